// Stand-in for AndroidPicker's ModalDialog (com.github.gzuliyujiang:dialog, JitPack), named by TaskRunnable kind 7.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;

public class ModalDialog extends Dialog {
    public ModalDialog(Activity activity) {
        super(activity);
    }
}
