/*
 * Handles clicks for several unrelated screens through one listener, choosing the action by an
 * integer kind and casting target to the type that action needs. Kinds 0 and 1 press back, 2 saves
 * the channel dialog's choices, 4 submits translation text, 5 clears a rename field and any other
 * kind restarts the app from the crash screen. A target of the wrong type for its kind throws
 * ClassCastException at click time.
 */
package com.garvevia.base.base

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import com.garvevia.base.config.AppConfig
import com.garvevia.base.di.AppComponent
import app.util.Toasts
import dagger.hilt.android.EntryPointAccessors
import com.nopever.viewx.activity.CrashActivity
import com.galdador.qndzsmw.databinding.DialogRenameBinding
import com.galdador.qndzsmw.module.tools.text.TranslationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.encryptedSp
import kotlin.system.exitProcess

class MultiClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as ToolbarActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            2 -> {
                // Fetched through the Hilt entry point because this listener is created directly
                // and not injected.
                val config = EntryPointAccessors.fromApplication(
                    BaseApp.instance, AppComponent::class.java
                ).configRepository()
                val f = target as DialogChannelConfigFragment
                // The !! makes a missing channel index or auditing value throw here instead of
                // saving a default.
                config.channelMode = f.channelIndex.value!!
                val ctx = f.requireContext()
                val prefs = ctx.encryptedSp()
                prefs.edit {
                    putString("channel", f.channelName.value)
                    putBoolean("forceNoAd", f.auditingEnabled.value!!)
                }
                // Posting the empty result under "ChannelConfigDialog" lets ResultChannelListener
                // close the channel that ChannelConfigCoroutine is waiting on.
                f.setFragmentResult("ChannelConfigDialog", bundleOf())
                f.dismiss()
            }

            4 -> {
                val f = target as TranslationFragment
                val b = f.binding
                val text = b.etInput.text.toString()
                // Blank input, such as only spaces, shows a toast and returns before anything is
                // sent.
                if (text.isBlank()) {
                    Toasts.showOnPage(f, "请输入内容~")
                    return
                }
                f.viewModel.input.value = text
                val viewModel = f.viewModel
                val input = viewModel.input.value
                if (!input.isNullOrEmpty()) {
                    // Defaults apply per side; e.g. only the target set to "ja" translates from
                    // "en" to "ja".
                    val from = viewModel.sourceLanguage.value?.code ?: "en"
                    val to = viewModel.targetLanguage.value?.code ?: "zh"
                    // Runs on the IO dispatcher in the view model's scope, so it is cancelled when
                    // the view model is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.translate(input, from, to)
                    }
                }
                // Hide the soft keyboard after submitting the text
                val etInput: View? = f.binding.etInput
                // Uses the input's window token; HIDE_NOT_ALWAYS leaves open a keyboard the user
                // showed explicitly.
                etInput?.let {
                    (it.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }

            // Kind 5 expects the rename dialog's binding as target, not a fragment.
            5 -> (target as DialogRenameBinding).etName.setText("")
            else -> {
                val activity = (target as CrashActivity)
                val packageManager=activity.packageManager
                val packageName=activity.packageName
                // The launch intent can be null, in which case the crash screen still finishes and
                // the process exits without a relaunch.
                val intent=packageManager.getLaunchIntentForPackage(packageName)
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                }
                activity.finish()
                // Exits right after starting the launcher activity, so it opens in a new process.
                exitProcess(0)
            }

        }

    }
}
