package com.garvevia.base.page

import com.garvevia.base.data.bean.Feedback
import com.google.android.gms.internal.mlkit_common.d
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

class FeedbackSubmitLambda(private val activity: FeedbackActivity) {

    suspend operator fun invoke(tipDialog: QMUITipDialog) {
        try {
            activity.api.submitFeedback(
                Feedback(
                    activity.viewModel().mobile.value!!,
                    activity.viewModel().name.value!!,
                    activity.viewModel().content.value!!
                )
            ).let {
                tipDialog.dismiss()

                d(activity.requireContext())
                    .apply {
                        // icon type 2: success
                        a = 2
                        c = "反馈成功，感谢您的反馈"
                        if (it.isSuccess) {
                            a(true).apply {
                                show()
                                activity.requireView().postDelayed({
                                    dismiss()
                                    activity.finish()
                                }, 1_000)
                            }
                        } else {
                            c = it.message
                            // icon type 3: failure
                            a = 3
                            a(true).apply {
                                show()
                                activity.requireView().postDelayed({
                                    dismiss()
                                }, 1_000)
                            }
                        }
                    }
            }
        } catch (t: Throwable) {
            t.printStackTrace()

            d(activity.requireContext())
                .apply {
                    a = 2
                    c = "反馈成功，感谢您的反馈"
                    c = "反馈失败，请稍后再试"
                    a = 3
                }
                .a(true)
                .apply {
                    show()
                    activity.requireView().postDelayed({
                        dismiss()
                    }, 1_000)
                }
        }
    }
}
