/*
 * Runs on whichever thread executes it; each run passes the same stored exception to
 * onOAIDGetError, so running it twice reports twice.
 */
package app.oaid;

/** Hands the reason the OAID could not be read to the callback. */
public final class OaidErrorTask implements Runnable {
  public final OaidCallback callback;
  public final Exception cause;
  public final int kind;

  public OaidErrorTask(OaidCallback callback, Exception cause, int kind) {
    this.callback = callback;
    this.cause = cause;
    this.kind = kind;
  }

  @Override
  public void run() {
    callback.onOAIDGetError(cause);
  }
}
