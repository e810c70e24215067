/*
 * Runs when an interstitial load is ready. It builds a PopupHost from the slot, the parent
 * loader's resolved callback and the loader itself, applies worker settings, then shows the ad
 * either directly or through a posted ShowTask. The timeout and show flag captured at construction
 * reach whichever show path runs unchanged.
 */
package app.ads;

import android.content.Context;

import app.worker.PopupHost;
import app.worker.ReportUtil;
import app.worker.ShowTask;
import app.worker.WorkerSettings;

import java.util.function.Function;

import listeners.LoadCallback;

import slot.AdSlot;

import values.ValueReader;

public final class AdLoadTask implements LoadCallback {

  public final Context context;
  public final AdSlot adSlot;
  public final int callbackTimeout;
  public final boolean showFlag;
  public final InterstitialAdLoader parentLoader;

  /**
   * InterstitialAdLoader passes its callback timeout and its 8446 extra.
   */
  public AdLoadTask(InterstitialAdLoader parentLoader, AdSlot adSlot, Context context,
             int callbackTimeout, boolean showFlag) {
    this.parentLoader = parentLoader;
    this.adSlot = adSlot;
    this.context = context;
    this.callbackTimeout = callbackTimeout;
    this.showFlag = showFlag;
  }

  @Override
  public final void onReady() {
    Function function = this.parentLoader.resolveCallback();
    PopupHost popupHost = new PopupHost(this.adSlot, function, this.parentLoader);
    AdSlot config = this.parentLoader.slotConfig;
    boolean grantedOnStart = false;
    if (config != null && config.extras != null) {
      // Extra 8445 is read here and is separate from extra 8446, which set showFlag; it stays
      // false when the config or its extras map is null.
      grantedOnStart = (Boolean)ValueReader.read(config.extras.get(8445), Boolean.class, Boolean.FALSE);
    }
    WorkerSettings.apply(popupHost.config, grantedOnStart);
    // Full-screen video hosts are shown through ReportUtil.post with a ShowTask instead of the
    // synchronous show call.
    if (popupHost.fullScreenVideo) {
      ReportUtil.post(new ShowTask(popupHost, context, callbackTimeout, showFlag));
    } else {
      popupHost.show(context, callbackTimeout, showFlag);
    }
  }
}
