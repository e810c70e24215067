/*
 * Hooks the end of playback into the view model, so a finished note goes through the same teardown
 * as a manual stop.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import android.media.MediaPlayer

/**
 * At the end of a note the player is released and the row shows "play" again.
 */
class PlaybackCompletionListener(private val viewModel: InspirationViewModel) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        viewModel.stopPlayback()
    }
}
