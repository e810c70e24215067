/*
 * Ignores the scope and calls action directly, so it runs on the caller's dispatcher without
 * suspending.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

import kotlinx.coroutines.CoroutineScope

/** Runs a finished save's follow-up action as a coroutine block (FileActionLambda kind 4). */
class ActionBlock(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action()
}
