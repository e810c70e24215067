package cb;

import android.view.KeyEvent;
import android.widget.TextView;

/** Hands an editor action back to its binding; the one field bound this way has source id 1. */
public class CallbackEditorActionListener implements TextView.OnEditorActionListener {
    final EditorActionCallback mListener;

    public CallbackEditorActionListener(EditorActionCallback listener) {
        mListener = listener;
    }

    @Override
    public boolean onEditorAction(TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        return mListener._internalCallbackOnEditorAction(1, callbackArg_0, callbackArg_1, callbackArg_2);
    }
}
