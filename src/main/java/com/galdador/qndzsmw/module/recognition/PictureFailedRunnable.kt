/*
 * Shows the retry toast on the camera page after a failed capture; run() never reads kind.
 */
package com.galdador.qndzsmw.module.recognition

import app.util.Toasts

/** Camera page runnables; kind 11: the picture could not be taken. */
class PictureFailedRunnable(private val kind: Int, private val fragment: RecognitionScanFragment) : Runnable {
    override fun run() {
        Toasts.showOnPage(fragment, "拍照失败，请重试")
    }
}
