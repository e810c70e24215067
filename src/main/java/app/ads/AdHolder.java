/*
 * A request in flight sits in loading and is copied to interstitialAd only by onADReceive, so a
 * second load() replaces loading without touching a ready ad. onNoAD also clears interstitialAd,
 * so a failed reload drops an ad that was already loaded.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * One GDT interstitial position: load() asks for an ad; interstitialAd stays set only while an
 * ad is loaded and not yet closed.
 */
public final class AdHolder implements UnifiedInterstitialADListener {
  public final String posId;
  public UnifiedInterstitialAD interstitialAd;
  private UnifiedInterstitialAD loading;

  public AdHolder(String posId) {
    this.posId = posId;
  }

  public void load(Context context) {
    // The context must be an Activity, or this cast throws ClassCastException.
    loading = new UnifiedInterstitialAD((Activity) context, posId, this);
    loading.loadFullScreenAD();
  }

  @Override
  public void onADReceive() {
    interstitialAd = loading;
  }

  @Override
  public void onNoAD(AdError error) {
    interstitialAd = null;
  }

  @Override
  public void onADClosed() {
    interstitialAd = null;
  }
}
