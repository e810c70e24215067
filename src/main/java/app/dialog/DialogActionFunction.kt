package app.dialog

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.garvevia.base.base.ActionCallback
import com.garvevia.base.base.BindingListAdapter
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ColorAdapter
import com.garvevia.base.util.ContextHelper
import app.util.Toasts
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.databinding.DialogColorBinding
import com.galdador.qndzsmw.databinding.DialogDraftTipBinding
import com.galdador.qndzsmw.databinding.DialogVoiceTitleBinding
import com.galdador.qndzsmw.module.file.DialogDismissListener
import com.galdador.qndzsmw.module.scan.DocumentPreviewFragment
import com.galdador.qndzsmw.module.tools.pic.DialogConfirmListener
import com.galdador.qndzsmw.module.tools.pic.PictureWatermarkFragment
import com.galdador.qndzsmw.module.tools.text.inspiration.InspirationFragment
import com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment
import handler.AdapterClickHandler

/**
 * The types of p1 and p2 depend on kind, and a mismatch throws on the cast. Each kind runs exactly
 * one branch. Kinds outside 0..4 expect a Boolean p2 and a Function0 target.
 */
class DialogActionFunction(val kind: Int, val target: Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    if (this.kind != 3) {
                        if (this.kind != 4) {
                            // The target runs only when p2 is true. A null p2 throws on this cast.
                            val p2 = p2 as Boolean
                            if (p2) {
                                (target as Function0<*>).invoke()
                            }
                        }

                        if (this.kind == 4) {
                            // Kind 4 wires both buttons of the voice-title dialog to the same
                            // dialog and RecordFragment.
                            val p1 = p1 as DialogVoiceTitleBinding
                            val p2 = p2 as ConfigDialogFragment
                            val recordFragment = target as RecordFragment
                            p1.btnConfirm.setOnClickListener(DialogConfirmListener(p1, recordFragment, p2, 1))
                            p1.btnCancel.setOnClickListener(DialogButtonClickListener(3, p2, recordFragment))
                        }
                    }

                    if (this.kind == 3) {
                        val p2 = p2 as Boolean
                        val fragment = target as InspirationFragment

                        // RecordFragment is passed to FragmentAttachActivity by fully qualified
                        // name under "fragmentClass", so renaming or moving that class needs this
                        // string changed too.
                        if (p2) {
                            val context = ContextHelper.contextOf(fragment)
                            val intent = Intent(context, FragmentAttachActivity::class.java)
                            val bundle = Bundle()
                            bundle.putSerializable(
                                "fragmentClass",
                                "com.galdador.qndzsmw.module.tools.text.inspiration.RecordFragment"
                            )
                            intent.putExtras(bundle)
                            fragment.startActivity(intent, null)
                        } else {
                            Toasts.showOnPage(fragment, "请授予录音权限")
                        }
                    }
                }

                if (this.kind == 2) {
                    val p1 = p1 as DialogColorBinding
                    val p2 = p2 as ConfigDialogFragment
                    val pictureWatermarkFragment = target as PictureWatermarkFragment
                    // This is a separate LiveData seeded from viewModel.color, holding "" when no
                    // color is set. The adapter variables (key 5), the click callback and the
                    // confirm listener all share it.
                    val watermarkColor = MutableLiveData(
                        pictureWatermarkFragment.viewModel.color.value as String? ?: ""
                    )

                    val rvColor = p1.rvColor
                    val variables = mapOf(Pair(5, watermarkColor))
                    val clickCallback = ActionCallback(11, watermarkColor)
                    // Reuse the adapter already set on the list, create it only once
                    var colorAdapter = rvColor.adapter as BindingListAdapter?
                    if (colorAdapter == null) {
                        // Used only on the first bind, with layout item_color. Later binds reuse
                        // this adapter.
                        colorAdapter = ColorAdapter(R.layout.item_color, 3)
                        colorAdapter.onItemClick = null
                        colorAdapter.itemList = null
                        rvColor.adapter = colorAdapter
                    }
                    // Every bind hands the adapter this bind's colour holder, the one confirm reads.
                    colorAdapter.variables = variables
                    colorAdapter.onItemClick = AdapterClickHandler(clickCallback, colorAdapter, 16)
                    // The color list is resubmitted on every bind, even when the adapter is
                    // reused.
                    colorAdapter.submitList(pictureWatermarkFragment.viewModel.colors)

                    p1.ivClose.setOnClickListener(DialogDismissListener(p2, 3))
                    p1.tvConfirm.setOnClickListener(DialogConfirmListener(pictureWatermarkFragment, watermarkColor, p2, 0))
                }

            }
            // The draft tip (kind 1) is bound here, outside the kind != 1 branch.
            if (this.kind == 1) {
                val p1 = p1 as DialogDraftTipBinding
                val p2 = p2 as ConfigDialogFragment
                p1.ivClose.setOnClickListener(DialogDismissListener(p2, 2))
                p1.btnConfirm.setOnClickListener(DialogButtonClickListener(1, target as DocumentPreviewFragment, p2))
            }
        }

        // Kind 0 passes the binding and dialog unchanged to the target function.
        if (this.kind == 0) {
            val p1 = p1 as ViewBinding
            val p2 = p2 as ConfigDialogFragment
            val invokeParams = target as Function2<ViewBinding, ConfigDialogFragment, Unit>
            invokeParams.invoke(p1, p2)
        }

        // The result is always Unit, whatever the kind.
        return Unit
    }
}
