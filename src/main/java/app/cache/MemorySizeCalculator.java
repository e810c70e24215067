/*
 * Collects the context, ActivityManager and display metrics and sets a multiplier: 4 below API 26,
 * otherwise 1, or 0 on a low-RAM device at API 26 or higher.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import handlers.ValueHolder;

public final class MemorySizeCalculator {
  public static final int SDK_MULTIPLIER = Build.VERSION.SDK_INT < 26 ? 4 : 1;
  public final Context context;
  public final ActivityManager activityManager;
  public final ValueHolder screenDimens;
  public float multiplier;

  public MemorySizeCalculator(Context context) {
    this.multiplier = SDK_MULTIPLIER;
    this.context = context;
    this.activityManager = (ActivityManager) context.getSystemService("activity");
    this.screenDimens = new ValueHolder(28, context.getResources().getDisplayMetrics());
    // The version check guards isLowRamDevice, so on API 24 the multiplier stays 4 even on a
    // low-RAM device.
    if (Build.VERSION.SDK_INT >= 26 && activityManager.isLowRamDevice()) {
      this.multiplier = 0.0F;
    }
  }

}
