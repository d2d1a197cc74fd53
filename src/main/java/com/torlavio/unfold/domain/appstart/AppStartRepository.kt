package com.torlavio.unfold.domain.appstart

import kotlinx.coroutines.flow.Flow

/**
 * The app's first start: whether it ran, running it, and the copy of the bundled files after an
 * update.
 */
interface AppStartRepository {
    suspend fun hasPerformedInitialProcess(): Boolean
    suspend fun performInitialFlow()
    suspend fun bindFlow(): Flow<AppStartFlowState>
    suspend fun shouldCopyLocalFiles(): Boolean
}
