/*
 * Each create() wraps a new SHA-256 MessageDigest in a DigestHolder, so pooled holders never share
 * one digest. A missing algorithm is rethrown as an unchecked RuntimeException.
 */
package app.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import pools.PoolFactory;

/**
 * Pool factory; kind 7 makes the SHA-256 digest holders of SafeKeyGenerator.
 */
public final class DigestHolderFactory implements PoolFactory.Factory {
  public final int kind;

  public DigestHolderFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object create() {
    try {
      return new DigestHolder(MessageDigest.getInstance("SHA-256"));
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }
}
