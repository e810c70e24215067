/*
 * One loader serving two ad types, chosen by the mode given at construction. Mode 0 uses a
 * PrimaryTypeListener with dispatch code 17, and any other mode uses a SecondaryTypeListener with
 * code 20.
 */
package app.ads;

import common.DispatchTask;

import gdt.bridge.GdtStartCheck;

import gdt.bridge.BaseAdLoader;

import listeners.PrimaryTypeListener;
import listeners.SecondaryTypeListener;

import slot.AdSlot;

public final class TypedAdLoader extends BaseAdLoader {

  public final int adType;

  public TypedAdLoader(int type) {
    this.adType = type;
  }

  @Override
  public final void load(android.content.Context context, AdSlot adSlotValueSet) {
    switch (adType) {
      case 0:
        // A null context returns without any error callback, unlike the other loaders.
        if (context != null) {
          GdtStartCheck.loadIfStarted(context, adSlotValueSet, callback, new PrimaryTypeListener(), new DispatchTask(this, context, adSlotValueSet, 17));
        }
        break;
      case 1:
      default:
        if (context != null) {
          GdtStartCheck.loadIfStarted(context, adSlotValueSet, callback, new SecondaryTypeListener(), new DispatchTask(this, context, adSlotValueSet, 20));
        }
        break;
    }
  }

}
