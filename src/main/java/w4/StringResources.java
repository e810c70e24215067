package w4;

/** The app's R.string ids under the name these callers import (string ids). */
public abstract class StringResources {
    public static final int app_name = com.galdador.qndzsmw.R.string.app_name;
}
