/*
 * Lets a collector of DigitalDownloadsCommand receive a ViewCommand stream: matching values are
 * forwarded unchanged and all others are silently dropped.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import com.torlavio.unfold.architecture.ViewCommand
import kotlinx.coroutines.flow.FlowCollector

class CommandFilterCollector(
    private val collector: FlowCollector<DigitalDownloadsCommand>,
): FlowCollector<ViewCommand> {

    override suspend fun emit(value: ViewCommand) {
        if (value is DigitalDownloadsCommand) {
            collector.emit(value)
        }
    }
}
