/*
 * Performs the server side of every login plugin: it sends the LoginRequest, and on success saves
 * the user to ObjectFileStore and posts it as the session. The QQ flow calls it through
 * LoginPlugin.DEFAULT once it has the QQ token and profile.
 */
package com.garvevia.commonbase.plugin.login

import app.storage.ObjectFileStore
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.bean.MemberUserInfo
import session.SessionHolder

/**
 * The app-server login shared by every login plugin (LoginPlugin.DEFAULT).
 */
class LoginPluginCompanion {

    /**
     * Returns the user the server answers, stored and posted as the session; null when the server
     * refuses.
     */
    suspend fun login(baseApi: BaseApi, request: LoginRequest): MemberUserInfo? {
        // Exceptions from this call are not caught, so network failures reach the caller's flow.
        val bean = baseApi.login(request)
        // A success flag with null data is treated the same as a refusal.
        val user = if (bean.isSuccess) bean.data else null
        if (user != null) {
            // The user is stored before being posted, so it is already saved when observers react.
            // postValue delivers later on the main thread, so session.value may still be old when
            // this returns.
            ObjectFileStore.save(MemberUserInfo::class.java, user)
            SessionHolder.session.postValue(user)
        }
        return user
    }
}
