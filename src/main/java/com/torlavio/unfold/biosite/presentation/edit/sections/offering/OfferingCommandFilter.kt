/*
 * Forwards only offering commands to the wrapped collector and drops every other value.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingCommand

import kotlinx.coroutines.flow.FlowCollector

internal class OfferingCommandFilter<T>(
    private val collector: FlowCollector<OfferingCommand>,
) : FlowCollector<T> {

    override suspend fun emit(
        value: T
    ) {
        // A null value fails the type check, so it is dropped too.
        if (value is OfferingCommand) collector.emit(value)
    }
}
