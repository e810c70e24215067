/*
 * Handles a bound clear click. On the pager's page at index 2 it asks for confirmation in a dialog
 * whose callback is built from the fragment, and on any other page it does nothing.
 */
package com.galdador.qndzsmw.databinding;

import androidx.fragment.app.FragmentActivity;

import app.dialog.SuppliedValueFunction;

import app.dialog.ConfirmDialog;
import com.galdador.qndzsmw.module.file.FileManageFragment;

import callback.ClickCallback;

public final class FileManageClearAction implements ClickCallback {
    public FileManageFragment fragment;

    @Override
    public final void onClick() {
        FileManageFragment fragment = this.fragment;
        // only the drafts page (index 2) can be cleared
        if (fragment.getBinding().vp.getCurrentItem() != 2) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // getActivity returns null while the fragment is detached, and then no dialog is shown.
        if (activity != null) {
            ConfirmDialog.show(activity, "提示", "确定清空草稿箱所有数据吗？", new SuppliedValueFunction(8, fragment));
        }
    }
}
