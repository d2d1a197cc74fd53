/*
 * Adapts a collector of linked social grids into one that accepts bio sites and forwards only the
 * grid of the view model's section.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinkedSocialGrid
import kotlinx.coroutines.flow.FlowCollector

class LinkedSocialGridCollector<T>(
    private val collector: FlowCollector<SectionLinkedSocialGrid>,
    private val model: LinkedSocialGridConnectedViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if upstream emits anything other than a BioSite.
        value as BioSite
        // A section without a linked social grid emits nothing, so downstream receives no value
        // for that site.
        value.section(model.sectionId).section.linkedSocialGrid?.let {
            collector.emit(it)
        }
    }
}
