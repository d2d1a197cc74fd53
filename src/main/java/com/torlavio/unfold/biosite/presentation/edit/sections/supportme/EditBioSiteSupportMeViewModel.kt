/*
 * Backs the editor for one support-me section of a bio site. It observes the stored site,
 * publishes the platforms still on offer and the links already added, and turns add, remove and
 * reorder interactions into a saved, modified copy of the site. initializeWithBioSite must run
 * before the LiveData receive values. Each interaction reads the site afresh from the repository,
 * rewrites only the chosen section through modifySupportSection, and saves the result. A failure
 * while loading closes the editor.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.GetAvailableSupportMePlatformsUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditBioSiteSupportMeViewModel @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val getAvailableSupportMePlatformsUseCase: GetAvailableSupportMePlatformsUseCase,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Filled from GetAvailableSupportMePlatformsUseCase on every emission of the loaded site.
     */
    private val _availablePlatforms = MutableLiveData<List<SupportMePlatform>>()
    val availablePlatforms: LiveData<List<SupportMePlatform>> = _availablePlatforms

    /**
     * Holds the section's current links, or an empty list when the section has no support-me data
     * or its links are null.
     */
    private val _addedPlatforms = MutableLiveData<List<SupportMeLink>>()
    val addedPlatforms: LiveData<List<SupportMeLink>> = _addedPlatforms

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditBioSiteSupportMeInteraction.AddSupportMePlatform ->
                addPlatform(interaction)
            is EditBioSiteSupportMeInteraction.RemoveSupportMePlatform ->
                removePlatform(interaction)
            is EditBioSiteSupportMeInteraction.ReorderSupportMePlatforms ->
                reorderPlatforms(interaction)
        }
    }

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared. Calling this
     * twice starts two collectors that both post to the same LiveData.
     */
    fun initializeWithBioSite(bioSiteId: String, sectionId: String) {
        bioSiteRepository.loadBioSite(bioSiteId)
            .onEach { bioSite ->
                updatePlatforms(bioSite, sectionId)
            }
            .catch {
                // onEach sits upstream of catch, so an exception from updatePlatforms also ends
                // here. After that the flow completes and no further updates arrive.
                sendCommand(CloseSectionEditorCommand)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The when has no else branch, so a new SupportMePlatform value fails to compile until it is
     * mapped here.
     */
    private fun getObjectIdentifier(platform: SupportMePlatform): ObjectIdentifier.SupportMePlatformName {
        return when (platform) {
            SupportMePlatform.VENMO -> ObjectIdentifier.SupportMePlatformName.Venmo
            SupportMePlatform.CASHAPP -> ObjectIdentifier.SupportMePlatformName.Cashapp
            SupportMePlatform.PAYPAL -> ObjectIdentifier.SupportMePlatformName.Paypal
            SupportMePlatform.PATREON -> ObjectIdentifier.SupportMePlatformName.Patreon
            SupportMePlatform.BANDCAMP -> ObjectIdentifier.SupportMePlatformName.Bandcamp
            SupportMePlatform.KICKSTARTER -> ObjectIdentifier.SupportMePlatformName.Kickstarter
            SupportMePlatform.GOFUNDME -> ObjectIdentifier.SupportMePlatformName.Gofundme
            SupportMePlatform.OTHER -> ObjectIdentifier.SupportMePlatformName.Other
        }
    }

    private suspend fun addPlatform(
        interaction: EditBioSiteSupportMeInteraction.AddSupportMePlatform
    ) {
        // Only additions pass addedPlatform, so removals and reorders are saved without tracker
        // events.
        modifySupportSection(
            bioSiteId = interaction.bioSiteId,
            sectionId = interaction.sectionId,
            body = { interaction.addLinkToSupportMe(it) },
            addedPlatform = interaction.supportMeLink.platform
        )
    }

    private suspend fun removePlatform(
        interaction: EditBioSiteSupportMeInteraction.RemoveSupportMePlatform
    ) {
        modifySupportSection(
            bioSiteId = interaction.bioSiteId,
            sectionId = interaction.sectionId,
            body = { interaction.removeLinkFromSupportMe(it) }
        )
    }

    private suspend fun reorderPlatforms(
        interaction: EditBioSiteSupportMeInteraction.ReorderSupportMePlatforms
    ) {
        modifySupportSection(
            bioSiteId = interaction.bioSiteId,
            sectionId = interaction.sectionId,
            body = { interaction.reorderLinksInSupportMe(it) }
        )
    }

    /**
     * body receives null when the section has no support-me data. All three bodies in this class
     * return null in that case, so such a section stays without one.
     */
    private fun Section.applyModifySupportSection(
        body: (SectionSupportMe?) -> SectionSupportMe?
    ) = copy(
        section = section.copy(
            supportMe = body(section.supportMe)
        )
    )

    private fun updatePlatforms(bioSite: BioSite, sectionId: String) {
        // postValue works off the main thread. If several values are posted before the main thread
        // runs, observers see only the last.
        _availablePlatforms.postValue(
            getAvailableSupportMePlatformsUseCase(
                bioSite = bioSite,
                sectionId = sectionId
            )
        )
        _addedPlatforms.postValue(bioSite.section(sectionId).section.supportMe?.links.orEmpty())
    }

    private suspend fun modifySupportSection(
        bioSiteId: String,
        sectionId: String,
        addedPlatform: SupportMePlatform? = null,
        body: (SectionSupportMe?) -> SectionSupportMe?
    ) {
        // An unknown id returns silently, with no tracking and no save.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        // The new body is built from the original bioSite.body and replaces the body carried by
        // the duplicate.
        val changedBioSite = duplicateBioSiteUseCase.run(bioSite)
            .copy(body = bioSite.body.copyModifyingSectionById(sectionId to { section: Section ->
                section.applyModifySupportSection(body)
            }))
        // track platform added
        addedPlatform?.let {
            // linkCount is read after the change. For example, two links plus a new id gives 3,
            // while replacing an existing id keeps 2.
            tracker.userSaveSupportMeSection(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSite.url,
                linkCount = changedBioSite.section(sectionId).section.supportMe?.links.orEmpty().size,
                identifier = getObjectIdentifier(addedPlatform)
            )
            tracker.userSelectsPaymentOption(
                bioSiteId = bioSiteId,
                bioSiteUrl = bioSite.url,
                platform = getObjectIdentifier(addedPlatform)
            )
        }
        // Saving happens after tracking, so events are already sent if the save throws.
        bioSiteRepository.saveBioSite(changedBioSite)
    }

    private fun EditBioSiteSupportMeInteraction.AddSupportMePlatform.addLinkToSupportMe(
        supportMe: SectionSupportMe?
    ): SectionSupportMe? {
        // With no support-me data there is nothing to add to.
        supportMe ?: return null
        // Null links are treated as empty, so the returned section always has a non-null list.
        val links = supportMe.links.orEmpty().toMutableList()
        // Check if link is not added already
        val linkIndex = links.indexOfFirst { it.id == supportMeLink.id }
        if (linkIndex == -1) {
            links.add(supportMeLink)
        } else {
            links[linkIndex] = supportMeLink
        }

        return supportMe.copy(links = links)
    }

    private fun EditBioSiteSupportMeInteraction.RemoveSupportMePlatform.removeLinkFromSupportMe(
        supportMe: SectionSupportMe?
    ): SectionSupportMe? {
        supportMe ?: return null
        // minus drops only the first element equal to supportMeLink. A link that is not present
        // leaves the list unchanged, and null links stay null.
        return supportMe.copy(
            links = supportMe.links?.minus(supportMeLink)
        )
    }

    private fun EditBioSiteSupportMeInteraction.ReorderSupportMePlatforms.reorderLinksInSupportMe(
        supportMe: SectionSupportMe?
    ): SectionSupportMe? {
        // The whole list is replaced by the interaction's platforms, without checking that it
        // holds the same links.
        return supportMe?.copy(links = platforms)
    }
}
