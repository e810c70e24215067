/*
 * GdtStartCheck calls onReady synchronously, and only after the GDT SDK has started.
 */
package listeners;

/** Runs once the ad SDK is ready to load. */
public interface LoadCallback {
  void onReady();
}
