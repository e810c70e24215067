/*
 * Starts empty; callers add entries through the public map, keyed by name.
 */
package load;

import java.util.HashMap;
import java.util.Map;

/** Named options handed to an encoder. */
public final class EncodeOptions {
  public final Map<String, Object> values = new HashMap<>();
}
