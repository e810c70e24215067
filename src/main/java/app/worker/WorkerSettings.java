/*
 * Writes the flag under key 8445 in the slot's values map, replacing any earlier value.
 */
package app.worker;

import slot.AdSlot;

public final class WorkerSettings {
  private WorkerSettings() {}

  /** Writes the effective "granted on start" flag (extra 8445) into the slot's values. */
  public static void apply(AdSlot config, boolean grantedOnStart) {
    // With a null slot or map, nothing is written.
    if (config != null && config.values != null) {
      config.values.put(8445, grantedOnStart);
    }
  }
}
