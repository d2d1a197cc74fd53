/*
 * Narrows a ViewCommand flow to DigitalDownloadsCommand values; each collect call collects the
 * wrapped flow once through a CommandFilterCollector, which drops every other command.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import com.torlavio.unfold.architecture.ViewCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommandFlow(
    private val flow: Flow<ViewCommand>,
): Flow<DigitalDownloadsCommand> {

    override suspend fun collect(collector: FlowCollector<DigitalDownloadsCommand>) {
        val filterCollector = CommandFilterCollector(collector)
        flow.collect(filterCollector)
    }
}
