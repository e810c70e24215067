/*
 * Drives one interstitial ad from request to display. show stores the activity and starts loading;
 * the SDK then calls onADReceive or onNoAD on this listener. A successful load first hands the
 * callback a one-entry SparseArray event, then shows the ad full screen on the stored activity. A
 * failure passes its code and message on to the loader.
 */
package app.worker;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.ads.InterstitialAdLoader;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import slot.AdSlot;
import util.TypeUtils;

/**
 * Loads and shows one GDT interstitial for the loader. Slot value 8011 is the GDT position id,
 * 8046 asks for the full-screen video form. A loaded ad is reported to the SDK (event 8141) and
 * shown; a failed one goes to the loader's onError.
 */
public final class PopupHost implements UnifiedInterstitialADListener {
  public final AdSlot config;
  public final Function callback;
  public final InterstitialAdLoader loader;
  public final boolean fullScreenVideo;
  public View contentView;
  public UnifiedInterstitialAD interstitialAd;
  private Activity activity;

  /**
   * fullScreenVideo is false whenever the slot or its values map is null.
   */
  public PopupHost(AdSlot config, Function callback, InterstitialAdLoader loader) {
    this.config = config;
    this.callback = callback;
    this.loader = loader;
    this.fullScreenVideo = config != null && config.values != null
        && (Boolean) TypeUtils.cast(config.values.get(8046), Boolean.class, Boolean.FALSE);
  }

  public void show(Context context, int timeout, boolean grantedOnStart) {
    // The context must be an Activity or this cast throws. It is kept for onADReceive, so that
    // callback can only follow this call.
    activity = (Activity) context;
    // A missing slot or values map gives an empty position id.
    String posId = config == null || config.values == null ? "" : (String) TypeUtils.cast(config.values.get(8011), String.class, "");
    interstitialAd = new UnifiedInterstitialAD(activity, posId, this);
    interstitialAd.loadFullScreenAD();
  }

  /** Puts the ad's content view into the given parent. */
  public void attach(ViewGroup parent) {
    // Does nothing until contentView has been set.
    if (contentView != null) {
      parent.addView(contentView);
    }
  }

  @Override
  public void onADReceive() {
    if (callback != null) {
      SparseArray<Object> event = new SparseArray<>();
      event.put(-99999987, 8141);
      callback.apply(event);
    }
    // Uses the interstitial created in show.
    interstitialAd.showFullScreenAD(activity);
  }

  @Override
  public void onNoAD(AdError error) {
    // Passes the SDK error's code and message on unchanged.
    loader.onError(error.getErrorCode(), error.getErrorMsg());
  }

  @Override
  public void onADClosed() {}
}
