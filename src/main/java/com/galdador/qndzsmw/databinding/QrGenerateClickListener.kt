/*
 * Handles the generate button of the QR code screen. It hides the soft keyboard from the binding's
 * test view, then reads the view model's type. Type 0 builds a WiFi payload, 1 a vCard, and 2 and
 * 3 use the text as it is. Each type first checks its required fields and shows a toast instead
 * when one is null or empty. A valid payload goes to saveQrCodeImage with a RecordSaveHandler for
 * the fragment.
 */
package com.galdador.qndzsmw.databinding

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.Toasts
import com.galdador.qndzsmw.module.tools.text.qr.CodeFragment
import com.galdador.qndzsmw.module.tools.text.qr.RecordSaveHandler

class QrGenerateClickListener: View.OnClickListener {

    lateinit var fragment: CodeFragment

    override fun onClick(view: View) {

        val binding = fragment.binding

        // Skipped when the binding has no test view.
        binding.test?.let {
            (it.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        val type = fragment.viewModel.typeLiveData.value

        // Any other type, including null, does nothing.
        when(type) {

            0 -> {

                val ssid = fragment.viewModel.wifiNameLiveData.value
                if(ssid.isNullOrEmpty()) {
                    // The toast asks for the WiFi name; the password check below works the same
                    // way.
                    Toasts.showOnPage(fragment, "请输入WiFi名称")
                } else {
                    val password = fragment.viewModel.wifiPasswordLiveData.value
                    if(password.isNullOrEmpty()) {
                        Toasts.showOnPage(fragment, "请输入WiFi密码")
                    } else {
                        // Here wifiNameLiveData holds the network name and wifiPasswordLiveData the
                        // password; security is always WPA and the network is marked not hidden.
                        val format: String =
                        "WIFI:T:WPA;P:${wifiField(fragment.viewModel.wifiPasswordLiveData.value)};S:${wifiField(fragment.viewModel.wifiNameLiveData.value)};H:false;Q:true;"
                        // Example: name Home and password a:b give
                        // WIFI:T:WPA;P:a\:b;S:Home;H:false;Q:true;
                        fragment.viewModel.saveQrCodeImage(format, RecordSaveHandler(fragment, 1))
                    }
                }
            }

            1 -> {

                val name = fragment.viewModel.contactNameLiveData.value
                if(name.isNullOrEmpty()) {
                    // Asks for the contact name; the next check asks for the phone number.
                    Toasts.showOnPage(fragment, "请输入联系人姓名")
                } else {
                    val phone = fragment.viewModel.contactPhoneLiveData.value
                    if(phone.isNullOrEmpty()) {
                        Toasts.showOnPage(fragment, "请输入手机号码")
                    } else {
                        // Builds a minimal vCard 3.0 with only the name from contactNameLiveData and
                        // the phone from contactPhoneLiveData.
                        val format: String =
                            "BEGIN:VCARD\nVERSION:3.0\nFN:${fragment.viewModel.contactNameLiveData.value}" +
                                    "\nTEL:${fragment.viewModel.contactPhoneLiveData.value}\nEND:VCARD"
                        fragment.viewModel.saveQrCodeImage(format, RecordSaveHandler(fragment, 2))
                    }
                }
            }

            2, 3 -> {

                val content = fragment.viewModel.textLiveData.value
                if(content.isNullOrEmpty()) {
                    // Asks for content; only a non-empty text reaches the save below.
                    Toasts.showOnPage(fragment, "请输入内容")
                } else {
                    val viewModel = fragment.viewModel
                    // The value is read again rather than reused from content; the !! rests on the
                    // non-empty check above.
                    viewModel.saveQrCodeImage(fragment.viewModel.textLiveData.value!!,
                        RecordSaveHandler(fragment, 0))
                }
            }
        }

    }

    /** A WiFi code's field, each \ ; , : and " in it escaped by a backslash, as scanners read it. */
    private fun wifiField(value: String?) = value.orEmpty().replace(Regex("""[\\;,:"]"""), """\\$0""")
}
