/*
 * Holds one Recycler whose handler is bound to the main looper. A posted recycle therefore runs on
 * the main thread after the current message finishes, whichever thread asked for it.
 */
package engine;

import android.os.Handler;
import android.os.Looper;

/** Takes back resources the memory cache lets go of. */
public final class ResourceEngine {
  public final Recycler recycler = new Recycler();

  public static final class Recycler {
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Recycles now, or on the next main-loop turn when forceNextFrame. */
    public void recycle(CachedResource resource, boolean forceNextFrame) {
      if (forceNextFrame) {
        main.post(resource::recycle);
      } else {
        resource.recycle();
      }
    }
  }
}
