/*
 * Declares a task started by invoke whose completion callers can await.
 */
package com.torlavio.unfold.data.appstart

interface UnlicensedMusicPurger {
    suspend fun awaitCompletion()
    operator fun invoke()
}
