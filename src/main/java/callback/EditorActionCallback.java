/*
 * Has no default, so implementers must answer every action and return true when they consume it.
 */
package callback;

import android.view.KeyEvent;
import android.widget.TextView;

/** Receives the editor actions of a binding's text fields. */
public interface EditorActionCallback {
    boolean _internalCallbackOnEditorAction(int sourceId, TextView textView, int actionId,
            KeyEvent event);
}
