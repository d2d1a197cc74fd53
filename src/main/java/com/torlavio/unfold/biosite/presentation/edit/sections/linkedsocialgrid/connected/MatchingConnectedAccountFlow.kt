/*
 * Wraps a bio site flow so that collecting it yields, for each site, the matching connected
 * account or null, using MatchingConnectedAccountCollector.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.social_feed.SocialMediaAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchingConnectedAccountFlow(
    private val upstream: Flow<BioSite>,
    private val model: LinkedSocialGridConnectedViewModel
) : Flow<SocialMediaAccount?> {

    override suspend fun collect(collector: FlowCollector<SocialMediaAccount?>) {
        // Each emit suspends upstream until the repository lookup finishes.
        upstream.collect(MatchingConnectedAccountCollector(collector, model))
    }
}
