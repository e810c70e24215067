/*
 * A key contributes to a hash by writing its bytes into the digest passed in.
 */
package load;

import java.security.MessageDigest;

/** A cache key: equal keys must feed the digest the same bytes. */
public interface CacheKey {
  void updateDigest(MessageDigest digest);
}
