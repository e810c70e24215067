/*
 * Re-exports two color ids under their own names, so callers need not import the app's R.
 */
package res;

/** The app's R.color ids these callers read. */
public abstract class ColorIds {
    public static final int color_99 = com.galdador.qndzsmw.R.color.color_99;
    public static final int white = com.galdador.qndzsmw.R.color.white;
}
