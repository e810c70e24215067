/*
 * Robolectric tests that open two pages inside FragmentAttachActivity and check what they cause
 * outside the app. The feedback form's submission must land in the test server's records. The
 * privacy list's row must open a web view at the agreement address, and the server must serve that
 * page.
 */
package com.garvevia.base.page

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.galdador.qndzsmw.R
import com.garvevia.base.base.FragmentAttachActivity
import harness.ServerRule
import harness.TestKeyStore
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.HostRedirect

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    @get:Rule
    val rule = ServerRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test; install() adds the provider only once per JVM.
     */
    @Before
    fun keyStore() = TestKeyStore.install()

    /**
     * Runs the activity through create, start and resume, then drains the main looper so work the
     * page posted during setup has finished before the test touches views.
     */
    private fun open(intent: Intent): FragmentAttachActivity =
        Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun page(cls: Class<*>) = Intent(app, FragmentAttachActivity::class.java).putExtra("fragmentClass", cls.name)

    @Test
    fun feedbackReachesTheServer() {
        val activity = open(page(FeedbackActivity::class.java))
        activity.findViewById<EditText>(R.id.et_content).setText("扫描很好用")
        activity.findViewById<EditText>(R.id.et_name).setText("小王")
        activity.findViewById<EditText>(R.id.et_mobile).setText("13800000000")
        activity.findViewById<View>(R.id.submit).performClick()
        // The record shows up only after the click's work completes. This polls up to 300 rounds
        // of about 10 ms, idling the main looper while nothing has arrived; once a record exists,
        // the remaining rounds do nothing.
        repeat(300) { if (rule.server.feedback.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // single() fails the test when no record arrived and also when the form was sent twice.
        val sent = rule.server.feedback.single()
        assertEquals("扫描很好用", sent["content"].asString)
        assertEquals("小王", sent["name"].asString)
        assertEquals("13800000000", sent["mobile"].asString)
    }

    @Test
    fun privacyRowOpensThePage() {
        val list = open(page(PrivacyListFragment::class.java))
        list.findViewById<View>(R.id.row_user_agreement).performClick()
        // The row's click only records the intent under Robolectric, so the web page activity is
        // started here by hand.
        val web = open(shadowOf(list).nextStartedActivity)
        val url = shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertEquals(PrivacyListFragment.privacyAgreementUrl, url)
        // the page at that address is the stand-in's user agreement
        val html = OkHttpClient.Builder().addInterceptor(HostRedirect).build()
            .newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(html.contains("<title>用户协议</title>"))
    }
}
