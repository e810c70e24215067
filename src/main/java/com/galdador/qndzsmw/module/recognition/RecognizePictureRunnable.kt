/*
 * Starts recognition of a saved picture, with membership checked first; kind is stored but never
 * read.
 */
package com.galdador.qndzsmw.module.recognition

import com.garvevia.base.util.ResultUtil
import java.io.File

/**
 * Camera page runnables; kind 12: the picture is saved, so it is recognized. Recognition is for
 * members: others go through the Buy VIP page first (RecognitionScanAction id 5).
 */
class RecognizePictureRunnable(private val kind: Int, private val fragment: RecognitionScanFragment, private val file: File) : Runnable {
    override fun run() {
        val recognize = RecognitionScanAction(fragment, file.path, 0)
        // Members run the recognize action at once. Others get action id 5 with the recognize
        // action passed along, to run afterwards.
        if (ResultUtil.isVip()) recognize() else RecognitionScanAction(fragment, recognize, 5)()
    }
}
