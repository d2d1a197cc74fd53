/*
 * Edits the title and description of one text-box section of a bio site. initializeWith watches
 * the repository's flow for the bio site and posts that section's text box to textBox. Each edit
 * interaction reads the current bio site, runs it through the duplicate use case, swaps in the
 * changed text box, records the save with the tracker and saves the result. Blank input is stored
 * as null.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.textbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionTextBox
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EditBioSiteTextBoxViewModel @Inject constructor(
    private val tracker: BioSiteTracker,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase
) : BaseViewModel() {

    private val _textBox = MutableLiveData<SectionTextBox>()

    val textBox: LiveData<SectionTextBox> = _textBox

    /**
     * Each call starts another collection in viewModelScope. Emissions where the section is
     * missing or has no text box are dropped by mapNotNull, so textBox keeps its last value.
     */
    fun initializeWith(bioSiteId: String, sectionId: String) {
        bioSiteRepository.loadBioSite(bioSiteId)
            .mapNotNull { bioSite ->
                bioSite.body.firstOrNull { it.id == sectionId }?.section?.textBox
            }
            .onEach(_textBox::postValue)
            .launchIn(viewModelScope)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type fall through and are ignored.
        when(interaction) {
            is EditBioSiteTextBoxInteraction.ChangeTextBoxTitle -> {
                changeTitle(interaction.bioSiteId, interaction.sectionId, interaction.title)
            }
            is EditBioSiteTextBoxInteraction.ChangeTextBoxDescription -> {
                changeDescription(interaction.bioSiteId, interaction.sectionId, interaction.description)
            }
        }
    }

    private suspend fun changeTitle(bioSiteId: String, sectionId: String, title: String) {
        // Blank input such as "   " becomes null, which clears the title rather than storing
        // whitespace.
        changeTextBoxContent(
            bioSiteId = bioSiteId,
            sectionId = sectionId,
            changeBlock = { sectionTextBox -> sectionTextBox.copy(title = title.ifBlank { null }) }
        )
    }

    private suspend fun changeDescription(bioSiteId: String, sectionId: String, description: String) {
        changeTextBoxContent(
            bioSiteId = bioSiteId,
            sectionId = sectionId,
            changeBlock = { sectionTextBox -> sectionTextBox.copy(description = description.ifBlank { null }) }
        )
    }

    private suspend fun changeTextBoxContent(bioSiteId: String, sectionId: String, changeBlock: (SectionTextBox) -> SectionTextBox) {
        // If the repository has no bio site for this id, nothing is tracked or saved.
        val originalBioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return

        // The changes are applied to the duplicated bio site, not to the original one
        val duplicatedBioSite = duplicateBioSiteUseCase.run(originalBioSite)
        // Only the section whose id matches is rebuilt. If its text box is null, ?.let keeps it
        // null and changeBlock never runs.
        val newBioSite = duplicatedBioSite
            .copy(
                body = duplicatedBioSite.body.copyModifyingSectionById(
                    sectionId to { section: Section ->
                        section.copy(section = section.section.copy(textBox = section.section.textBox?.let(changeBlock)))
                    }
                )
            )

        // The event is tracked with the original bio site's id and url, not those of the
        // duplicate.
        tracker.userSaveTextBoxSection(originalBioSite.id, originalBioSite.url)

        // Saving happens after tracking. textBox updates only if the loadBioSite flow emits the
        // saved bio site.
        bioSiteRepository.saveBioSite(newBioSite)
    }
}
