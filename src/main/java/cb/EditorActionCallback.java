package cb;

import android.view.KeyEvent;
import android.widget.TextView;

/** Receives the editor actions of a binding's text fields. */
public interface EditorActionCallback {
    boolean _internalCallbackOnEditorAction(int sourceId, TextView callbackArg_0, int callbackArg_1,
            KeyEvent callbackArg_2);
}
