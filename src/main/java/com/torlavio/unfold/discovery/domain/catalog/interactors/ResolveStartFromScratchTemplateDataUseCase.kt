/*
 * Turns discovery sections marked as start-from-scratch into a StartFromScratchComponentState with
 * localized titles and per-template lock and new flags, while other sections pass through
 * unchanged. Section data is reused when it already holds decoded info, or else converted through
 * a Gson JSON tree. Titles shaped like "group/key" are then resolved through the texts repository.
 * execute writes the new state into each matching section object and returns those same objects;
 * executeFromSection wraps a single nullable section.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.google.gson.Gson
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchTemplateState
import com.torlavio.unfold.discovery.domain.common.StartFromScratchInfo
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.domain.text.TextsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveStartFromScratchTemplateDataUseCase @Inject constructor(
    private val decoder: Gson,
    private val textsRepository: TextsRepository,
    private val membershipCase: UserMembershipCase,
) {

    companion object {
        private const val DEFAULT_SFS_TITLE = "Start from Scratch"
    }

    /**
     * Non-null info already held by a component state is returned without decoding; any other data
     * is serialized to a JSON tree and read back as StartFromScratchInfo.
     */
    private fun decodeData(data: Any?): StartFromScratchInfo {
        if (data is StartFromScratchComponentState) {
            data.startFromScratchInfo?.let { return it }
        }

        // Otherwise decode the raw data through a JSON tree
        val element = decoder.toJsonTree(data)
        return decoder.fromJson(element, StartFromScratchInfo::class.java)
    }

    // Text of the form "first/second" is looked up in the texts repository; anything else is returned as is
    private suspend fun localizeWithTextsRepository(text: String): String {
        // For example, "discovery/sfs" becomes getText("discovery", "sfs"), while "a/b/c" or a
        // text without a slash comes back unchanged; a lookup with no result gives an empty
        // string.
        val keys = text.split("/")
        if (keys.size != 2) return text
        return textsRepository.getText(keys.first(), keys.last()).orEmpty()
    }

    /**
     * A null overall title falls back to DEFAULT_SFS_TITLE, and a null sub-option list stays null.
     */
    private suspend fun localized(info: StartFromScratchInfo): StartFromScratchInfo =
        info.copy(
            title = info.title?.let { localizeWithTextsRepository(it) } ?: DEFAULT_SFS_TITLE,
            templates = info.templates.map { template ->
                template.copy(
                    title = localizeWithTextsRepository(template.title),
                    subOptions = template.subOptions?.map { subOption ->
                        subOption.copy(title = localizeWithTextsRepository(subOption.title))
                    },
                )
            },
        )

    suspend fun execute(sections: List<DiscoveryTemplateSection>): List<DiscoveryTemplateSection> = withContext(Dispatchers.Default) {
         // Anyone who is not a brand user counts as trial; this is read once for all sections.
         val isTrialUser = !membershipCase.isBrandUser()
        return@withContext sections.map { section ->
            if (!section.isStartFromScratch()) return@map section

            val rawInfo = decodeData(section.data)
            val localizedInfo = localized(rawInfo)

            // apply changes the caller's section object itself. A template is locked only for
            // trial users on PRO, and isNew needs the exact tag "NEW".
            section.apply {
                data = StartFromScratchComponentState(
                    startFromScratchInfo = localizedInfo,
                    templates = localizedInfo.templates.map { t ->
                        StartFromScratchTemplateState(
                            templateInfo = t,
                            isLocked = isTrialUser && t.productType == ProductType.PRO,
                            isNew = t.tag == "NEW"
                        )
                    }
                )
            }
        }
    }

    suspend fun executeFromSection(section: DiscoveryTemplateSection?): DiscoveryTemplateSection? =
        withContext(Dispatchers.Default) {
            // A null section becomes an empty list, so the result is null.
            execute(listOfNotNull(section)).firstOrNull()
        }
}
