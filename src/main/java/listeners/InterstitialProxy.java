/*
 * Keeps one listener of any type, fixed at construction.
 */
package listeners;

/** Hands the ads of its listener on to the SDK. */
public final class InterstitialProxy {
  public final Object listener;

  public InterstitialProxy(Object listener) {
    this.listener = listener;
  }
}
