/*
 * Subclasses implement load. The SDK triggers it through call with LOAD, which records the slot
 * values as slotConfig and stores the callback first, so both are set before load runs. Any other
 * function id does nothing, and every call returns TypeUtils.defaultValue of the requested type.
 * Failures go back through onError, which builds an event SparseArray and applies the stored
 * callback once until reset is called.
 */
package gdt.bridge;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import mediation.ValueSets;
import settings.AdConfig;
import slot.AdSlot;
import util.TypeUtils;

/**
 * Base of the GDT ad loaders. The SDK's load call (LOAD) carries the context under 8009, the slot
 * values and the SDK's event callback under AdConfig.CALLBACK.
 */
public abstract class BaseAdLoader implements Bridge {
  public static final int LOAD = 8135;
  /** Event code of a failed load, with the error under -999900 / -999901. */
  public static final int LOAD_FAILED = 8140;

  public Function callback;
  public AdSlot slotConfig;
  private boolean errorReported;

  public abstract void load(Context context, AdSlot adSlotValueSet);

  @Override
  public <T> T call(int functionId, ValueSet set, Class<T> returnType) {
    if (functionId == LOAD) {
      SparseArray<Object> values = ValueSets.toSparseArray(set);
      slotConfig = new AdSlot(values);
      callback = (Function) values.get(AdConfig.CALLBACK);
      load((Context) values.get(8009), slotConfig);
    }
    return (T) TypeUtils.defaultValue(returnType);
  }

  @Override
  public ValueSet values() {
    return null;
  }

  /** Starts a new load: its failure may be reported again. */
  public void reset() {
    errorReported = false;
  }

  public Function resolveCallback() {
    return callback;
  }

  /** Reports a failed load to the SDK, once per load. */
  public void onError(int code, String message) {
    Function function = callback;
    // With no callback, as before any LOAD call, the error is dropped without setting
    // errorReported, so a later report can still go through.
    if (errorReported || function == null) {
      return;
    }
    errorReported = true;
    SparseArray<Object> event = new SparseArray<>();
    event.put(-99999987, LOAD_FAILED);
    event.put(-999900, code);
    event.put(-999901, message);
    function.apply(event);
  }
}
