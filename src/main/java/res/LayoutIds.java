/*
 * Re-exports four list-item layout ids under their own names, so callers refer to these constants
 * instead of the app's R.
 */
package res;

/** The app's R.layout ids these callers read. */
public abstract class LayoutIds {
    public static final int item_inspiration = com.galdador.qndzsmw.R.layout.item_inspiration;
    public static final int item_language_type = com.galdador.qndzsmw.R.layout.item_language_type;
    public static final int item_pdf_page = com.galdador.qndzsmw.R.layout.item_pdf_page;
    public static final int item_split_title = com.galdador.qndzsmw.R.layout.item_split_title;
}
