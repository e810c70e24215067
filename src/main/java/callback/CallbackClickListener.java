/*
 * Turns a View click into a ClickCallback call, tagged with the fixed source id so one callback
 * can tell its click sources apart.
 */
package callback;

import android.view.View;

/** Hands a click back to its binding with the source id given at construction. */
public class CallbackClickListener implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public CallbackClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
