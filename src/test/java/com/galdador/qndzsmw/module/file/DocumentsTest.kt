/*
 * Drives the Documents tab of MainActivity under Robolectric, with ServerRule's server behind it.
 * Helpers put rows straight into the Room UserFile table, set the signed-in session, open a page
 * of the tab and wait for its list, menus, dialogs and toasts. The tests then check what the
 * screens show and what lands in the table, in MediaStore or on disk. The last test pins down the
 * DAO ordering and delete rules that the screens depend on.
 */
package com.galdador.qndzsmw.module.file

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dao.ClearDraftsCallable
import app.dao.DeleteFileCallable
import app.dao.DeleteInspirationsByIdCallable
import app.dao.FileQueryCallable
import app.dao.InspirationDaoImpl
import app.dao.UserFileDaoImpl
import app.di.AppComponentImpl
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.data.bean.Inspiration
import com.galdador.qndzsmw.data.bean.UserFile
import com.galdador.qndzsmw.data.db.AppDatabase
import com.galdador.qndzsmw.module.main.MainActivity
import com.galdador.qndzsmw.module.preview.PreviewImgFragment
import com.galdador.qndzsmw.module.preview.PreviewPdfFragment
import com.galdador.qndzsmw.utils.PdfConverter
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.commonbase.bean.MemberUserInfo
import dagger.hilt.EntryPoints
import harness.ServerRule
import harness.ShadowPdfDocument
import harness.ShadowPdfRenderer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import session.SessionHolder
import java.io.File
import java.time.Duration

/** The Documents tab of a signed-in user: file lists, export, delete, rename, drafts, downloads, previews. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class, ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
class DocumentsTest {
    @get:Rule
    val server = ServerRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use fetches the current AppDatabase and its userFileDao through the Hilt
     * entry point.
     */
    private val dao get() = (EntryPoints.get(app, AppComponentImpl::class.java).appDatabase.get() as AppDatabase).userFileDao

    // ---- helpers ----

    private fun <T : Any> waitFor(what: () -> T?): T {
        // Polls up to 500 times, about five seconds in all. Each round advances the paused main
        // looper by 10 ms and sleeps 10 ms of real time, so background work such as Room queries
        // or downloads can finish.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            what()?.let { return it }
            Thread.sleep(10)
        }
        // fail is a Java void method, so the throw tells the compiler the function never falls
        // through without a T.
        fail("timed out"); throw AssertionError()
    }

    /** What a finished WeChat login leaves: the server's user in the session. */
    private fun signIn(vip: Boolean) {
        // Sets the session directly instead of logging in; vip chooses which export and download
        // paths the screens take.
        SessionHolder.session.value = MemberUserInfo(openid = "o-docs", nickname = "docs", login_type = "wechat", isVip = vip)
    }

    /**
     * Writes a 40×60 single-colour JPEG into filesDir. It is blue by default, and the PDF preview
     * test reads that colour back.
     */
    private fun jpg(name: String, color: Int = Color.BLUE): File = File(app.filesDir, name).also { f ->
        val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Inserts the row and returns a copy carrying the generated id, so tests can match or delete
     * by id later.
     */
    private fun add(file: UserFile): UserFile = file.copy(id = runBlocking { dao.insert(file) })

    private fun pdfRow(name: String = "report.pdf") =
        add(PdfConverter.convertImageToPdf(app, name, jpg("src.jpg"))!!.let { UserFile(name = name, fileType = "pdf", localPath = it.path, size = it.length(), time = 1000) })

    private fun draft(age: Long, url: String = "${server.server.url}/api/scan/file/d1.jpg") =
        add(UserFile(name = "scan", fileType = "draft", downloadUrl = url, size = 0, time = System.currentTimeMillis() - age))

    private fun all(): List<UserFile> =
        FileQueryCallable(dao as UserFileDaoImpl, RoomSQLiteQuery.acquire("SELECT * FROM UserFile ORDER BY time DESC", 0)).call()

    /** The Documents tab of the main screen, on page index (0 PDF, 1 images, 2 drafts). */
    private fun documents(page: Int): Pair<MainActivity, Fragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Child 1 of the bottom radio group opens the Documents tab. Waiting for a resumed
        // FileManageFragment lets the switch finish before a page is selected.
        main.findViewById<RadioGroup>(R.id.radio_group).getChildAt(1).performClick()
        val manage = waitFor { main.supportFragmentManager.fragments.filterIsInstance<FileManageFragment>().firstOrNull()?.takeIf { it.isResumed } }
        manage.binding.tabLayout.getTabAt(page)!!.select()
        // Pages are looked up in the child fragment manager by tag f plus the index, and only once
        // resumed, so their views exist.
        return main to waitFor { manage.childFragmentManager.findFragmentByTag("f$page")?.takeIf { it.isResumed } }
    }

    private fun list(page: Fragment, count: Int): RecyclerView {
        val rv = page.requireView().findViewById<RecyclerView>(R.id.rv_file)
        // Waits until both the adapter count and the laid-out children equal count, so getChildAt
        // indexes real rows; a count of 0 waits for the list to empty.
        waitFor { rv.takeIf { it.adapter?.itemCount == count && it.childCount == count } }
        return rv
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun dialogView(): View = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }

    /** Picks an entry of a row's menu; returns the dialog it opens. */
    private fun menu(row: View, entry: Int): View {
        row.findViewById<View>(R.id.iv_menu).performClick()
        val menu = dialogView()
        menu.findViewById<View>(entry).performClick()
        // Waits for a showing dialog that differs from the menu one, which is the dialog the entry
        // opened.
        return waitFor { dialogView().takeIf { it != menu } }
    }

    /**
     * Matches only this exact text, so an earlier toast does not end the wait.
     */
    private fun toast(text: String) = waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    // ---- jobs ----

    @Test
    fun pdfAndImagePagesListTheirOwnFilesAndOpenThePreview() {
        signIn(vip = false)
        pdfRow()
        add(UserFile(name = "photo.jpg", fileType = "img", localPath = jpg("photo.jpg").path, size = 1, time = 2000))
        draft(age = 0)
        val (main, pdfs) = documents(0)
        // The draft and image rows are in the table too, so a single row here shows the PDF page
        // filters by fileType.
        val rv = list(pdfs, 1)
        assertEquals("report.pdf", rv.getChildAt(0).text(R.id.tv_name))
        rv.getChildAt(0).performClick()
        val started = shadowOf(main).nextStartedActivity
        // The preview opens as an activity whose fragmentClass extra names the PDF preview and
        // whose path extra is the row's file.
        assertEquals(PreviewPdfFragment::class.java.name, started.getStringExtra("fragmentClass"))
        assertTrue(started.getStringExtra("path")!!.endsWith("report.pdf"))
        assertEquals("photo.jpg", list(documents(1).second, 1).getChildAt(0).text(R.id.tv_name))
    }

    @Test
    fun aSignedOutUserIsSentHome() {
        SessionHolder.session.value = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<RadioGroup>(R.id.radio_group)
        tabs.getChildAt(1).performClick()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it is FileManageFragment } }
        // The tab does open first; selection then goes back to child 0 because the session is
        // null.
        waitFor { tabs.takeIf { it.checkedRadioButtonId == it.getChildAt(0).id } }
    }

    @Test
    fun exportCopiesAVipUsersPdfToDocuments() {
        signIn(vip = true)
        // The storage permission is granted up front so the export can write without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        pdfRow()
        val row = list(documents(0).second, 1).getChildAt(0)
        row.findViewById<View>(R.id.iv_menu).performClick()
        dialogView().findViewById<View>(R.id.tv_export).performClick()
        toast("导出成功")
        val values = shadowOf(app.contentResolver).insertStatements.last().contentValues
        assertEquals("report.pdf", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // The copy is a MediaStore insert named after the row and placed under Documents in a
        // folder named after the app.
        assertEquals("Documents/" + app.getString(R.string.app_name), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
    }

    @Test
    fun exportAsksOthersToWatchAnAdFirst() {
        signIn(vip = false)
        pdfRow()
        val reward = menu(list(documents(0).second, 1).getChildAt(0), R.id.tv_export)
        assertNotNull(reward.findViewById(R.id.tv_watch_ad))
        reward.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the reward dialog without watching leaves MediaStore untouched.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
    }

    @Test
    fun deleteAndRenameAFile() {
        signIn(vip = false)
        pdfRow()
        val (_, pdfs) = documents(0)
        val rename = menu(list(pdfs, 1).getChildAt(0), R.id.tv_rename)
        val name = rename.findViewById<EditText>(R.id.et_name)
        // The rename box shows the name without .pdf, and the saved name gets the extension back,
        // so notes becomes notes.pdf.
        assertEquals("report", name.text.toString())
        name.setText("notes")
        rename.findViewById<View>(R.id.btn_confirm).performClick()
        toast("重命名成功")
        waitFor { list(pdfs, 1).getChildAt(0).text(R.id.tv_name).takeIf { it == "notes.pdf" } }
        menu(list(pdfs, 1).getChildAt(0), R.id.tv_delete).findViewById<View>(R.id.btn_confirm).performClick()
        toast("删除成功")
        list(pdfs, 0)
        // Deleting also removes the row from the table, not only from the list.
        assertTrue(all().isEmpty())
    }

    @Test
    fun draftsCountDownAndExpiredOnesCanBeDeleted() {
        signIn(vip = false)
        draft(age = 60_000)
        // Ages of 1 and 11 minutes fall on either side of the expiry. The newer draft shows 08:xx
        // or 09:xx left, about ten minutes from creation; the older one is past it.
        val old = draft(age = 11 * 60_000L)
        val (_, drafts) = documents(2)
        val rv = list(drafts, 2)
        // Rows are newest first, so child 0 is the 1-minute-old draft.
        val fresh = rv.getChildAt(0)
        assertTrue(fresh.text(R.id.tv_countdown).matches(Regex("0[89]:\\d\\d后失效")))
        assertEquals(View.VISIBLE, fresh.findViewById<View>(R.id.tv_img_download).visibility)
        val expired = rv.getChildAt(1)
        assertEquals("已失效", expired.text(R.id.tv_countdown))
        assertEquals("未下载", expired.text(R.id.tv_pdf_download))
        expired.findViewById<View>(R.id.tv_delete).performClick()
        dialogView().findViewById<View>(R.id.btn_confirm).performClick()
        toast("删除成功")
        list(drafts, 1)
        assertTrue(all().none { it.id == old.id })
    }

    @Test
    fun clearDraftsEmptiesTheDraftBoxOnly() {
        signIn(vip = false)
        pdfRow()
        draft(age = 0)
        val (main, drafts) = documents(2)
        list(drafts, 1)
        val clear = main.findViewById<View>(R.id.btn_clear_draft)
        // The clear button lives on the activity, not the page. It is visible while drafts exist
        // and hides once the box is empty.
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        val confirm = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        toast("草稿已清空")
        list(drafts, 0)
        // The PDF row survives, so clearing removes only rows of fileType draft.
        assertEquals(listOf("pdf"), all().map { it.fileType })
        waitFor { clear.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun aVipUserDownloadsADraftAsPdfAndAsImage() {
        signIn(vip = true)
        // The server serves d1.jpg from its files map; the same bytes are compared with the
        // downloaded image below.
        server.server.files["d1.jpg"] = jpg("d1.jpg", Color.RED).readBytes()
        draft(age = 0)
        val rv = list(documents(2).second, 1)
        rv.getChildAt(0).findViewById<View>(R.id.tv_pdf_download).performClick()
        toast("下载成功")
        val pdf = waitFor { all().firstOrNull { it.fileType == "pdf" } }
        assertEquals("scan.pdf", pdf.name)
        // The PDF is named after the draft and begins with the %PDF header.
        assertEquals("%PDF", File(pdf.localPath!!).readText().take(4))
        rv.getChildAt(0).findViewById<View>(R.id.tv_img_download).performClick()
        val img = waitFor { all().firstOrNull { it.fileType == "img" } }
        assertEquals("scan.jpg", img.name)
        assertTrue(File(img.localPath!!).readBytes().contentEquals(server.server.files["d1.jpg"]))
    }

    @Test
    fun othersAreSentToTheVipPageBeforeADownload() {
        signIn(vip = false)
        draft(age = 0)
        val (main, drafts) = documents(2)
        list(drafts, 1).getChildAt(0).findViewById<View>(R.id.tv_pdf_download).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A non-VIP download starts BuyVipActivity for a result; cancelling it brings the toast
        // below and no PDF row.
        val vipPage = shadowOf(main).nextStartedActivityForResult
        assertEquals("com.galdador.qndzsmw.module.main.BuyVipActivity", vipPage.intent.getStringExtra("fragmentClass"))
        shadowOf(main).receiveResult(vipPage.intent, Activity.RESULT_CANCELED, null)
        toast("需要会员才能下载")
        assertTrue(all().none { it.fileType == "pdf" })
    }

    @Test
    fun previewsShowTheImageAndThePdfPages() {
        val photo = jpg("photo.jpg")
        // Each preview is opened directly in FragmentAttachActivity through the fragmentClass and
        // path extras, with no list row involved.
        val img = Robolectric.buildActivity(FragmentAttachActivity::class.java, Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", PreviewImgFragment::class.java.name).putExtra("path", photo.path)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(img.findViewById<ImageView>(R.id.iv_preview).drawable)
        assertEquals("文件路径: " + photo.path, img.findViewById<View>(android.R.id.content).text(R.id.tv_message))
        val pdf = Robolectric.buildActivity(FragmentAttachActivity::class.java, Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", PreviewPdfFragment::class.java.name).putExtra("path", pdfRow().localPath)).setup().get()
        val rv = waitFor { pdf.findViewById<RecyclerView>(R.id.rv_pdf).takeIf { it.childCount == 1 } }
        val page = ((rv.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        val pixel = page.getPixel(page.width / 2, page.height / 2)
        // NATIVE graphics mode and the shadow PDF renderer give real pixels. The page centre must
        // stay close to the blue source, with room for JPEG error.
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 60)
    }

    // ---- the Room rules the jobs rest on ----

    @Test
    fun roomKeepsUserFilesAndInspirations() = runBlocking {
        val impl = dao as UserFileDaoImpl
        // The rows get times 1, 3 and 2, so time-descending order is d, b.jpg, a.pdf.
        val ids = dao.insert(listOf(UserFile(name = "a.pdf", fileType = "pdf", size = 1, time = 1), UserFile(name = "d", fileType = "draft", size = 0, time = 3)))
        dao.insert(UserFile(name = "b.jpg", fileType = "img", size = 2, time = 2))
        assertEquals(listOf("d", "b.jpg", "a.pdf"), all().map { it.name })
        // all().last() is the oldest row, a.pdf; it is renamed to c.pdf and keeps its id, ids[0].
        dao.update(all().last().copy(name = "c.pdf"))
        // Each callable runs in a Room transaction; ClearDraftsCallable removes only the draft row
        // d.
        CoroutinesRoom.execute(impl.__db, true, ClearDraftsCallable(impl))
        assertEquals(listOf("b.jpg", "c.pdf"), all().map { it.name })
        // ids[0] still belongs to the renamed row, so deleting by it removes c.pdf.
        CoroutinesRoom.execute(impl.__db, true, DeleteFileCallable(impl, ids[0]))
        assertEquals(listOf("b.jpg"), all().map { it.name })

        val notes = (EntryPoints.get(app, AppComponentImpl::class.java).appDatabase.get() as AppDatabase).inspirationDao
        val keep = notes.insert(Inspiration(title = "old", filePath = "o.m4a", duration = 3, time = 1))!!
        val drop = notes.insert(Inspiration(title = "new", filePath = "n.m4a", duration = 4, time = 2))!!
        // getAll emits newest time first, so new comes before old.
        assertEquals(listOf("new", "old"), notes.getAll().first().map { it.title })
        CoroutinesRoom.execute(impl.__db, true, DeleteInspirationsByIdCallable(notes as InspirationDaoImpl, listOf(drop)))
        // Deleting by the list [drop] leaves only the id of keep.
        assertEquals(listOf(keep), notes.getAll().first().map { it.id })
    }
}
