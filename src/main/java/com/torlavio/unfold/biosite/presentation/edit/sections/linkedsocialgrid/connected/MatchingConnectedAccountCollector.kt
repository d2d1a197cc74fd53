/*
 * For each emitted bio site, finds the connected social account behind the view model's linked
 * social grid section. It maps the grid's platform to the social feed platform, reads the
 * repository's connected accounts for that platform, and picks the one whose id matches the grid's
 * account id. It emits null when there is no grid or no account matches.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.social_feed.SocialMediaAccount
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class MatchingConnectedAccountCollector<T>(
    private val collector: FlowCollector<SocialMediaAccount?>,
    private val model: LinkedSocialGridConnectedViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as BioSite
        val grid = value.section(model.sectionId).section.linkedSocialGrid
        val account = grid?.let {
            // This when has no else branch, so any new LinkedSocialPlatform value must be mapped
            // here before the code compiles.
            val social = when (it.social) {
                LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
                LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
            }
            // first() suspends until the repository emits once and then stops collecting, so later
            // account changes are seen only when the next bio site arrives.
            model.socialMediaRepository.getConnectedAccounts(social).first().find { account ->
                account.accountId == it.socialAccountId
            }
        }
        collector.emit(account)
    }
}
