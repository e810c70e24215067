/*
 * Builds SharedPreferences for the app: an encrypted file under any name or under the package
 * name, and a plain private file under the package name. All encrypted files share one AES256-GCM
 * master key built from the application instance, while the receiving Context opens each file.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.garvevia.base.base.BaseApp

fun Context.createEncryptedPackagePrefs(): SharedPreferences {
    return createEncryptedPrefs(packageName) // 使用应用包名作为文件名
}

fun getPackagePrefs(context: Context): SharedPreferences {
    return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
}

/**
 * MasterKey keeps its key in the Android Keystore, so the encrypted files cannot be decrypted on
 * another device.
 */
fun Context.createEncryptedPrefs(spName: String): SharedPreferences {
    // The master key is always built from the application instance
    val masterKey = MasterKey.Builder(BaseApp.instance)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    // Key names use deterministic AES256-SIV, so the same key always maps to the same stored name,
    // while values use AES256-GCM.
    return EncryptedSharedPreferences.create(
        this,
        spName,
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
}

object PrefsHelper {
    /**
     * JvmStatic lets Java call PrefsHelper.getPrefs without INSTANCE. It returns the plain,
     * unencrypted package file.
     */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences = getPackagePrefs(context)
}
