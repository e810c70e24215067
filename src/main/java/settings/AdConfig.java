/*
 * Adapter init settings kept as three SparseArrays on top of AdSlot. refresh copies params and
 * extraParams into the inherited values and extras, so it must run after either is replaced for
 * AdSlot readers to see the change. The callback is read from params on each call and is not
 * cached.
 */
package settings;

import android.util.SparseArray;

import java.util.function.Function;

import slot.AdSlot;

/**
 * The init settings of an adapter: params (key 8424 of the init call), their extras (8457) and
 * custom params (8475). The SDK's event callback travels in params under CALLBACK.
 */
public class AdConfig extends AdSlot {
  public static final int CALLBACK = 8018;
  public final int kind;
  public SparseArray<Object> params;
  public SparseArray<Object> extraParams;
  public SparseArray<Object> customParams;

  public AdConfig(int kind) {
    super(null);
    this.kind = kind;
  }

  public boolean hasParams() {
    return params != null;
  }

  /** Never leaves params null. */
  public void normalize() {
    if (params == null) {
      params = new SparseArray<>();
    }
  }

  /** Brings the AdSlot view in line with the params after a change. */
  public void refresh() {
    values = params;
    extras = extraParams;
  }

  public Function getCallback() {
    // A value under CALLBACK that is not a Function makes this cast throw ClassCastException.
    return params == null ? null : (Function) params.get(CALLBACK);
  }
}
