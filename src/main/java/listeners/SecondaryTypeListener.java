package listeners;

/** GDT event listener of one loader kind; it handles no event. */
public final class SecondaryTypeListener {}
