/*
 * The lock is reentrant; holders is a plain unsynchronised int that only callers change.
 */
package app.cache;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** The write lock of one cache key, with the count of threads holding or waiting for it. */
public final class WriteLock {
  public final Lock lock = new ReentrantLock();
  public int holders;
}
