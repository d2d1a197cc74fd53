/*
 * Turns a flow of possibly null values of any type into a flow of offering commands by routing
 * them through the filter.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingCommand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OfferingCommandMapper<T : Any?>(
    private val upstream: Flow<T?>
) : Flow<OfferingCommand> {

    /**
     * Upstream is collected only when downstream collects.
     */
    override suspend fun collect(
        collector: FlowCollector<OfferingCommand>
    ) = upstream.collect(OfferingCommandFilter(collector))
}
