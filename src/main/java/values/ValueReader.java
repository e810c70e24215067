/*
 * Forwards to TypeUtils.cast, giving value when it is non-null and of type, else defaultValue.
 */
package values;

import util.TypeUtils;

public final class ValueReader {
  private ValueReader() {}

  /** Same check as TypeUtils.cast. */
  public static Object read(Object value, Class type, Object defaultValue) {
    return TypeUtils.cast(value, type, defaultValue);
  }
}
