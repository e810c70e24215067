/*
 * Typed reads of bridge values: cast returns the default on null or on a type mismatch, and
 * defaultValue gives the boxed zero of a primitive return type.
 */
package util;

/**
 * Checked casts for values read out of bridge arrays.
 */
public final class TypeUtils {
  private TypeUtils() {}

  /** The value when it is an instance of type, else the default. */
  public static Object cast(Object value, Class type, Object defaultValue) {
    // isInstance is always false for primitive classes, so int.class yields the default, while
    // Integer.class matches a boxed int.
    return value != null && type.isInstance(value) ? value : defaultValue;
  }

  /** What a bridge call of this return type answers when it has nothing to return. */
  public static Object defaultValue(Class type) {
    if (type == null || !type.isPrimitive() || type == void.class) return null;
    if (type == boolean.class) return Boolean.FALSE;
    if (type == char.class) return (char) 0;
    if (type == long.class) return 0L;
    if (type == float.class) return 0F;
    if (type == double.class) return 0D;
    if (type == byte.class) return (byte) 0;
    if (type == short.class) return (short) 0;
    // Only int is left at this point, and it is answered as Integer 0.
    return 0;
  }
}
