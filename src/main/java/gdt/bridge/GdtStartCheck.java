/*
 * Gates an ad load on the GDT SDK having started: if it has, the task's onReady runs at once on
 * the calling thread; otherwise a failure event is built and handed to callback.
 */
package gdt.bridge;

import android.content.Context;
import android.util.SparseArray;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.function.Function;

import listeners.LoadCallback;

import slot.AdSlot;

public final class GdtStartCheck {
  private GdtStartCheck() {}

  /**
   * Runs the load task when the GDT SDK has started; before that the SDK is told the load failed
   * (80000, as an adapter init failure).
   */
  public static void loadIfStarted(Context context, AdSlot slot, Function callback, Object listener, LoadCallback task) {
    if (GDTAdSdk.isStarted()) {
      task.onReady();
    } else if (callback != null) {
      SparseArray<Object> event = new SparseArray<>();
      event.put(-99999987, BaseAdLoader.LOAD_FAILED);
      event.put(-999900, 80000);
      event.put(-999901, "gdt init fail");
      callback.apply(event);
    }
  }
}
