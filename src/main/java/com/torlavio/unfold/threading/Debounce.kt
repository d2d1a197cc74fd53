package com.torlavio.unfold.threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [block] in this scope with the last value given once no new value came for [waitMs]; a new
 * value cancels the run still waiting or going on.
 */
fun <T> CoroutineScope.debounce(waitMs: Long = 300L, block: suspend (T) -> Unit): (T) -> Unit {
    var job: Job? = null
    return { value: T ->
        job?.cancel()
        job = launch {
            delay(waitMs)
            block(value)
        }
    }
}
