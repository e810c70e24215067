package dialog

import android.app.Dialog

/**
 * 持有当前弹出的对话框，便于选择后关闭
 */
class DialogRef(val dialog: Dialog?)
