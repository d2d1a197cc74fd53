package com.torlavio.unfold.planner.data.exception

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the last failure of loading an account's remote media, so a screen opened later still
 * learns of it; a successful load clears it.
 */
@Singleton
class PlannerDataLoaderErrorHolder @Inject constructor() {

    private val lastError = MutableStateFlow<Throwable?>(null)

    val error: StateFlow<Throwable?> = lastError.asStateFlow()

    fun post(error: Throwable) {
        lastError.value = error
    }

    fun clear() {
        lastError.value = null
    }
}
