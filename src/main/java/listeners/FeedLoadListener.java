/*
 * Holds a mutable IndexedProxy reference, which is null until assigned.
 */
package listeners;

import proxy.IndexedProxy;

/** GDT event listener of one loader kind, with the proxy that hands its ads on. */
public final class FeedLoadListener {
  public IndexedProxy proxy;
}
