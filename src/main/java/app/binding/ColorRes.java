/*
 * Copies the app's R.color values so callers need not import the app's R class.
 */
package app.binding;

/** The app's R.color ids under the name these callers import (colour ids). */
public abstract class ColorRes {
    public static final int check_0 = com.galdador.qndzsmw.R.color.check_0;
    public static final int check_1 = com.galdador.qndzsmw.R.color.check_1;
}
