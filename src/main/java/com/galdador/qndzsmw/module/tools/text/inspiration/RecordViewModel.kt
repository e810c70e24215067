/*
 * Records one voice note from the microphone into an m4a file. It counts the seconds on a
 * coroutine timer shown as "Ns" and saves the result as an Inspiration row. startRecording and
 * stopRecording may alternate, and the file and second count carry over until save stores the row
 * and resets them. The recording flag blocks a second start, and onCleared stops the recorder and
 * timer if the page goes away while recording.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import android.app.Application
import android.media.MediaRecorder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dao.InspirationDao
import com.galdador.qndzsmw.data.bean.Inspiration
import com.galdador.qndzsmw.module.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * 录音 ViewModel：MediaRecorder 录音、秒数计时、保存为灵感记录。
 */
class RecordViewModel(application: Application, val inspirationDao: InspirationDao) :
    BaseViewModel(application) {
    private val appContext = application

    var recorder: MediaRecorder? = null
    var recordFile: File? = null
    var recordSeconds: Long = 0
    private var timer: Job? = null

    val durationLiveData = MutableLiveData("0s")
    /** True while recording. */
    val recordingLiveData = MutableLiveData(false)

    /** Starts a new recording into files/record/voice_<ms>.m4a, or goes on counting after a stop. */
    fun startRecording() {
        if (recordingLiveData.value == true) return
        // Falls back on internal storage when getExternalFilesDir returns null because external
        // storage is unavailable.
        val dir = appContext.getExternalFilesDir("record") ?: File(appContext.filesDir, "record")
        dir.mkdirs()
        // Reuses the file of an unsaved earlier take; otherwise names a new one by the current
        // time in milliseconds.
        val file = recordFile ?: File(dir, "voice_${System.currentTimeMillis()}.m4a")
        try {
            // MediaRecorder needs this order: source, then format, then encoder and file, then
            // prepare before start; another order throws IllegalStateException.
            recorder = MediaRecorder(appContext).apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure releases the half-set recorder and returns with recordingLiveData still
            // false and no timer running.
            recorder?.release()
            recorder = null
            return
        }
        // Set only after a successful start, so a failed first start leaves recordFile null and
        // save then does nothing.
        recordFile = file
        recordingLiveData.value = true
        // viewModelScope runs on the main thread, so the tick may set LiveData values directly;
        // after 3 ticks the label reads "3s". It loops until stopRecording cancels it.
        timer = viewModelScope.launch {
            while (true) {
                delay(1000)
                recordSeconds++
                durationLiveData.value = "${recordSeconds}s"
            }
        }
    }

    fun stopRecording() {
        // Cancelled first so no further tick is counted once recording stops.
        timer?.cancel()
        timer = null
        recorder?.let {
            try {
                // stop() throws RuntimeException when no audio data was captured, e.g. right after
                // start; that is only logged so release still runs.
                it.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            it.release()
        }
        recorder = null
        recordingLiveData.value = false
    }

    /** Saves the recording as an Inspiration row; the page is reset for the next one. */
    suspend fun save(title: String) {
        // With nothing recorded, returns without inserting.
        val file = recordFile ?: return
        // Duration is the timer's whole-second count, e.g. 12 for a note shown as "12s".
        inspirationDao.insert(
            Inspiration(
                title = title,
                filePath = file.absolutePath,
                duration = recordSeconds,
                time = System.currentTimeMillis()
            )
        )
        // Reset after the insert so the next start opens a new file and counts from 0;
        // durationLiveData.value needs the main thread, so call save from a main-thread coroutine.
        recordFile = null
        recordSeconds = 0
        durationLiveData.value = "0s"
    }

    override fun onCleared() {
        super.onCleared()
        stopRecording()
    }
}
