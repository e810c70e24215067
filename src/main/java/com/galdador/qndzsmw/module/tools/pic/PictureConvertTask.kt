/*
 * Suspend task that calls the page's saveWithFormat; the continuation argument is never used.
 */
package com.galdador.qndzsmw.module.tools.pic

import kotlinx.coroutines.CoroutineScope

/**
 * 格式转换任务：按 type（默认 0）转换并保存
 */
class PictureConvertTask(
    val fragment: PictureTypeFragment,
    val type: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null type falls back to 0.
        fragment.saveWithFormat(type ?: 0)
    }
}
