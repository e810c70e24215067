/*
 * Holds the state of the voice-note list. That state is the DAO's rows as LiveData, the single
 * player and the row it plays, and the edit-mode counters the page binds to. stopPlayback is the
 * one teardown path for playback, used when edit mode starts, when a note ends and when the model
 * is cleared. Selection is kept on each row's own selected flag, so refreshSelection must run
 * after toggles to recompute the counters. finishSelection resets both the flags and the counters
 * and leaves edit mode.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.dao.InspirationDao
import com.galdador.qndzsmw.data.bean.Inspiration
import com.galdador.qndzsmw.module.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 灵感列表 ViewModel：列表、播放状态、编辑模式与选择、删除、录音权限。
 */
class InspirationViewModel(application: Application, val inspirationDao: InspirationDao) :
    BaseViewModel(application) {
    val context: Context = application

    /**
     * At most one player at a time; playingInspiration is its row, whose isPlaying flag
     * stopPlayback clears.
     */
    var mediaPlayer: MediaPlayer? = null
    var playingInspiration: Inspiration? = null

    /** Newest first, refreshed by Room after every change of the table. */
    val inspirations: LiveData<List<Inspiration>> = inspirationDao.getAll().asLiveData()
    val isEditMode = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)
    val isAllSelected = MutableLiveData(false)
    val hasPermission = MutableLiveData(false)

    /** Stops and releases the player and clears the playing mark of its item. */
    fun stopPlayback() {
        mediaPlayer?.let {
            try {
                // stop() throws IllegalStateException in a wrong player state; that is only logged
                // so release still runs.
                if (it.isPlaying) it.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            it.release()
        }
        // Cleared after release, so a later call finds no player and only resets the row flag.
        mediaPlayer = null
        playingInspiration?.isPlaying?.set(false)
        playingInspiration = null
    }

    fun prepareEditMode() {
        stopPlayback()
    }

    fun refreshSelection() {
        val list = inspirations.value.orEmpty()
        // Example: 5 rows with 5 selected give count 5 and all-selected true; an empty list gives
        // 0 and false, since count > 0 is required.
        val count = list.count { it.selected.get() }
        selectedCount.value = count
        isAllSelected.value = count > 0 && count == list.size
    }

    fun finishSelection() {
        // With no list loaded yet no flags change, but the counters and edit mode still reset.
        inspirations.value?.forEach { it.selected.set(false) }
        selectedCount.value = 0
        isAllSelected.value = false
        isEditMode.value = false
    }

    fun deleteSelected() {
        // Ids are read before finishSelection clears the flags, or nothing would be selected; rows
        // with a null id are skipped.
        val ids = inspirations.value.orEmpty().filter { it.selected.get() }.mapNotNull { it.id }
        // Deletion runs on the IO dispatcher; the list updates when Room sees the table change.
        viewModelScope.launch(Dispatchers.IO) { deleteSelectedInspirations(ids) }
        finishSelection()
    }

    fun checkPermission() {
        // Only reads the current grant; it never asks the user for it.
        hasPermission.value = ContextCompat.checkSelfPermission(
            context, Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCleared() {
        super.onCleared()
        // Releases a player still running when the page's model goes away.
        stopPlayback()
    }
}
