/*
 * Re-exports the parentPanel and toolbar ids under the same names for callers outside the app
 * package.
 */
package res;

/** The app's R.id ids these callers read (view and tag-key ids). */
public abstract class ResIds {
    public static final int parentPanel = com.galdador.qndzsmw.R.id.parentPanel;
    public static final int toolbar = com.galdador.qndzsmw.R.id.toolbar;
}
