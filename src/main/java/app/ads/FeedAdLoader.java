/*
 * Feed counterpart of the express loader. It requires an Activity context, resets, wires a
 * FeedLoadListener to an IndexedProxy and loads through GdtStartCheck, otherwise reporting error
 * 80006.
 */
package app.ads;

import common.DispatchTask;

import android.app.Activity;

import gdt.bridge.GdtStartCheck;

import gdt.bridge.BaseAdLoader;

import listeners.FeedLoadListener;

import proxy.IndexedProxy;

import slot.AdSlot;

public final class FeedAdLoader extends BaseAdLoader {

  @Override
  public final void load(android.content.Context context, AdSlot adSlotValueSet) {
    if (context instanceof Activity) {
      reset();
      FeedLoadListener listener = new FeedLoadListener();
      // Same wiring as the express loader, but with proxy index 27 and dispatch code 19.
      listener.proxy = new IndexedProxy(27, listener);
      GdtStartCheck.loadIfStarted(context, adSlotValueSet, callback, listener,
              new DispatchTask(this, adSlotValueSet, context, 19));
    } else {
      onError(80006, "context type error, context need activity");
    }
  }

}
