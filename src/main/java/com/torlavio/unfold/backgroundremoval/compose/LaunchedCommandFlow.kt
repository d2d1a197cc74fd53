/*
 * Wraps a ViewCommand flow so every collection goes through LaunchedCommandCollector, and
 * collectors receive only BackgroundRemovalCommand values; each collect call collects source
 * again.
 */
package com.torlavio.unfold.backgroundremoval.compose

import com.torlavio.unfold.architecture.ViewCommand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LaunchedCommandFlow(
    private val source: Flow<ViewCommand>,
) : Flow<ViewCommand> {

    override suspend fun collect(collector: FlowCollector<ViewCommand>) {
        source.collect(
            collector = LaunchedCommandCollector(collector),
        )
    }
}
