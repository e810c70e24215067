/*
 * Each wrapper delegates straight to app.prefs: getPackagePrefs and sp reach the same plain
 * package prefs, and the other two open encrypted ones.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import app.prefs.createEncryptedPackagePrefs
import app.prefs.createEncryptedPrefs as createEncrypted

// The call forms the app uses for the preferences of app.prefs.

fun createEncryptedPrefs(context: Context, name: String): SharedPreferences = context.createEncrypted(name)

fun getPackagePrefs(context: Context): SharedPreferences = app.prefs.getPackagePrefs(context)

/**
 * JvmName is needed because this extension and the function above would both compile to a static
 * getPackagePrefs(Context) and clash on the JVM.
 */
@JvmName("packagePrefs")
fun Context.getPackagePrefs(): SharedPreferences = app.prefs.getPackagePrefs(this)

fun encryptedSp(context: Context): SharedPreferences = context.createEncryptedPackagePrefs()

@JvmName("encryptedPackageSp")
fun Context.encryptedSp(): SharedPreferences = createEncryptedPackagePrefs()

/** The plain package prefs, where the "apps" list is cached. */
fun sp(context: Context): SharedPreferences = app.prefs.getPackagePrefs(context)
