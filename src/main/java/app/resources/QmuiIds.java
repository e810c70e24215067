/*
 * Copies the app's qmui_click_timestamp id into a static field read through this class.
 */
package app.resources;

/** The app's R.id ids under the name these callers import (view and tag-key ids). */
public abstract class QmuiIds {
    public static final int qmui_click_timestamp = com.galdador.qndzsmw.R.id.qmui_click_timestamp;
}
