/*
 * Splash screen that supplies its layout, ad container, ad unit ids and an ad gate to the base
 * class through overrides. setupViews opens MainActivity and closes the splash. onCreate starts a
 * coroutine that fills the segmented progress bar.
 */
package com.galdador.qndzsmw.module.main

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.util.ContextUtils
import com.galdador.qndzsmw.R
import com.galdador.qndzsmw.view.SegmentedProgressBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    companion object {
        private const val defaultValue = 0
    }

    /**
     * The view is looked up lazily, so the first access comes from the coroutine after its first
     * 300 ms delay.
     */
    private val progressBar by lazy {
        findViewById<SegmentedProgressBar>(R.id.segmented_progress_bar)
    }

    override fun getContainer(): ViewGroup = findViewById(R.id.ad_layout)

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setupViews() {
        startActivity(Intent(ContextUtils.getContext(this), MainActivity::class.java), null)
        // Finishing the splash keeps it out of the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    /**
     * Requires the splash_ad switch and an index no larger than its configured limit. For example,
     * a limit of 3 allows indexes up to 3.
     */
    override fun isSplashAdAllowed(index: Int): Boolean =
        serviceConfig.isEnabled("splash_ad") && index <= serviceConfig.getInt("splash_ad")

    override fun getSplashAdIds(): Array<String> = arrayOf("AD_UNIT_ID_1", "AD_UNIT_ID_2")

    private var progressJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels the loop when the activity is destroyed. The job is also kept in
        // progressJob.
        progressJob = lifecycleScope.launch {
            // it runs from 0 to 89, so progress goes from 1 to 90 over 27 seconds. For example,
            // after 3 s the progress is 10.
            repeat(90) {
                delay(300)
                progressBar.setProgress(it + 1)
            }
        }
    }
}
