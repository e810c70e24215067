/*
 * GlobalLayoutListener converts this value to pixels on every layout pass.
 */
package keyboard

/**
 * 软键盘显示判定：可见区域比根布局矮出 threshold（dp）即认为键盘弹出
 */
object KeyboardDetection {
    @JvmField
    val threshold = 100
}
