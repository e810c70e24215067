/*
 * Holds a mutable NativeProxy reference, which is null until assigned.
 */
package listeners;

/** GDT event listener of one loader kind, with the proxy that hands its ads on. */
public final class NativeLoadListener {
  public NativeProxy proxy;
}
