/*
 * Binds or reacts to dialogs through a two-argument callback whose kind, fixed at construction,
 * picks exactly one branch, and every call returns Unit. Kinds 1, 2 and 4 take a view binding and
 * a ConfigDialogFragment and attach listeners that hold that dialog and the target fragment to its
 * buttons. Kind 0 passes the binding and dialog straight to a function given as target. Kind 3 and
 * any kind outside 0 to 4 instead get a permission result as the second argument. The nested kind
 * != n checks fall through, so each case is handled after the guard that skipped it.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.garvevia.base.base.ActionCallback
import com.garvevia.base.base.BindingListAdapter
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.LayoutListAdapter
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
 * The type of target depends on kind and is cast unchecked in each branch, so a target of the
 * wrong type throws ClassCastException only when the callback runs.
 */
class DialogActionFunction(val kind: Int, val target: Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    if (this.kind != 3) {
                        if (this.kind != 4) {
                            // Reached only for kinds outside 0 to 4: p2 is a permission result and
                            // target is a no-argument function that runs only when permission was
                            // granted, while a false result does nothing.
                            val granted = p2 as Boolean
                            if (granted) {
                                (target as Function0<*>).invoke()
                            }
                        }

                        if (this.kind == 4) {
                            val binding = p1 as DialogVoiceTitleBinding
                            val dialog = p2 as ConfigDialogFragment
                            val recordFragment = target as RecordFragment
                            // Confirm and cancel both get this dialog and the same record
                            // fragment, so either listener can act on both.
                            binding.btnConfirm.setOnClickListener(DialogConfirmListener(binding, recordFragment, dialog, 1))
                            binding.btnCancel.setOnClickListener(DialogButtonClickListener(3, dialog, recordFragment))
                        }
                    }

                    if (this.kind == 3) {
                        val granted = p2 as Boolean
                        val fragment = target as InspirationFragment

                        // When permission is granted, this opens FragmentAttachActivity with
                        // RecordFragment's fully qualified class name as the fragmentClass extra.
                        // When it is denied, only a toast is shown.
                        if (granted) {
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
                    val binding = p1 as DialogColorBinding
                    val dialog = p2 as ConfigDialogFragment
                    val pictureWatermarkFragment = target as PictureWatermarkFragment
                    // A new holder is made on each bind, seeded with the view model's current
                    // colour or an empty string when none is set. Picks in the list go into it and
                    // confirm reads it, so this code never writes the view model's own colour.
                    val watermarkColor = MutableLiveData(
                        pictureWatermarkFragment.viewModel.color.value ?: ""
                    )

                    val rvColor = binding.rvColor
                    val variables = mapOf(Pair(5, watermarkColor))
                    val clickCallback = ActionCallback(11, watermarkColor)
                    // Reuse the adapter already set on the list, create it only once
                    var colorAdapter = rvColor.adapter as BindingListAdapter?
                    if (colorAdapter == null) {
                        // Used only on the first bind, with layout item_color. Later binds reuse
                        // this adapter.
                        colorAdapter = LayoutListAdapter(R.layout.item_color, 3)
                        colorAdapter.onItemClick = null
                        colorAdapter.itemList = null
                        rvColor.adapter = colorAdapter
                    }
                    // Every bind hands the adapter this bind's colour holder, the one confirm reads.
                    colorAdapter.variables = variables
                    colorAdapter.onItemClick = AdapterClickHandler(clickCallback, colorAdapter, 16)
                    // The list shown is always the view model's colours, handed to submitList
                    // again on every bind.
                    colorAdapter.submitList(pictureWatermarkFragment.viewModel.colors)

                    // Close and confirm are attached on each bind, replacing any listeners left
                    // from an earlier bind of the same views.
                    binding.ivClose.setOnClickListener(DialogDismissListener(dialog, 3))
                    binding.tvConfirm.setOnClickListener(DialogConfirmListener(pictureWatermarkFragment, watermarkColor, dialog, 0))
                }

            }
            // The draft tip (kind 1) is bound here, outside the kind != 1 branch.
            if (this.kind == 1) {
                val binding = p1 as DialogDraftTipBinding
                val dialog = p2 as ConfigDialogFragment
                binding.ivClose.setOnClickListener(DialogDismissListener(dialog, 2))
                binding.btnConfirm.setOnClickListener(DialogButtonClickListener(1, target as DocumentPreviewFragment, dialog))
            }
        }

        // target is cast unchecked to a (ViewBinding, ConfigDialogFragment) function. Because
        // generic types are erased, a function expecting other types fails only when it uses its
        // arguments.
        if (this.kind == 0) {
            val binding = p1 as ViewBinding
            val dialog = p2 as ConfigDialogFragment
            val invokeParams = target as Function2<ViewBinding, ConfigDialogFragment, Unit>
            invokeParams.invoke(binding, dialog)
        }

        // Any branch result is dropped, so callers always get Unit.
        return Unit
    }
}
