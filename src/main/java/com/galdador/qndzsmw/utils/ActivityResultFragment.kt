/*
 * Starts a stored Intent through the Activity Result API once the fragment is created, and passes
 * the ActivityResult to onResult as Any?.
 */
package com.galdador.qndzsmw.utils

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

/**
 * 用一个无界面的 Fragment 启动 Intent 并接收返回结果，代替 onActivityResult。
 */
class ActivityResultFragment : Fragment() {

    var onResult: ((Any?) -> Unit)? = null
    var intent: Intent? = null

    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onResult?.invoke(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // intent is read only here, so it and onResult must be set before the fragment is added; a
        // null intent launches nothing.
        intent?.let {
            launcher.launch(it, ActivityOptionsCompat.makeBasic())
        }
    }
}
