/*
 * Mirrors the link list of one bio-site section into Compose state and writes user edits back to
 * the repository. On construction it collects the stored bio site on the default dispatcher and
 * refills the snapshot list on the main dispatcher each time a value arrives. Any error from that
 * flow closes the section editor. Removals and reorders go through changeSection, which duplicates
 * the stored site, replaces only this section's links and saves the result. The remaining methods
 * send navigation commands or tracking events.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AcuityLinksListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val tracker: BioSiteTracker,
) : BaseViewModel() {

    private val bioSiteId: String by savedStateHandle.savedState()
    private val bioSiteUrl: String by savedStateHandle.savedState()

    internal val sectionId: String by savedStateHandle.savedState()

    /**
     * The SnapshotState object is never reassigned here; the UI sees changes because its links
     * list is edited in place.
     */
    var snapshotState: SnapshotState by mutableStateOf(SnapshotState())
        private set

    init {
        observeBioSiteChanges()
    }

    private fun observeBioSiteChanges() {
        bioSiteRepository.loadBioSite(bioSiteId)
            .onEach { bioSite ->
                withContext(coroutineDispatchers.main) {
                    // The list is cleared and then refilled, so links dropped from the stored
                    // section also disappear from the UI. A missing acuityLinks or a null links
                    // value gives an empty list.
                    with(snapshotState.links) {
                        clear()
                        addAll(bioSite.section(sectionId).section.acuityLinks?.links.orEmpty())
                    }
                }
            }
            .catch {
                // Errors thrown inside onEach also end up here, because catch sits downstream of
                // it.
                sendCommand(CloseSectionEditorCommand)
            }
            .flowOn(coroutineDispatchers.default)
            .launchIn(viewModelScope)
    }

    fun addLink() {
        tracker.userClicksAddAcuityLink(bioSiteId, bioSiteUrl)
        // A null id asks the detail screen for a new link rather than an existing one.
        sendCommand(AcuityLinksListCommand.OpenLinkDetail(null))
    }

    fun editLink(link: SectionAcuityLinks.Link) {
        sendCommand(AcuityLinksListCommand.OpenLinkDetail(link.id))
    }

    fun removeLink(link: SectionAcuityLinks.Link) {
        viewModelScope.launch {
            changeSection {
                // Links are matched by id, so [a, b, c] with b removed becomes [a, c]. A null
                // links value stays null.
                it.copy(links = it.links?.filter { item -> item.id != link.id })
            }
        }
    }

    fun reorderLinks(links: List<SectionAcuityLinks.Link>) {
        viewModelScope.launch {
            changeSection {
                it.copy(links = links)
            }
        }
    }

    /**
     * Returns null without saving when no bio site is stored under bioSiteId. Otherwise it returns
     * the copy it saved.
     */
    internal suspend fun changeSection(block: (SectionAcuityLinks) -> SectionAcuityLinks?): BioSite? {
        val bioSiteOriginal = bioSiteRepository.getBioSite(bioSiteId) ?: return null
        val bioSite = duplicateBioSiteUseCase.run(bioSiteOriginal)
        val updatedSections = bioSite.body.map { section ->
            if (section.id == sectionId) {
                // The block runs only when the section already has acuityLinks. A null result from
                // the block removes them from the section.
                val newSection = section.section.acuityLinks?.let(block)
                section.copy(
                    section = section.section.copy(acuityLinks = newSection),
                )
            } else {
                // Sections whose id differs from sectionId are carried over unchanged.
                section
            }
        }
        val updatedBioSite = bioSite.copy(body = updatedSections)
        bioSiteRepository.saveBioSite(updatedBioSite)
        return updatedBioSite
    }

    /**
     * Each SnapshotState gets its own new list from the default argument.
     */
    data class SnapshotState(
        val links: SnapshotStateList<SectionAcuityLinks.Link> = mutableStateListOf(),
    )

    fun learnMoreClick() {
        tracker.userClickBioSiteCrossSell(bioSiteId, bioSiteUrl, ObjectIdentifier.BioSiteCrossSell.AcuityLearnMore)
    }

    fun signUpClick() {
        tracker.userClickBioSiteCrossSell(bioSiteId, bioSiteUrl, ObjectIdentifier.BioSiteCrossSell.AcuitySignUp)
    }

    fun manageInAcuityClick() {
        tracker.userClickBioSiteCrossSell(bioSiteId, bioSiteUrl, ObjectIdentifier.BioSiteCrossSell.ManageInAcuity)
    }
}
