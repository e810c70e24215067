/*
 * Calls onOAIDGetComplete with the stored string on the thread that runs it; a null oaid is passed
 * through unchanged.
 */
package app.oaid;

/** Hands a read OAID to the callback. */
public final class OaidSuccessTask implements Runnable {
  public final OaidCallback callback;
  public final String oaid;
  public final int kind;

  public OaidSuccessTask(OaidCallback callback, String oaid, int kind) {
    this.callback = callback;
    this.oaid = oaid;
    this.kind = kind;
  }

  @Override
  public void run() {
    callback.onOAIDGetComplete(oaid);
  }
}
