/*
 * Answers user-state questions from the single session LiveData in SessionHolder: logged in, VIP,
 * and the reward flag. It also starts the WeChat login from the front activity, and CommonUtil
 * exposes the same state as LiveData for bindings.
 */
package com.garvevia.base.util

import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.garvevia.base.base.BaseApp
import com.garvevia.base.di.AppComponent
import com.garvevia.commonbase.bean.MemberUserInfo
import dagger.hilt.android.EntryPointAccessors
import session.SessionHolder

/** The signed-in user and what it may do: login, VIP, and the reward that unlocks one export. */
object ResultUtil {
    /**
     * This Lazy already holds the object, so callers that take a Lazy get the same instance with
     * no deferred work.
     */
    @JvmField
    val lazyInstance: Lazy<ResultUtil> = lazyOf(this)

    /** Set when a rewarded video was watched to the end (WatchAdClickListener). */
    @JvmStatic
    var rewardActive = false

    @JvmStatic
    fun getUserInfo(): LiveData<MemberUserInfo?> = SessionHolder.session

    /**
     * "Logged in" means a session value is present. A postValue made from another thread is not
     * visible here until the main thread applies it.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = SessionHolder.session.value != null

    /**
     * A null user counts as not VIP.
     */
    @JvmStatic
    fun isVip(): Boolean = SessionHolder.session.value?.isVip == true

    /** Read after the VIP page returns: whether the user is VIP now. */
    @JvmStatic
    fun isGranted(): Boolean = isVip()

    @JvmStatic
    fun isRewardActive(): Boolean = rewardActive

    /** Runs the action for a signed-in user; otherwise starts the login first. */
    @JvmStatic
    fun execute(action: () -> Unit) {
        // Without a session, the action is dropped, not queued. Only the login starts, and the
        // callback kind 0 goes no further than login, so the action does not run afterwards.
        if (isLoggedIn()) action() else login(ResultCallback(0))
    }

    /** Starts the WeChat login from the page in front. */
    @JvmStatic
    fun login(callback: ResultCallback) {
        // the app keeps its open activities from the start (DebugOverlayCallbacks)
        val activity = BaseApp.instance.activities.lastOrNull() as? ComponentActivity ?: return
        // Nothing happens when the last activity is missing or is not a ComponentActivity, or when
        // the WeChat plugin is absent.
        BaseApp.instance.weChatLoginPlugin.ifPresent { it.attach(activity) }
    }
}

/** The same user state as LiveData for the bindings. */
object CommonUtil {
    /**
     * A getter, so every read returns the current session LiveData from SessionHolder.
     */
    @JvmStatic
    val userInfo: LiveData<MemberUserInfo?> get() = SessionHolder.session

    /**
     * The map is made once, on first read, and then shared. It emits false for a null user.
     */
    @JvmStatic
    val isVip: LiveData<Boolean> by lazy { SessionHolder.session.map { it?.isVip == true } }

    /** No account features while the app runs in review mode: 审核 chosen in the channel dialog (channelMode 1). */
    @JvmStatic
    fun isUnauthorized(): Boolean = EntryPointAccessors.fromApplication(BaseApp.instance, AppComponent::class.java).configRepository().channelMode == 1
}

/** What to do after a login that kind started. */
class ResultCallback(val kind: Int)
