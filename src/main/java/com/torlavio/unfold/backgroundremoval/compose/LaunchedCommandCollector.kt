/*
 * Filters a stream of ViewCommand values down to BackgroundRemovalCommand ones, passing matches to
 * the wrapped collector and dropping the rest. It is the collector used by LaunchedCommandFlow.
 */
package com.torlavio.unfold.backgroundremoval.compose

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalCommand

import kotlinx.coroutines.flow.FlowCollector

class LaunchedCommandCollector(
    private val collector: FlowCollector<ViewCommand>,
) : FlowCollector<ViewCommand> {

    override suspend fun emit(value: ViewCommand) {
        if (value is BackgroundRemovalCommand) {
            collector.emit(value)
        }
    }
}
