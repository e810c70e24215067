package app.ads;

import common.DispatchTask;

import com.google.android.gms.internal.mlkit_vision_common.g9_2;

import gdt.bridge.BaseAdLoader;

import listeners.ComponentFactory;
import listeners.NativeLoadListener;

import slot.AdSlot;

public final class NativeAdLoader extends BaseAdLoader {

  @Override
  public final void load(android.content.Context context, AdSlot adSlotValueSet) {
    // Any non-null Context is accepted, not only an Activity; a null one reports 80001.
    if (context != null) {
      NativeLoadListener listener = new NativeLoadListener();
      listener.proxy = new ComponentFactory(listener);
      g9_2.a(context, adSlotValueSet, callback, listener,
              new DispatchTask(this, adSlotValueSet, context, 21));
    } else {
      onError(80001, "context is null or adSlotValueSet is null");
    }
  }

}
