/*
 * Wraps a bio site flow so that collecting it yields the linked social grid of the view model's
 * section, using LinkedSocialGridCollector to do the filtering.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinkedSocialGrid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LinkedSocialGridFlow(
    private val upstream: Flow<BioSite>,
    private val model: LinkedSocialGridConnectedViewModel
) : Flow<SectionLinkedSocialGrid> {

    override suspend fun collect(collector: FlowCollector<SectionLinkedSocialGrid>) {
        // Each collect call collects upstream again with a new collector, so no state is shared
        // between collectors.
        upstream.collect(LinkedSocialGridCollector(collector, model))
    }
}
