/*
 * Starts a load only when the context is an Activity, passing the slot, the inherited callback, a
 * new ActivityLoadListener and a dispatch task to GdtStartCheck.loadIfStarted; any other context
 * ends in error 80006.
 */
package app.ads;

import common.DispatchTask;

import android.app.Activity;

import gdt.bridge.GdtStartCheck;

import gdt.bridge.BaseAdLoader;

import listeners.ActivityLoadListener;

import slot.AdSlot;

public final class ActivityAdLoader extends BaseAdLoader {

  @Override
  public final void load(android.content.Context context, AdSlot adSlotValueSet) {
    if (context instanceof Activity) {
      GdtStartCheck.loadIfStarted(context, adSlotValueSet, callback, new ActivityLoadListener(), new DispatchTask(this, context, adSlotValueSet, 16));
    } else {
      onError(80006, "context type error, context need activity");
    }
  }

}
