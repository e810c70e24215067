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

  public final android.content.Context context;
  public final AdSlot adSlot;
  public final int adType;
  public final boolean expressFlag;
  public final InterstitialAdLoader parentLoader;

  /**
   * InterstitialAdLoader passes its callback timeout as adType and its 8446 extra as expressFlag.
   */
  public AdLoadTask(InterstitialAdLoader parentLoader, AdSlot adSlot, android.content.Context context,
             int adType, boolean expressFlag) {
    this.parentLoader = parentLoader;
    this.adSlot = adSlot;
    this.context = context;
    this.adType = adType;
    this.expressFlag = expressFlag;
  }

  @Override
  public final void onReady() {
    // The callback is read when the load is ready, not when the task is built.
    Function function = this.parentLoader.resolveCallback();
    AdSlot slotValueSet = this.adSlot;
    PopupHost createManager = new PopupHost(slotValueSet, function, this.parentLoader);
    AdSlot config = this.parentLoader.slotConfig;
    boolean grantedOnStart = false;
    // Extra 8445 defaults to false when the config or its extras are absent.
    if (config != null && config.extras != null) {
      grantedOnStart = (Boolean)ValueReader.read(config.extras.get(8445), Boolean.class, Boolean.FALSE);
    }
    WorkerSettings.apply(createManager.config, grantedOnStart);
    Context context = this.context;
    boolean isFullScreenVideo = createManager.fullScreenVideo;
    int adI = this.adType;
    boolean adS = this.expressFlag;
    // Full-screen video is posted through ReportUtil as a ShowTask; other ads are shown directly
    // on the calling thread.
    if (isFullScreenVideo) {
      ReportUtil.post(new ShowTask(createManager, context, adI, adS));
    } else {
      createManager.show(context, adI, adS);
    }
  }
}
