/*
 * Sends the feedback form held in the activity's view model and swaps the caller's loading dialog
 * for a one-second result tip. invoke suspends on activity.api.submitFeedback, then dismisses
 * tipDialog. If the call succeeds, it shows a success tip and finishes the activity; otherwise it
 * shows a failure tip with the reply's message. Any throwable from building or sending the request
 * lands in the catch branch, which shows a generic failure tip.
 */
package com.garvevia.base.page

import com.garvevia.base.data.bean.Feedback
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

                QMUITipDialog.Builder(activity.requireContext())
                    .apply {
                        setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        setTipWord("反馈成功，感谢您的反馈")
                        if (it.isSuccess) {
                            create(true).apply {
                                show()
                                activity.requireView().postDelayed({
                                    dismiss()
                                    activity.finish()
                                }, 1_000)
                            }
                        } else {
                            // The builder already holds the success word and icon; these calls
                            // overwrite both before create, so a rejected submission shows
                            // it.message with the fail icon.
                            setTipWord(it.message)
                            setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                            create(true).apply {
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

            QMUITipDialog.Builder(activity.requireContext())
                .apply {
                    setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    setTipWord("反馈成功，感谢您的反馈")
                    setTipWord("反馈失败，请稍后再试")
                    setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                }
                .create(true)
                .apply {
                    show()
                    activity.requireView().postDelayed({
                        dismiss()
                    }, 1_000)
                }
        }
    }
}
