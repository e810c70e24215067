/*
 * A Runnable for two posted jobs chosen by kind; any other kind throws IllegalArgumentException
 * when run.
 */
package app.task

import com.galdador.qndzsmw.module.file.DraftListFragment
import settings.AdConfig
import worker.SdkHelper

/** Posted work; kind selects it: 2 the draft list's expiry check, 5 applying an ad slot's config. */
class DraftExpiryOrAdConfigRunnable @JvmOverloads constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any? = null,
) : Runnable {
    override fun run() {
        when (kind) {
            // a draft expired: its row shows the expired state, then the next expiry is awaited
            2 -> (first as DraftListFragment).run {
                // Redraws every row; with no adapter the refresh is skipped, but the next check is
                // still scheduled.
                binding.rvFile.adapter?.notifyDataSetChanged()
                scheduleExpiryCheck()
            }
            // Casts second to AdConfig, so anything else throws ClassCastException.
            5 -> SdkHelper.applyConfig(second as AdConfig)
            else -> throw IllegalArgumentException("DraftExpiryOrAdConfigRunnable kind $kind")
        }
    }
}
