package listeners;

/** Hands the ads of its listener on to the SDK. */
public final class ComponentFactory {
  public final Object listener;

  public ComponentFactory(Object listener) {
    this.listener = listener;
  }
}
