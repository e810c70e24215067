/*
 * For an Activity context, resets the loader, builds an ExpressLoadListener wired to an
 * IndexedProxy and starts the load through GdtStartCheck; other contexts get error 80006.
 */
package app.ads;

import common.DispatchTask;

import android.app.Activity;

import gdt.bridge.GdtStartCheck;

import gdt.bridge.BaseAdLoader;

import listeners.ExpressLoadListener;

import proxy.IndexedProxy;

import slot.AdSlot;

public final class ExpressAdLoader extends BaseAdLoader {

  @Override
  public final void load(android.content.Context context, AdSlot adSlotValueSet) {
    if (context instanceof Activity) {
      reset();
      ExpressLoadListener listener = new ExpressLoadListener();
      // The proxy keeps a reference back to the listener, so it is attached before the listener is
      // handed off.
      listener.proxy = new IndexedProxy(26, listener);
      GdtStartCheck.loadIfStarted(context, adSlotValueSet, callback, listener,
              new DispatchTask(this, adSlotValueSet, context, 18));
    } else {
      onError(80006, "context type error, context need activity");
    }
  }

}
