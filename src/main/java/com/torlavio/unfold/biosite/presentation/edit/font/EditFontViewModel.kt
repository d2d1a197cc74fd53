/*
 * Loads the font packs for one bio site, marks the pack that matches the site's current theme
 * fonts, and flags packs the site's capabilities don't allow. All of this is published through the
 * single `_availableFonts` state. Two observers keep that list current when the stored site or the
 * capabilities change, but they only act once the list is in the Success state. Choosing an
 * unlocked pack saves a duplicated site with the pack's primary and secondary fonts. Choosing a
 * locked pack records an upsell view and sends a command to show the subscription screen.
 */
package com.torlavio.unfold.biosite.presentation.edit.font

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.Font
import com.torlavio.unfold.biosite.domain.biosite.entities.updateOrCreate
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class EditFontViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val themeRepository: ThemeRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteCapabilities: BioSiteCapabilities,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Every repository and capability call in this class is keyed on this id, which is read from
     * the saved state handle.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    private val _availableFonts: MutableStateFlow<ComponentState<List<AvailableFontPack>>> =
        MutableStateFlow(ComponentState.Loading.FromEmpty)
    val availableFonts: Flow<ComponentState<List<AvailableFontPack>>> =
        _availableFonts.asStateFlow()

    private suspend fun loadFonts() {
        _availableFonts.emit(ComponentState.Loading.FromEmpty)

        val result = themeRepository.loadFonts()
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)

        // If the list is empty after selection is applied, an Error state is emitted and the
        // method returns before any lock flags are computed.
        val updatedResult = result.setSelection(bioSite).ifEmpty {
            _availableFonts.emit(ComponentState.Error(Exception("Unable to load custom fonts.")))
            return
        }.setIsLockedFlag()

        _availableFonts.emit(ComponentState.Success(result = updatedResult))
    }

    private fun observeBioSiteState() {
        bioSiteRepository
            .loadBioSite(bioSiteId)
            .onEach { bioSite ->
                val fonts = (_availableFonts.value as? ComponentState.Success)?.result
                    ?: return@onEach
                // The list read before the update keeps its existing lock flags; only the
                // selection is recomputed from the emitted site.
                _availableFonts.update {
                    ComponentState.Success(result = fonts.setSelection(bioSite = bioSite))
                }
            }.launchIn(viewModelScope)
    }

    private fun observeCapabilitiesChanged() {
        bioSiteCapabilities
            .capabilitiesChanged()
            .onEach {
                val fonts = (_availableFonts.value as? ComponentState.Success)?.result
                    ?: return@onEach
                // This recomputes the lock flags when capabilities change and leaves the selection
                // as it was.
                _availableFonts.update {
                    ComponentState.Success(result = fonts.setIsLockedFlag())
                }
            }.launchIn(viewModelScope)
    }

    /**
     * A pack is unlocked if its availability contains the allowed availability, or if its primary
     * id is permitted and no earlier unlocked pack has used that id. Example: two packs with
     * permitted primary "a" and non-matching availability give unlocked, then locked. Ids of packs
     * unlocked through availability are also recorded, so they block later packs that share the
     * id.
     */
    private suspend fun List<AvailableFontPack>.setIsLockedFlag(): List<AvailableFontPack> {
        val fontPacksAllowed = bioSiteCapabilities.fontPacksAllowed(bioSiteId = bioSiteId)
        val availableIds = mutableSetOf<String>()
        return map { font ->
            font.copy(
                isLocked = (font.availability.contains(fontPacksAllowed.availability).not() &&
                        (
                                fontPacksAllowed.permittedIds.contains(font.primary.id)
                                        .not() ||
                                        availableIds.contains(font.primary.id))
                        ).also { isLocked ->
                        if (!isLocked) availableIds.add(font.primary.id)
                    }
            )
        }
    }

    /**
     * Method finds and sets selection of currently selected site's font.
     */
    private fun List<AvailableFontPack>.setSelection(bioSite: BioSite?): List<AvailableFontPack> {
        val secondaryId = bioSite?.theme?.secondaryFont?.id
        val primaryId = bioSite?.theme?.primaryFont?.id
        var matched = false
        return map { font ->
            val isSelected = when (secondaryId) {
                // With no secondary font, only the first pack whose primary id matches is
                // selected. For example, primary "x" with packs x/a and x/b selects only x/a. When
                // a secondary font is set, every pack that matches both ids is selected.
                null -> matched.not() && font.primary.id == primaryId
                else -> font.primary.id == primaryId && font.secondary.id == secondaryId
            }
            if (isSelected) matched = true
            font.copy(isSelected = isSelected)
        }
    }

    private suspend fun updateSiteFont(availableFont: AvailableFontPack) {
        // If the site can't be found, nothing is saved or tracked.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return

        // A locked pack leaves the site unchanged.
        if (availableFont.isLocked) {
            tracker.userViewsUpsellPopup(
                contentType = ContentType.BiositeUpsellPopup.CustomFont,
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url,
                designObjectId = availableFont.name
            )
            sendCommand(command = EditFontCommand.ShowSubscriptionScreen)
            return
        }

        // The duplicated site, not the original, gets both font ids and is saved.
        val updatedBioSite = duplicateBioSiteUseCase.run(bioSite).copy(
            theme = bioSite.theme.updateOrCreate(
                primaryFont = Font(id = availableFont.primary.id),
                secondaryFont = Font(id = availableFont.secondary.id)
            )
        ).also {
            bioSiteRepository.saveBioSite(it)
        }

        // Selection is refreshed here directly, but only once the list has loaded successfully.
        val fonts = (_availableFonts.value as? ComponentState.Success)?.result
        if (fonts != null) {
            _availableFonts.update {
                ComponentState.Success(result = fonts.setSelection(bioSite = updatedBioSite))
            }
        }

        tracker.userSelectsCustomFont(
            bioSiteId = updatedBioSite.id,
            bioSiteUrl = updatedBioSite.url,
            fontName = availableFont.name
        )
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction !is EditFontInteraction) return

        when (interaction) {
            is EditFontInteraction.FontSelected -> updateSiteFont(availableFont = interaction.font)
            is EditFontInteraction.RetryClicked -> loadFonts()
        }
    }

    override suspend fun initializeComponents() {
        // `loadFonts` suspends until loading ends, so the observers start only afterwards; until
        // the state is Success, they skip every emission.
        loadFonts()
        observeBioSiteState()
        observeCapabilitiesChanged()
    }
}
