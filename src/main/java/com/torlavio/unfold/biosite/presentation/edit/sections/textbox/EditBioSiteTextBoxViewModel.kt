/*
 * Backs the editor for a text-box section. initializeWith streams that section's text box from the
 * repository into textBox. Title and description edits arrive through handleUserInteraction and
 * are written back. Each edit reloads the stored bio site, duplicates it through
 * DuplicateBioSiteUseCase, applies the change to the section with the given id, records a tracker
 * event and saves the result. A failure in the load flow sends CloseSectionEditorCommand and stops
 * further textBox updates.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.textbox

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
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.tracker.BioSiteTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class EditBioSiteTextBoxViewModel @Inject constructor(
    private val tracker: BioSiteTracker,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase
) : BaseViewModel() {

    private val _textBox = MutableLiveData<SectionTextBox>()
    val textBox: LiveData<SectionTextBox> = _textBox

    /**
     * Null or blank input is stored as a null title, so a whitespace-only title such as "  "
     * clears the field instead of being saved.
     */
    private fun SectionTextBox.withTitle(title: String?): SectionTextBox =
        copy(title = title.takeIf { !it.isNullOrBlank() })

    /**
     * Applies the same blank-to-null rule as withTitle to the description.
     */
    private fun SectionTextBox.withDescription(description: String?): SectionTextBox =
        copy(description = description.takeIf { !it.isNullOrBlank() })

    /**
     * If the section has no text box, textBox stays null and changeBlock is never run.
     */
    private fun Section.withTextBoxChanged(changeBlock: SectionTextBox.() -> SectionTextBox): Section =
        copy(
            section = section.copy(
                textBox = section.textBox?.let(changeBlock)
            )
        )

    private suspend fun changeDescription(bioSiteId: String, sectionId: String, description: String) {
        changeTextBoxContent(
            bioSiteId = bioSiteId,
            sectionId = sectionId,
            changeBlock = { withDescription(description) }
        )
    }

    private suspend fun changeTitle(bioSiteId: String, sectionId: String, title: String) {
        changeTextBoxContent(
            bioSiteId = bioSiteId,
            sectionId = sectionId,
            changeBlock = { withTitle(title) }
        )
    }

    private suspend fun changeTextBoxContent(
        bioSiteId: String,
        sectionId: String,
        changeBlock: SectionTextBox.() -> SectionTextBox
    ) {
        // An unknown bio site id ends the edit here, with nothing tracked or saved.
        val originalBioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        // The change is applied to the duplicate, while the tracking call below uses the
        // original's id and url.
        val bioSite = duplicateBioSiteUseCase.run(originalBioSite)
        bioSite
            .copy(
                body = bioSite.body.copyModifyingSectionById(
                    sectionId to { section: Section -> section.withTextBoxChanged(changeBlock) }
                )
            )
            .also {
                // The event is tracked before saving, so it is recorded even if saveBioSite
                // throws.
                tracker.userSaveTextBoxSection(originalBioSite.id, originalBioSite.url)
                bioSiteRepository.saveBioSite(it)
            }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        when (interaction) {
            is EditBioSiteTextBoxInteraction.ChangeTextBoxDescription -> changeDescription(interaction.bioSiteId, interaction.sectionId, interaction.description)
            is EditBioSiteTextBoxInteraction.ChangeTextBoxTitle -> changeTitle(interaction.bioSiteId, interaction.sectionId, interaction.title)
        }
    }

    /**
     * Each call starts another collector in viewModelScope, so calling it twice feeds textBox from
     * two flows.
     */
    fun initializeWith(bioSiteId: String, sectionId: String) {
        bioSiteRepository
            .loadBioSite(bioSiteId = bioSiteId)
            .mapNotNull { it.section(sectionId).section.textBox }
            .catch { sendCommand(CloseSectionEditorCommand) } // If loading the text box fails we close the editor
            .onEach { _textBox.postValue(it) }
            .launchIn(viewModelScope)
    }
}
