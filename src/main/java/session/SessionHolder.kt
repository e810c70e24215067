/*
 * One process-wide LiveData holds the user, seeded once when the object is first used; as? leaves
 * it null unless a MemberUserInfo was loaded, and userInfo returns this same instance.
 */
package session

import androidx.lifecycle.MutableLiveData
import app.storage.ObjectFileStore
import com.garvevia.commonbase.bean.MemberUserInfo

/**
 * The logged-in user, null when logged out. Starts from the user stored by the last login.
 */
object SessionHolder {

    @JvmField
    val session: MutableLiveData<MemberUserInfo?> =
        MutableLiveData(ObjectFileStore.load(MemberUserInfo::class.java) as? MemberUserInfo)

    @JvmStatic
    val userInfo: MutableLiveData<MemberUserInfo?> get() = session
}
