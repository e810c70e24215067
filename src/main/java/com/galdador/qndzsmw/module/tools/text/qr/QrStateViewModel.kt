package com.galdador.qndzsmw.module.tools.text.qr

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galdador.qndzsmw.module.base.BaseViewModel

/**
 * 二维码状态 ViewModel。
 */
class QrStateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds a value of any type, so readers must cast it.
     */
    val dataLiveData = MutableLiveData<Any>()
}
