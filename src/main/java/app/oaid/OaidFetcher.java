/*
 * Construction only stores the context and creates a Handler bound to the main looper; it starts
 * no work.
 */
package app.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Reads the OAID off the main thread; results are posted back through handler. */
public final class OaidFetcher {
  public final Context context;
  public final Handler handler = new Handler(Looper.getMainLooper());

  public OaidFetcher(Context context) {
    this.context = context;
  }
}
