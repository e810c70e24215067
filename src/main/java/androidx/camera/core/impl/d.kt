package androidx.camera.core.impl

import com.google.android.gms.internal.mlkit_vision_common.n_2
import com.galdador.qndzsmw.module.recognition.RecognitionScanFragment

/** Camera page runnables; kind 11: the picture could not be taken. */
class d(private val kind: Int, private val fragment: RecognitionScanFragment) : Runnable {
    override fun run() {
        n_2.a(fragment, "拍照失败，请重试")
    }
}
