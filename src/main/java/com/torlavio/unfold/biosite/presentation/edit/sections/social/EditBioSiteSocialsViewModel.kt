/*
 * Edits the list of social handles in one section of a bio site, with the site and section ids
 * read from saved state. The current handles are streamed from the repository into
 * `sectionHandles`. Remove, reorder and save interactions each become a list transform run through
 * `changeSocialSection`. That method fetches the site, passes it through the duplicate use case,
 * applies the transform to the section with the matching id, reports the result to the tracker and
 * saves the site. The change methods never post to `sectionHandles` themselves, so the UI list
 * updates only through the repository flow.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.SocialNetwork
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class EditBioSiteSocialsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tracker: BioSiteTracker,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase
) : BaseViewModel() {

    private val bioSiteId: String by savedStateHandle.savedState()
    private val sectionId: String by savedStateHandle.savedState()
    /**
     * Fed only by the flow in `initializeComponents`; handles whose type is not a known
     * `SocialNetwork` are left out.
     */
    private val _sectionHandles = MutableLiveData<List<SectionHandleUiModel>>()
    val sectionHandles: LiveData<List<SectionHandleUiModel>> = _sectionHandles

    private suspend fun removeSectionHandleInteraction(sectionHandle: SectionHandleUiModel) {
        changeSocialSection { handles -> handles.filterOutHandle(sectionHandle) }
    }

    private suspend fun reorderSectionHandlesInteraction(sectionHandles: List<SectionHandleUiModel>) {
        changeSocialSection { handles -> handles.reorderHandles(sectionHandles) }
    }

    private suspend fun saveSectionHandleInteraction(sectionHandle: SectionHandleUiModel) {
        changeSocialSection { handles -> handles.upsertHandle(sectionHandle) }
    }

    /**
     * If `getBioSite` returns null, this returns before anything is tracked or saved. The
     * transform is wrapped by `applySocialChange` and paired with `sectionId` for
     * `copyModifyingSectionById`.
     */
    private suspend fun changeSocialSection(changeBlock: (List<SectionHandle>) -> List<SectionHandle>) {
        val site = bioSiteRepository.getBioSite(bioSiteId)?.let(duplicateBioSiteUseCase::run) ?: return
        bioSiteRepository.saveBioSite(
            site.copy(
                body = site.body.copyModifyingSectionById(
                    sectionId to changeBlock.applySocialChange(this, site)
                )
            )
        )
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction is EditBioSiteSocialsInteraction) {
            when (interaction) {
                is EditBioSiteSocialsInteraction.RemoveSectionHandle -> removeSectionHandleInteraction(interaction.sectionHandle)
                is EditBioSiteSocialsInteraction.ReorderSectionHandles -> reorderSectionHandlesInteraction(interaction.sectionHandles)
                is EditBioSiteSocialsInteraction.SaveSectionHandle -> saveSectionHandleInteraction(interaction.sectionHandle)
            }
        }
    }

    override suspend fun initializeComponents() {
        // Emissions where the section has null handles are dropped by `mapNotNull`, so the last
        // posted list stays. Collection is tied to `viewModelScope`.
        bioSiteRepository.loadBioSite(bioSiteId)
            .mapNotNull { site -> site.section(sectionId).section.handles?.mapNotNull { handle -> handle.asUiModel() } }
            .onEach { _sectionHandles.postValue(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Returns null for an unrecognised type string, which hides that handle from the UI.
     */
    private fun SectionHandle.asUiModel() =
        SocialNetwork.fromSerializedName(type)?.let { network -> SectionHandleUiModel(network, id, value, url) }

    private companion object {

        /**
         * Rebuilds the list entirely from the UI models, so the receiver is ignored. Any stored
         * handle that `asUiModel` filtered out is not in the result.
         */
        fun List<SectionHandle>.reorderHandles(reorderedList: List<SectionHandleUiModel>): List<SectionHandle> =
            reorderedList.map { handle -> SectionHandle(handle.id, handle.socialNetwork.serializedName, handle.value, handle.url) }

        /**
         * Matches by network type, not id, so every handle of that network is removed.
         */
        fun List<SectionHandle>.filterOutHandle(handle: SectionHandleUiModel) =
            filter { it.type != handle.socialNetwork.serializedName }

        /**
         * The handle is keyed by network type. Take stored [instagram, x]. Saving instagram with a
         * blank value gives [x]. Saving it with a value replaces it in place and keeps the
         * incoming id. Saving an unstored network appends it with a fresh random UUID.
         */
        fun List<SectionHandle>.upsertHandle(handle: SectionHandleUiModel) = toMutableList().let { list ->
            val index = list.indexOfFirst { it.type == handle.socialNetwork.serializedName }
            val sectionHandle = SectionHandle(handle.id, handle.socialNetwork.serializedName, handle.value, handle.url)
            when {
                // A blank value with no stored match leaves the list unchanged.
                handle.value.isNullOrBlank() -> list.apply { if (index >= 0) removeAt(index) }
                index >= 0 -> list.apply { set(index, sectionHandle) }
                else -> list.apply { add(sectionHandle.copy(id = UUID.randomUUID().toString())) }
            }
        }

        // Applies the change to the section's handles and reports the resulting socials to the tracker.
        fun ((List<SectionHandle>) -> List<SectionHandle>).applySocialChange(viewModel: EditBioSiteSocialsViewModel, site: BioSite): Section.() -> Section {
            return {
                // A section with null handles is treated as empty before the transform runs.
                val handles = invoke(section.handles ?: emptyList())
                // The tracker gets the new handle count and type/value pairs, with null values
                // sent as empty strings.
                viewModel.tracker.userSavesSocial(
                    site.id,
                    site.url,
                    handles.size,
                    handles.map { handle -> handle.type to handle.value.orEmpty() }
                )
                // Only the handles field of the inner section is replaced; everything else is
                // copied as is.
                copy(section = section.copy(handles = handles))
            }
        }
    }
}
