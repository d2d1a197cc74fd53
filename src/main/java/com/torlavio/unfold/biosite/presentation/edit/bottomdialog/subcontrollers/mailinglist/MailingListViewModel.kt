/*
 * Edits the mailing-list section of one bio site in response to user interactions and exposes that
 * section as a flow. The bio site and section ids are held in the saved state. Every edit goes
 * through modifyMailingListSection, which loads the current bio site, rebuilds it with the section
 * matching sectionId passed through a transforming lambda, reports the collected fields to the
 * tracker, then saves it. The apply helpers are those lambdas: each turns a nullable
 * SectionMailingList into its edited copy, and a null input stays null.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.mailinglist

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.tracker.BioSiteCollectedInfo
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

@HiltViewModel
class MailingListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    private var bioSiteId: String by savedStateHandle.savedState()

    private var sectionId: String by savedStateHandle.savedState()

    /**
     * Built once in the initializer, so it uses the ids read at construction. mapNotNull drops
     * emissions whose section has no mailing list instead of emitting null.
     */
    val sectionMailingList: Flow<SectionMailingList> = bioSiteRepository
        .loadBioSite(bioSiteId)
        .mapNotNull { bioSite ->
            bioSite.section(sectionId).section.mailingList
        }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions that are not MailingListInteraction are ignored. The text edits share
        // modifyMailingListSection with a matching apply helper, while image and field toggling
        // have their own methods.
        when (interaction) {
            is MailingListInteraction -> when (interaction) {
                is MailingListInteraction.ChangeButtonText -> modifyMailingListSection(
                    { applyButtonText(interaction, it) }
                )
                is MailingListInteraction.ChangeDescription -> modifyMailingListSection(
                    { applyDescriptionChange(interaction, it) }
                )
                is MailingListInteraction.ChangeImage -> changeImage(interaction.path)
                is MailingListInteraction.ChangeSuccessMessage -> modifyMailingListSection(
                    { applySuccessMessage(interaction, it) }
                )
                is MailingListInteraction.ChangeTitle -> modifyMailingListSection(
                    { applyTitle(interaction, it) }
                )
                is MailingListInteraction.ToggleCollectedField -> toggleCollectedField(
                    interaction.field
                )
            }
            else -> Unit
        }
    }

    /**
     * The path is always stored, so a null path clears the image. Tracking runs only for a
     * non-null path, and only if the bio site can be reloaded after the save.
     */
    private suspend fun changeImage(path: String?) {
        modifyMailingListSection({ applyImagePath(path, it) })
        path?.let {
            bioSiteRepository.getBioSite(bioSiteId)?.let { biosite ->
                tracker.userAddsImageToMailingListSection(bioSiteId, biosite.url)
            }
        }
    }

    private fun applyImagePath(
        path: String?,
        section: SectionMailingList?
    ) = section?.copy(imagePath = path)

    private suspend fun modifyMailingListSection(
        body: (SectionMailingList?) -> SectionMailingList?
    ) {
        // With no stored bio site for the id, nothing is tracked or saved.
        val biosite = bioSiteRepository.getBioSite(bioSiteId) ?: return

        // The new site takes its other properties from the duplicate but its body from the
        // original biosite, with only the section whose id is sectionId rewritten.
        val newBiosite = duplicateBioSiteUseCase.run(biosite).copy(
            body = biosite.body.copyModifyingSectionById(
                sectionId to { bodySection: Section -> applyModifySection(body, bodySection) }
            )
        )
        // Runs before saveBioSite and reads the fields from newBiosite, so it reports the state
        // after the edit. A section without a mailing list reports an empty list.
        tracker.userSaveMailingListSection(
            websiteId = newBiosite.id,
            biositeUrl = newBiosite.url,
            fields = newBiosite.section(sectionId)
                .section.mailingList?.inputFields
                ?.map { field ->
                    when (field) {
                        SectionMailingList.InputFields.NAME -> BioSiteCollectedInfo.Name
                        SectionMailingList.InputFields.PHONE -> BioSiteCollectedInfo.Phone
                        SectionMailingList.InputFields.EMAIL -> BioSiteCollectedInfo.Email
                    }
                } ?: emptyList()
        )
        bioSiteRepository.saveBioSite(newBiosite)
    }

    /**
     * Keeps every other property of the section and replaces only its mailing list with the
     * lambda's result.
     */
    private fun applyModifySection(
        body: (SectionMailingList?) -> SectionMailingList?,
        bodySection: Section
    ) = bodySection.copy(
        section = bodySection.section.copy(
            mailingList = body(bodySection.section.mailingList)
        )
    )

    private suspend fun toggleCollectedField(field: SectionMailingList.InputFields) {
        modifyMailingListSection({ applyToggleCollectedField(field, it) })
    }

    private fun applyToggleCollectedField(
        field: SectionMailingList.InputFields,
        section: SectionMailingList?
    ): SectionMailingList? {
        // Adding is unconditional; removing phone or email swaps in the other one, so at least one
        // contact field stays. Example: {EMAIL} toggling EMAIL gives {PHONE}. {NAME, EMAIL}
        // toggling PHONE gives {NAME, EMAIL, PHONE}. {NAME} toggling NAME gives an empty set.
        val newValue = section?.inputFields.orEmpty().run {
            when {
                field !in this -> this + field
                // Removing phone or email keeps the other one collected.
                else -> when (field) {
                    SectionMailingList.InputFields.NAME -> this - field
                    SectionMailingList.InputFields.PHONE -> {
                        when {
                            SectionMailingList.InputFields.EMAIL in this -> this - field
                            else -> this - field + SectionMailingList.InputFields.EMAIL
                        }
                    }
                    SectionMailingList.InputFields.EMAIL -> {
                        when {
                            SectionMailingList.InputFields.PHONE in this -> this - field
                            else -> this - field + SectionMailingList.InputFields.PHONE
                        }
                    }
                }
            }
        }
        // newValue is computed even for a null section, but it is dropped, and the mailing list
        // stays null.
        return section?.copy(inputFields = newValue)
    }

    /**
     * The cast targets the subtype that the caller in handleUserInteraction has already matched.
     * The same holds for the three helpers below, so each is only safe to call from its own
     * branch.
     */
    private fun applyButtonText(
        interaction: UserInteraction,
        mailingList: SectionMailingList?
    ) = mailingList?.copy(
        buttonText = (interaction as MailingListInteraction.ChangeButtonText).buttonText
    )

    private fun applySuccessMessage(
        interaction: UserInteraction,
        mailingList: SectionMailingList?
    ) = mailingList?.copy(
        successMessage = (interaction as MailingListInteraction.ChangeSuccessMessage).successMessage
    )

    private fun applyDescriptionChange(
        interaction: UserInteraction,
        mailingList: SectionMailingList?
    ) = mailingList?.copy(
        description = (interaction as MailingListInteraction.ChangeDescription).description
    )

    private fun applyTitle(
        interaction: UserInteraction,
        mailingList: SectionMailingList?
    ) = mailingList?.copy(
        title = (interaction as MailingListInteraction.ChangeTitle).title
    )
}
