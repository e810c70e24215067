package listeners;

/** GDT event listener of one loader kind; the GDT stand-in sends it no event. */
public final class SecondaryTypeListener {}
