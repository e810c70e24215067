package lb;

/**
 * Hilt's GeneratedComponentManager under its short name: the application, activities and
 * fragments of the app hand out their component through b().
 */
public interface b {
    Object b();
}
