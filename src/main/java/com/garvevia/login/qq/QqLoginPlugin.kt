/*
 * Logs in through the QQ SDK and then at the app server. cancel() creates the Tencent instance.
 * attach adds a view-less QqResultFragment, starts tencent.login with it, and waits on a
 * CompletableDeferred that the shared listener completes when handleResult feeds the activity
 * result back to the SDK. The JSON then passes through two QqLoginFlow stages, with any failure
 * shown as a toast, and detach logs out and clears the stored and live user.
 */
package com.garvevia.login.qq

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.storage.ObjectFileStore
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.bean.MemberUserInfo
import com.garvevia.commonbase.plugin.login.LoginPlugin
import app.util.Toasts
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import session.SessionHolder

/**
 * Login plugin built on the QQ SDK. The QQ app answers the login through the activity result,
 * which QqResultFragment hands to handleResult.
 */
class QqLoginPlugin(
    val app: Application,
    val baseApi: BaseApi
) : LoginPlugin() {

    /**
     * This is assigned only in cancel(). attach, detach, handleResult and the collectors all read
     * it, so cancel() must run first or the lateinit read throws.
     */
    lateinit var tencent: Tencent

    // The answer of the login in progress, completed by the SDK listener.
    private var pending: CompletableDeferred<JSONObject?>? = null

    /**
     * One listener serves every login and completes whatever deferred pending holds, so after a
     * later attach overwrites pending, answers go to the newer login.
     */
    private val listener = object : IUiListener {
        override fun onComplete(response: Any?) {
            // A response that is not a JSONObject completes with null, the same as a cancel.
            pending?.complete(response as? JSONObject)
        }

        override fun onError(error: UiError) {
            // The SDK's error message becomes the exception, which the catch in attach turns into
            // the failure toast.
            pending?.completeExceptionally(IllegalStateException(error.errorMessage))
        }

        override fun onCancel() {
            // null makes the source flow emit nothing, so a cancelled login ends quietly without a
            // toast.
            pending?.complete(null)
        }

        override fun onWarning(code: Int) {
        }
    }

    override fun cancel() {
        // The authority passed is the package name plus ".fileprovider", so the manifest's
        // FileProvider must use exactly that authority.
        tencent = Tencent.createInstance(QQ_APP_ID, app, app.packageName + ".fileprovider")
    }

    // The QQ session lives only in the stored user; nothing to refresh.
    override fun start() {
    }

    override fun attach(activity: ComponentActivity) {
        // The deferred is stored before the SDK is called, so an answer cannot arrive while
        // pending still points at an earlier login.
        val answer = CompletableDeferred<JSONObject?>()
        pending = answer
        val receiver = QqResultFragment().also { it.plugin = this }
        (activity as FragmentActivity).supportFragmentManager.beginTransaction().add(receiver, "qq_login").commitNow()
        tencent.login(receiver, "all", listener)
        // lifecycleScope cancels the wait if the activity is destroyed first. catch turns an SDK
        // error, a JSON error or a failed server call into the toast, and collect {} only drives
        // the chain, since the login itself posts the user.
        activity.lifecycleScope.launch {
            // Login JSON -> token set on the SDK -> app-server login; a cancel ends with nothing.
            QqLoginFlow(QqLoginFlow(flow { answer.await()?.let { emit(it) } }, this@QqLoginPlugin, 0),
                this@QqLoginPlugin, 1)
                .catch { Toasts.show(activity, "QQ登录失败") }
                .collect {}
        }
    }

    override fun detach() {
        // postValue clears the session on the main thread after the stored user is deleted, so a
        // restart also finds no user.
        tencent.logout(app)
        ObjectFileStore.delete(MemberUserInfo::class.java)
        SessionHolder.session.postValue(null)
    }

    /**
     * A null Intent is reported to the SDK as RESULT_CANCELED and any Intent as RESULT_OK. The
     * SDK's Boolean answer is returned as it is.
     */
    override fun handleResult(requestCode: Int, data: Intent?): Boolean =
        Tencent.onActivityResultData(requestCode, if (data != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data, listener)

    companion object {
        const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    }
}

/** A page without a view that takes the QQ app's answer to the login and hands it to the plugin. */
class QqResultFragment : Fragment() {
    /**
     * attach sets this right after construction. A fragment recreated by the system has null here,
     * and its answer is dropped.
     */
    var plugin: QqLoginPlugin? = null

    @Deprecated("The QQ SDK answers through the activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        plugin?.handleResult(requestCode, data)
        // Removes itself after one answer. commitAllowingStateLoss is used because the result can
        // arrive before the host resumes, when a plain commit may throw.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
