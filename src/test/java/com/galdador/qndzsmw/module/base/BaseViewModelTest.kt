/*
 * Checks that BaseViewModel.runTask sends a block's value only to onSuccess and its exception only
 * to onError, even though both callbacks are assigned after runTask returns.
 */
package com.galdador.qndzsmw.module.base

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {
    class TestViewModel(app: Application) : BaseViewModel(app)

    @Test
    fun taskResultGoesToOnSuccessAndFailureToOnError() {
        val vm = TestViewModel(RuntimeEnvironment.getApplication())
        var result: Int? = null
        var error: Throwable? = null
        var wrongCall = false
        // callbacks set after the call, as the pages do
        vm.runTask { 42 }.apply { onSuccess = { result = it }; onError = { wrongCall = true } }
        vm.runTask<Int> { throw IllegalStateException("boom") }.apply {
            onSuccess = { wrongCall = true }
            onError = { error = it }
        }
        /**
         * Nothing is delivered before the main looper runs, which is why callbacks set after the
         * call still get the outcome; idle() then delivers both.
         */
        assertNull(result)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(42, result)
        assertEquals("boom", error?.message)
        assertEquals(false, wrongCall)
    }
}
