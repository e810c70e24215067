/*
 * As a LoadCallback, it waits for onReady and then reports a load failure with code 5004 to its
 * BaseAdLoader. BaseAdLoader.onError delivers that failure to the SDK callback at most once per
 * load. Both constructors leave the encoder, data and options fields null.
 */
package common;

import android.content.Context;

import gdt.bridge.BaseAdLoader;

import listeners.LoadCallback;

import slot.AdSlot;

/**
 * A task of two uses. As the disk-cache writer it carries encoder, data and options; as the ad
 * dispatch task it loads one GDT ad of its kind (16 reward, 17 and 20 typed, 18 express, 19 feed, 21 native)
 * once the SDK is ready.
 */
public final class DispatchTask implements LoadCallback {
  public Object encoder;
  public Object data;
  public Object options;
  public final BaseAdLoader loader;
  public final Context context;
  public final AdSlot slot;
  public final int kind;

  public DispatchTask(BaseAdLoader loader, Context context, AdSlot slot, int kind) {
    this.loader = loader;
    this.context = context;
    this.slot = slot;
    this.kind = kind;
  }

  /**
   * Same as the other constructor, with context and slot swapped in the parameter list.
   */
  public DispatchTask(BaseAdLoader loader, AdSlot slot, Context context, int kind) {
    this(loader, context, slot, kind);
  }

  @Override
  public void onReady() {
    // The GDT SDK in use offers no ad of these kinds.
    loader.onError(5004, "no gdt ad of kind " + kind);
  }
}
