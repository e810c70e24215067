/*
 * Starts an interstitial load for an Activity context. It first reads a callback timeout and a
 * boolean extra from the inherited slot config, then delegates to GdtStartCheck with an AdLoadTask
 * as the ready step. That task later builds and shows the popup host with those two values.
 */
package app.ads;

import android.app.Activity;

import gdt.bridge.GdtStartCheck;

import gdt.bridge.BaseAdLoader;

import listeners.InterstitialProxy;
import listeners.InterstitialLoadListener;

import slot.AdSlot;

import values.ValueReader;

public final class InterstitialAdLoader extends BaseAdLoader {

  @Override
  public final void load(android.content.Context context, AdSlot adSlotValueSet) {
    int code;
    String message;
    if (context instanceof Activity) {
      reset();
      if (context != null) {
        int callbackTimeout = 3000;
        if (slotConfig != null && slotConfig.values != null) {
          // Value key 17 replaces the 3000 default only when slotConfig and its values map both
          // exist; for example, a null slotConfig leaves 3000.
          callbackTimeout = (Integer)ValueReader.read(slotConfig.values.get(17), Integer.class, 3000);
        }

        boolean grantedOnStart = false;
        if (slotConfig != null && slotConfig.extras != null) {
          // Extra 8446 becomes the show flag that AdLoadTask passes on; it falls back to false
          // under the same null checks as the timeout.
          grantedOnStart = (Boolean)ValueReader.read(slotConfig.extras.get(8446), Boolean.class, Boolean.FALSE);
        }

        InterstitialLoadListener listener = new InterstitialLoadListener();
        listener.proxy = new InterstitialProxy(listener);
        // The timeout and flag travel to AdLoadTask, which passes them to the ad host.
        AdLoadTask adLoadRunnable = new AdLoadTask(this, adSlotValueSet, context,
                callbackTimeout, grantedOnStart);
        GdtStartCheck.loadIfStarted(context, adSlotValueSet, callback, listener, adLoadRunnable);
        return;
      }

      code = 80001;
      message = "context is null or adSlotValueSet is null";
    } else {
      code = 80006;
      message = "context type error, context need activity";
    }

    onError(code, message);
  }

}
