package app.cache;

import java.security.MessageDigest;

import pools.PoolItem;
import pools.StateTracker;

/**
 * Pool entry wrapping one MessageDigest, with its own StateTracker exposed through getTracker as
 * PoolItem requires.
 */
public final class DigestHolder implements PoolItem {
  public final StateTracker pool = new StateTracker();
  public final MessageDigest digest;

  public DigestHolder(MessageDigest digest) {
    this.digest = digest;
  }

  @Override
  public final StateTracker getTracker() {
    return this.pool;
  }
}
