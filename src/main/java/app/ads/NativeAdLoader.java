/*
 * Accepts any non-null context, unlike the Activity-only loaders. It wires a NativeLoadListener to
 * a NativeProxy and starts the load via GdtStartCheck; a null context ends in error 80001.
 */
package app.ads;

import common.DispatchTask;

import gdt.bridge.GdtStartCheck;

import gdt.bridge.BaseAdLoader;

import listeners.NativeProxy;
import listeners.NativeLoadListener;

import slot.AdSlot;

public final class NativeAdLoader extends BaseAdLoader {

  @Override
  public final void load(android.content.Context context, AdSlot adSlotValueSet) {
    if (context != null) {
      NativeLoadListener listener = new NativeLoadListener();
      listener.proxy = new NativeProxy(listener);
      GdtStartCheck.loadIfStarted(context, adSlotValueSet, callback, listener,
              new DispatchTask(this, adSlotValueSet, context, 21));
    } else {
      onError(80001, "context is null or adSlotValueSet is null");
    }
  }

}
