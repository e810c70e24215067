package com.galdador.qndzsmw.module.tools.text.qr

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galdador.qndzsmw.data.bean.CodeRecord
import com.galdador.qndzsmw.module.base.BaseViewModel

/**
 * 二维码状态 ViewModel。
 */
class QrStateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The code record shown on the result page.
     */
    val record = MutableLiveData<CodeRecord?>()
}
