/*
 * Keeps one listener of any type, fixed at construction.
 */
package listeners;

/** Hands the ads of its listener on to the SDK. */
public final class NativeProxy {
  public final Object listener;

  public NativeProxy(Object listener) {
    this.listener = listener;
  }
}
