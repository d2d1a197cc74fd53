/*
 * Removes or rewrites the membership section of a discovery template depending on the user's
 * membership. Brand users get the list without any membership section. Other users get a copied
 * list in which the first membership section's data is decoded to a typed membership object. That
 * object's item descriptions are filled from the texts repository and its Plus items are filtered
 * by premium status and Plus plan availability. The membership check and text lookups run on the
 * IO dispatcher, and the rest runs on the Default dispatcher.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.google.gson.Gson
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSectionMembership
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.domain.text.TextsRepository
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterMembershipSectionUseCase @Inject constructor(
    private val gson: Gson,
    private val membershipCase: UserMembershipCase,
    private val textsRepository: TextsRepository,
    private val checkPlusPlanAvailableUseCase: CheckPlusPlanAvailableUseCase
) {

    suspend fun execute(sections: List<DiscoveryTemplateSection>) =
        withContext(Dispatchers.Default) {
            when {
                // Every membership section is dropped here, not just the first, and nothing is
                // decoded or looked up.
                membershipCase.isBrandUser() -> sections.filter { section ->
                    section.isMembershipSection().not()
                }

                else -> decoupleMembershipText(sections)
            }
        }

    private suspend fun decoupleMembershipText(
        sections: List<DiscoveryTemplateSection>
    ): MutableList<DiscoveryTemplateSection> {
        // The list is copied, but the section objects are not, so setting data below also changes
        // the section seen by the caller's list.
        val cloned = sections.toMutableList()
        // Only the first membership section is processed; with none, the unchanged copy is
        // returned.
        val index = sections.indexOfFirst { it.isMembershipSection() }.takeIf { it >= 0 } ?: return cloned
        val membership = sections[index]
        var jsonData = membership.decodeJsonData()
        val isPremiumMember = withContext(Dispatchers.IO) {
            membershipCase.isPremiumUser()
        }
        // Hydration runs on the full item list before filtering, so Plus items that are filtered
        // out afterwards may still have had their text fetched.
        jsonData.hydrateTextDescriptionFromCatalogs(isPremiumMember)
        jsonData = jsonData.filterPlusPlanMembership(isPremiumMember)
        membership.data = jsonData
        cloned[index] = membership
        return cloned
    }

    private suspend fun DiscoveryTemplateSectionMembership.hydrateTextDescriptionFromCatalogs(isPremiumMember: Boolean) {
        items.forEach { item ->
            val requirePlusMembership = item.isPlus && isPremiumMember
            // Only Plus items for premium users keep their description; every other item gets the
            // long description, or an empty string when the repository has none.
            if (requirePlusMembership.not()) {
                item.description = withContext(Dispatchers.IO) {
                    textsRepository.getLongDescription(item.id) ?: ""
                }
            }
        }
    }

    // Plus items are kept only for non-premium users while the Plus plan is available.
    private suspend fun DiscoveryTemplateSectionMembership.filterPlusPlanMembership(isPremiumMember: Boolean): DiscoveryTemplateSectionMembership {
        // Premium users lose all Plus items; the items list is replaced on this same instance,
        // which is then returned.
        items = if (!isPremiumMember && checkPlusPlanAvailableUseCase.execute()) items
        else items.filterNot { it.isPlus }
        return this
    }

    /**
     * Data that is already a membership object is reused as is; any other value is converted
     * through a Gson JSON tree into the membership type.
     */
    private fun DiscoveryTemplateSection.decodeJsonData() =
        if (data is DiscoveryTemplateSectionMembership)
            data as DiscoveryTemplateSectionMembership
        else gson.fromJson(
            gson.toJsonTree(data),
            DiscoveryTemplateSectionMembership::class.java
        )

}
