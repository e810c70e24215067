/*
 * Default methods let implementers override a single entry point: onClick falls through to
 * onAction, which does nothing, and the source-id form does nothing as well.
 */
package callback;

import android.view.View;

/**
 * The bindings' click callback. Page actions (the viewx OnClickAction, set through ClickActionBindingAdapter) answer
 * onClick() or onAction(); the BindingImpls answer _internalCallbackOnClick for their
 * CallbackClickListener sources.
 */
public interface ClickCallback {
    default void onClick() {
        onAction();
    }

    default void onAction() {
    }

    default void _internalCallbackOnClick(int sourceId, View view) {
    }
}
