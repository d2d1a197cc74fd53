/*
 * Edits the mailing-list section of one bio site: a flow exposes that section's current
 * mailing-list settings, and user interactions are turned into changes to it. Every change goes
 * through `modifyMailingListSection`, which reads the stored bio site, builds a duplicate from it,
 * swaps in the edited section, reports the collected fields to the tracker and then saves the
 * result. Field toggling never leaves both phone and email uncollected.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.tracker.BioSiteCollectedInfo
import com.torlavio.unfold.tracker.BioSiteTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapNotNull

class MailingListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Both identifiers come from the saved-state handle and are used by the flow and by every
     * edit.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    private val sectionId: String by savedStateHandle.savedState()

    /**
     * Sections without a mailing list are skipped rather than emitted, and any upstream exception
     * closes the editor instead of reaching collectors.
     */
    val sectionMailingList: Flow<SectionMailingList> = bioSiteRepository
        .loadBioSite(bioSiteId)
        .mapNotNull { it.section(sectionId).section.mailingList }
        .catch { sendCommand(CloseSectionEditorCommand) }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions meant for other editors are silently ignored.
        if (interaction !is MailingListInteraction) return

        when(interaction) {
            is MailingListInteraction.ChangeImage -> changeImage(interaction.path)
            is MailingListInteraction.ToggleCollectedField -> toggleCollectedField(interaction.field)
            is MailingListInteraction.ChangeTitle -> modifyMailingListSection {
                // A null mailing list stays null, so edits do nothing to a section that has none.
                it?.copy(title = interaction.title)
            }
            is MailingListInteraction.ChangeDescription -> modifyMailingListSection {
                it?.copy(description = interaction.description)
            }
            is MailingListInteraction.ChangeButtonText -> modifyMailingListSection {
                it?.copy(buttonText = interaction.buttonText)
            }
            is MailingListInteraction.ChangeSuccessMessage -> modifyMailingListSection {
                it?.copy(successMessage = interaction.successMessage)
            }
        }
    }

    /**
     * The image is stored first; tracking happens only when an image was added (not cleared) and
     * the bio site can still be read.
     */
    private suspend fun changeImage(path: String?) {
        modifyMailingListSection { it?.copy(image = path) }

        if (path == null) return

        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        tracker.userAddsImageToMailingListSection(bioSiteId, bioSite.url)
    }

    private suspend fun toggleCollectedField(field: SectionMailingList.InputFields) {
        // An absent field is always added. Removing NAME is unconditional. Removing PHONE or EMAIL
        // swaps in the other one if it is missing. For example, {NAME, EMAIL} toggling EMAIL
        // becomes {NAME, PHONE}.
        fun SectionMailingList.toggled(): SectionMailingList {
            val input = inputFields
                .let { fields ->
                    if (field !in fields) {
                        fields.plus(field)
                    } else {
                        // At least one of phone or email always stays collected
                        when(field) {
                            SectionMailingList.InputFields.NAME -> fields.minus(field)
                            SectionMailingList.InputFields.PHONE -> {
                                if (SectionMailingList.InputFields.EMAIL in fields) {
                                    fields.minus(field)
                                } else {
                                    fields.minus(field).plus(SectionMailingList.InputFields.EMAIL)
                                }
                            }
                            SectionMailingList.InputFields.EMAIL -> {
                                if (SectionMailingList.InputFields.PHONE in fields) {
                                    fields.minus(field)
                                } else {
                                    fields.minus(field).plus(SectionMailingList.InputFields.PHONE)
                                }
                            }
                        }
                    }
                }

            return copy(inputFields = input)
        }

        modifyMailingListSection { it?.toggled() }
    }

    /**
     * Returns without saving or tracking if the bio site cannot be loaded.
     */
    private suspend fun modifyMailingListSection(
        mod: (SectionMailingList?) -> SectionMailingList?
    ) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val duplicate = duplicateBioSiteUseCase.run(bioSite)

        // The new body is built from the loaded bio site's body with only the section matching
        // sectionId replaced. All other properties come from the duplicate.
        val modifiedDuplicate = duplicate.copy(
            body = bioSite
                .body
                .copyModifyingSectionById(sectionId to { current: Section ->
                    current.copy(section = current.section.copy(mailingList = mod(current.section.mailingList)))
                })
        )

        // The tracker receives the duplicate's id and url, not bioSiteId. The collected info is
        // the edited section's input fields, mapped one-to-one, or an empty list when it has no
        // mailing list.
        tracker.userSaveMailingListSection(
            bioSiteId = modifiedDuplicate.id,
            bioSiteUrl = modifiedDuplicate.url,
            collectedInfo = modifiedDuplicate
                .section(sectionId)
                .section
                .mailingList
                ?.inputFields
                .orEmpty()
                .map {
                    when(it) {
                        SectionMailingList.InputFields.NAME -> BioSiteCollectedInfo.Name
                        SectionMailingList.InputFields.PHONE -> BioSiteCollectedInfo.Phone
                        SectionMailingList.InputFields.EMAIL -> BioSiteCollectedInfo.Email
                    }
                }
        )
        // Saving happens after tracking, so the tracker call runs even if the save then fails.
        bioSiteRepository.saveBioSite(modifiedDuplicate)
    }
}
