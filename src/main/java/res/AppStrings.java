/*
 * Re-exports the app_name string id so callers need not import the app's R.
 */
package res;

/** The app's R.string ids these callers read. */
public abstract class AppStrings {
    public static final int app_name = com.galdador.qndzsmw.R.string.app_name;
}
