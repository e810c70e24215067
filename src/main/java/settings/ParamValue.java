/*
 * Immutable pair of a ValueSet and an int code, both set at construction.
 */
package settings;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * A result handed back to the SDK: its values and a code.
 */
public final class ParamValue {
  public final ValueSet values;
  public final int code;

  public ParamValue(ValueSet values, int code) {
    this.values = values;
    this.code = code;
  }
}
