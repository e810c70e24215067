/*
 * Handles taps on inspiration rows and drives audio playback through state kept on the fragment's
 * view model. In edit mode any tap on a row toggles its selected flag. Otherwise only the play
 * button acts: it stops the current playback and starts a MediaPlayer on the item's file. The view
 * model's mediaPlayer and playingInspiration fields are shared with stopPlayback and with
 * PlaybackCompletionListener, which gets the same view model.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import android.media.MediaPlayer
import android.view.View
import com.garvevia.base.base.ItemClickHandler
import app.util.Toasts
import com.galdador.qndzsmw.data.bean.Inspiration
import app.di.ViewIds

class InspirationItemClickListener(val fragment: InspirationFragment) : ItemClickHandler {
    override fun onItemClick(root: View, v: View, item: Any, position: Int) {
        // A ClassCastException is thrown if the adapter passes anything that is not an
        // Inspiration.
        val inspiration = item as Inspiration
        with(fragment.viewModel) {
            if (isEditMode.value == true) {
                inspiration.selected.apply {
                    set(!get())
                }
                refreshSelection()
            } else {
                when (v.id) {
                    ViewIds.iv_play -> {
                        // Tapping the item that is currently playing stops it
                        if (playingInspiration?.id == inspiration.id && mediaPlayer?.isPlaying == true) {
                            stopPlayback()
                            return
                        }

                        stopPlayback()

                        val player = MediaPlayer()
                        try {
                            with(player) {
                                setDataSource(inspiration.filePath)
                                // prepare is synchronous and runs on the calling thread, so a
                                // missing or unreadable file throws here and control goes to the
                                // catch.
                                prepare()
                                start()

                                setOnCompletionListener(PlaybackCompletionListener(fragment.viewModel))
                            }

                            inspiration.apply {
                                isPlaying.set(true)
                            }

                            // This is set only after start succeeds, so a file that failed never
                            // becomes the playing item.
                            playingInspiration = inspiration
                        } catch (e: Exception) {
                            Toasts.show(context, "播放失败，文件可能不存在")
                            e.printStackTrace()
                        }
                        mediaPlayer = player
                    }
                }
            }
        }
    }
}
