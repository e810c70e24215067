/*
 * Shows a word's translations and example sentences as TextViews built each time the view model's
 * wordData emits. It also plays pronunciation audio from a URL through one reused MediaPlayer. The
 * player is created on the first play, reset before each later one and released with the view. The
 * layout binding gets page, viewModel and lifecycleOwner so its expressions can call back and
 * follow LiveData.
 */
package com.galdador.qndzsmw.module.tools.text

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.PageStatusBar
import com.galdador.qndzsmw.data.bean.WordData
import androidx.fragment.app.viewModels
import com.garvevia.base.base.ActionCallback
import com.garvevia.picture.module.ActionCallbackObserver
import com.galdador.qndzsmw.databinding.FragmentWordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WordFragment : Hilt_WordFragment<FragmentWordBinding>() {

    val viewModel: WordViewModel by viewModels()
    /**
     * Stays null until the first playAudio call and returns to null in onDestroyView.
     */
    var mediaPlayer: MediaPlayer? = null

    fun playAudio(url: String?) {
        if (url.isNullOrEmpty()) return

        try {
            // reset returns a used player to the idle state; setDataSource on a player that was
            // not reset throws IllegalStateException.
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                reset()
            } ?: run {
                mediaPlayer = MediaPlayer()
            }

            // A URL starting with "//" gets "https:" prepended; any URL starting with "http",
            // https included, passes unchanged.
            val finalUrl = if (url.startsWith("http")) url else "https:$url"

            mediaPlayer?.apply {
                setDataSource(finalUrl)
                // Returning true marks the error as handled, so MediaPlayer does not also call a
                // completion listener.
                setOnErrorListener { _, _, _ ->
                    true
                }
                // Preparation runs in the background; playback begins only in the prepared
                // callback.
                prepareAsync()
                setOnPreparedListener {
                    it.start()
                }
            }
        } catch (e: Exception) {
            // Failures such as a bad data source are logged here, not rethrown.
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling after release makes the next playAudio create a new player instead of touching a
        // released one.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageStatusBar.setLightBar(this, true)
        binding.page = this
        binding.viewModel=viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.wordData.observe(viewLifecycleOwner, ActionCallbackObserver(ActionCallback(15, this), 0))
    }

    /** Fills the translation and sentence lists of a word (ActionCallback 15). */
    fun showWord(data: WordData?) {
        // Clearing first makes each emission replace the lists rather than append to them.
        binding.llTranslations.removeAllViews()
        binding.llSentences.removeAllViews()
        data?.translations.orEmpty().forEach {
            binding.llTranslations.addView(TextView(requireContext()).apply {
                // For pos "n" and tran_cn "apple" this gives "n. apple"; a null pos gives "apple",
                // and both null give an empty string.
                text = listOfNotNull(it.pos?.let { pos -> "$pos." }, it.tran_cn).joinToString(" ")
            })
        }
        data?.sentences.orEmpty().forEach {
            binding.llSentences.addView(TextView(requireContext()).apply {
                // The sentence goes on one line and its translation on the next; a null part is
                // dropped.
                text = listOfNotNull(it.s_content, it.s_cn).joinToString("\n")
            })
        }
        // The sentences title is hidden when data is null or has no sentences.
        binding.flSentencesTitle.visibility =
            if (data?.sentences.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun onActionClick() {
        finishActivity()
    }
}
