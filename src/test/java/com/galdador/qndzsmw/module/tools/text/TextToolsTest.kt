/*
 * Opens the translation page and the dictionary page inside FragmentAttachActivity while
 * ServerRule supplies their answers, and drives both through clicks and typed text. views flattens
 * a view tree depth-first, and texts collects the text of every TextView in that tree. translate
 * clears the result view, types the input, taps translate and polls until a non-empty result
 * appears. One test translates, swaps the languages and picks a refused target from the language
 * dialog. The other looks up a word, plays its UK audio and searches for a word that does not
 * exist.
 */
package com.galdador.qndzsmw.module.tools.text

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galdador.qndzsmw.R
import com.garvevia.base.base.FragmentAttachActivity
import harness.FirstRun
import harness.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Translation and dictionary pages against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TextToolsTest {
    @get:Rule
    val server = ServerRule()
    private val app = RuntimeEnvironment.getApplication()

    private fun open(fragment: Class<*>): FragmentActivity = Robolectric.buildActivity(
        FragmentAttachActivity::class.java,
        Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", fragment.name)
    ).setup().get()

    private fun <T : Any> waitFor(what: () -> T?): T = FirstRun.waitFor(1000, what)

    /**
     * Preorder: the view comes first, then each child's subtree in child order; a view that is not
     * a group yields a one-item list.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    private fun translate(page: FragmentActivity, text: String): String {
        val result = page.findViewById<TextView>(R.id.tv_result)
        // Clearing first lets waitFor tell a new answer from the previous one, because ifEmpty
        // turns "" into null and null keeps the poll going.
        result.text = ""
        page.findViewById<EditText>(R.id.et_input).setText(text)
        page.findViewById<View>(R.id.btn_translate).performClick()
        return waitFor { result.text.toString().ifEmpty { null } }
    }

    @Test
    fun translatesAndShowsTheServersError() {
        val page = open(TranslationFragment::class.java)
        assertEquals("你好世界", translate(page, "hello world"))
        // ⇄ on the page as it opened: 中文 → 英语
        page.findViewById<View>(R.id.iv_swap).performClick()
        // idle runs the queued main-thread work, so the swapped labels are set before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("中文", "英语"), listOf(R.id.tv_source_lang, R.id.tv_target_lang).map { page.findViewById<TextView>(it).text.toString() })
        assertEquals("hello world", translate(page, "你好世界"))

        // Pick 粤语 as the target in the language dialog: the server refuses that direction.
        page.findViewById<View>(R.id.tv_target_lang).performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.window?.decorView }
        // RecyclerView only creates views for rows near the visible range, so scrolling to the
        // last position lets a row near the end exist for the search below.
        views(dialog).filterIsInstance<RecyclerView>().single().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        val row = waitFor { views(dialog).filterIsInstance<TextView>().firstOrNull { it.text == "粤语" } }
        (row.parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("粤语", page.findViewById<TextView>(R.id.tv_target_lang).text.toString())
        assertEquals("翻译失败：译文语言方向不支持", translate(page, "hello"))
    }

    @Test
    fun dictionaryShowsAWordPlaysItAndSaysWhenAWordIsUnknown() {
        val page = open(WordFragment::class.java)
        val search = page.findViewById<EditText>(R.id.et_search)
        search.setText("apple")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val translations = page.findViewById<ViewGroup>(R.id.ll_translations)
        // Rows appear in ll_translations only after the lookup has answered.
        waitFor { translations.takeIf { it.childCount > 0 } }
        val screen = texts(page.window.decorView)
        assertTrue(screen.containsAll(listOf("apple", "英 /ˈæpl/", "n. 苹果；苹果树", "She ate an apple.\n她吃了一个苹果。")))

        // UK pronunciation: the player streams the server's audio.
        val fragment = page.supportFragmentManager.findFragmentByTag("attachedFragment") as WordFragment
        // Takes the UK audio source from the loaded word data; the !! calls fail the test if the
        // answer had no word or no UK speech.
        val uk = fragment.viewModel.wordData.value!!.ukspeech!!
        // ShadowMediaPlayer can only prepare a source after its media info is registered; here the
        // duration is 300 and the preparation delay is 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uk), ShadowMediaPlayer.MediaInfo(300, 0))
        // As with the language rows, the clickable view is the parent of the UK phonetic label.
        views(page.window.decorView).first { it is TextView && it.text == "英 /ˈæpl/" }.let { it.parent as View }.performClick()
        // Polls until the fragment has created its player and the player reports that it is
        // playing.
        waitFor { fragment.mediaPlayer?.takeIf { it.isPlaying } }

        search.setText("qwertyx")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Passes only once the not-found text is on screen within the wait limit.
        waitFor { texts(page.window.decorView).firstOrNull { it == "未查询到该单词" } }
    }
}
