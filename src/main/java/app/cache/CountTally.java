/*
 * Three mutable counters; both constructors leave them at zero, the int one by Java defaults.
 */
package app.cache;

public final class CountTally {
  public int hits;
  public int misses;
  public int evictions;

  public CountTally() {
    this.hits = 0;
    this.misses = 0;
    this.evictions = 0;
  }

  public CountTally(int ignored) {}

}
