/*
 * One click starts one attempt, and the outcome arrives later in a callback from BaseApp's ad
 * config. On failure the dialog stays open, so it can be tapped again.
 */
package com.galdador.qndzsmw.module.tools.pic

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.dialog.ConfigDialogFragment
import com.garvevia.base.base.BaseApp
import com.garvevia.base.util.ResultUtil
import app.util.Toasts

/**
 * 看激励视频解锁：看完后记下奖励、关闭弹窗并执行 rewardAction；没看成只提示
 */
class WatchAdClickListener(
    val dialog: ConfigDialogFragment,
    val owner: LifecycleOwner,
    val rewardAction: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        BaseApp.instance.iAdConfig.loadRewardVideoAd(owner, "reward_ad") { rewarded ->
            if (rewarded) {
                // The flag is set before rewardAction, so it is already true while the action
                // runs.
                ResultUtil.rewardActive = true
                dialog.dismiss()
                rewardAction()
            } else {
                Toasts.showOnPage(owner, "广告加载失败，请稍后重试")
            }
        }
    }
}
