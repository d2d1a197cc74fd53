package com.torlavio.unfold.export.exporter

import kotlinx.coroutines.flow.Flow

/**
 * An export that runs when its flow is collected: progress from 0 to 1, then the written files or
 * the failure.
 */
interface UnfoldMediaExporter {

    fun start(): Flow<State>

    sealed class State {
        data class Exporting(val progress: Float) : State()
        data class Success(val outputs: List<String>) : State()
        data class Error(val cause: Throwable) : State()
    }
}
