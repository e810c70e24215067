/*
 * OaidSuccessTask calls the first method and OaidErrorTask the second; each task calls only one.
 */
package app.oaid;

/** Gets the OAID, or why it could not be read. */
public interface OaidCallback {
  void onOAIDGetComplete(String oaid);

  void onOAIDGetError(Exception error);
}
