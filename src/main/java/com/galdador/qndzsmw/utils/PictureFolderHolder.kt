/*
 * Holds the app name as the folder-name LiveData, read from resources on first access, so
 * BaseApp.instance must be set by then.
 */
package com.galdador.qndzsmw.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.AppStringRes
import com.garvevia.base.base.BaseApp

/** The app's sub-folder of the shared Pictures folder (named after the app). */
object PictureFolderHolder {
    @JvmStatic
    val folderName: LiveData<String> by lazy { MutableLiveData(BaseApp.instance.getString(AppStringRes.app_name)) }
}
