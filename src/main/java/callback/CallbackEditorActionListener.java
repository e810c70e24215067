/*
 * Turns TextView editor actions into EditorActionCallback calls with source id 1. It returns the
 * callback's answer, and true tells the TextView that the action was handled.
 */
package callback;

import android.view.KeyEvent;
import android.widget.TextView;

/** Hands an editor action back to its binding; the one field bound this way has source id 1. */
public class CallbackEditorActionListener implements TextView.OnEditorActionListener {
    final EditorActionCallback mListener;

    public CallbackEditorActionListener(EditorActionCallback listener) {
        mListener = listener;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return mListener._internalCallbackOnEditorAction(1, textView, actionId, event);
    }
}
