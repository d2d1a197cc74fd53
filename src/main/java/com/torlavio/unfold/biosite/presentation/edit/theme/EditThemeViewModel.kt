/*
 * Drives the bio site theme editor: it loads preset color themes into category tabs, then applies
 * a chosen preset, a single custom color, or a theme generated from the profile photo's average
 * color, and saves each change back to the site. Every edit reads the site by id, builds a new
 * theme with updateOrCreate, passes the site through the duplicate use case, swaps in the theme
 * and saves it. The state is fed from two sides. fetchColorThemes builds the tab list at start and
 * on retry, while the loadBioSite observer re-marks the selected theme and tab and refreshes the
 * custom colors each time the site emits. Picker interactions from the shared data source come
 * back through handleUserInteraction, and activeEditor, set when a picker opens and reset on
 * dismiss, decides which theme field a picked color goes to.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerInteraction
import com.torlavio.unfold.backgroundpicker.BackgroundPickerPage
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme.Colors
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.ColorThemeAsset
import com.torlavio.unfold.biosite.domain.biosite.entities.colorHexARGBtoRGBA
import com.torlavio.unfold.biosite.domain.biosite.entities.updateOrCreate
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.bridge.BioSiteBridge
import com.torlavio.unfold.biosite.presentation.edit.background.BioSitesBackgroundCommand
import com.torlavio.unfold.biosite.presentation.edit.background.asBackground
import com.torlavio.unfold.biosite.presentation.edit.background.asColorThemeAsset
import com.torlavio.unfold.biosite.presentation.edit.background.asDomainModel
import com.torlavio.unfold.biosite.presentation.edit.background.asUiModel
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Holds no theme of its own: every method reads the site fresh from the repository by bioSiteId,
 * so state only mirrors what was last saved or emitted.
 */
class EditThemeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val themeRepository: ThemeRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val themePickerDataSource: BioSiteThemePickerDataSource,
    private val resourceProvider: ResourceProvider,
    private val tracker: BioSiteTracker,
    private val customThemeGenerator: CustomThemeGenerator,
    private val bioSiteBridge: BioSiteBridge,
) : BaseViewModel() {

    /**
     * Read from the SavedStateHandle through the savedState delegate; every repository call and
     * tracking event in this class is keyed by this id.
     */
    private val bioSiteId by savedState<String>(savedStateHandle)

    /**
     * Only this class writes the state; the UI reads the read-only view exposed below.
     */
    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()

    /**
     * Order matters here: observeBioSiteState only launches a collector and returns at once, but
     * fetchColorThemes suspends until the themes are loaded, so the picker and brand color
     * subscriptions below start only after that first fetch finishes.
     */
    override suspend fun initializeComponents() {
        super.initializeComponents()

        observeBioSiteState()
        fetchColorThemes()

        // The picker's interactions are fed into the same handler as screen interactions, which is
        // why handleUserInteraction also has to handle BackgroundPickerInteraction.
        themePickerDataSource.interactions
            .onEach(::handleUserInteraction)
            .launchIn(viewModelScope)

        // Each brand kit emission replaces the brand list in the picker's color categories.
        bioSiteBridge.brandKitProvider.brandColors
            .onEach(::updateBrandColorSource)
            .launchIn(viewModelScope)
    }

    /**
     * Screen interactions and picker interactions share this dispatcher. Any other UserInteraction
     * matches no branch and is ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // BrandColorAdded reads only the current brand color list with first() and pushes it to
        // the picker. PageSelectionEvent turns the eye-drop overlay on only for the EyeDrop page
        // and off for every other page.
        when (interaction) {
            is EditThemeInteraction -> when (interaction) {
                is EditThemeInteraction.CustomPropertySelected -> openPicker(
                    interaction.editor,
                )

                is EditThemeInteraction.ColorThemeSelected -> colorThemeSelected(interaction.colorTheme)
                is EditThemeInteraction.RetryClicked -> fetchColorThemes()
                is EditThemeInteraction.ScreenFirstOpened -> screenFirstOpened()
                is EditThemeInteraction.TabSelected -> tabSelected(interaction.tab)
                is EditThemeInteraction.AverageColorResult -> colorExtractionCompleted(interaction)
                is EditThemeInteraction.FromImageClicked -> fromImageClicked()
            }

            is BackgroundPickerInteraction -> when (interaction) {
                is BackgroundPickerInteraction.BackgroundSelection -> customColorSelected(interaction.background)
                is BackgroundPickerInteraction.OnSheetDismissed -> colorPickerDismissed()
                is BackgroundPickerInteraction.UpsellDisplayed -> Unit // Not required
                is BackgroundPickerInteraction.RetryFetchingVideoBackgrounds -> Unit // Not required
                is BackgroundPickerInteraction.RetryFetchingImageBackgrounds -> Unit // Not required
                is BackgroundPickerInteraction.EyeDropColorChanged -> themePickerDataSource.currentEyeDropColor.value =
                    interaction.color

                is BackgroundPickerInteraction.BrandColorAdded -> updateBrandColorSource(bioSiteBridge.brandKitProvider.brandColors.first())
                is BackgroundPickerInteraction.PageSelectionEvent -> sendCommand(
                    BioSitesBackgroundCommand.EnableEyeDropOverlay(
                        interaction.page is BackgroundPickerPage.EyeDrop
                    )
                )
            }
        }
    }

    /**
     * Only a successful extraction saves a generated theme, but the in-progress flag is cleared on
     * any result, so fromImageClicked accepts a new request afterwards.
     */
    private suspend fun colorExtractionCompleted(result: EditThemeInteraction.AverageColorResult) {
        if (result is EditThemeInteraction.AverageColorResult.Success) {
            generateCustomTheme(result.averageColor)
        }

        _state.update {
            it.copy(fromImageInProgress = false)
        }
    }

    /**
     * With activeEditor back to NONE, a later BackgroundSelection falls into the early return in
     * customColorSelected and changes nothing.
     */
    private suspend fun colorPickerDismissed() {
        _state.update { it.copy(activeEditor = CustomThemeActiveEditor.NONE) }
        themePickerDataSource.selection.update { null }
        sendCommand(BioSitesBackgroundCommand.EnableEyeDropOverlay(false))
    }

    /**
     * Applies a preset: all four colors plus the preset's category and id are written, and the
     * link thumbnail colors are copied from the preset. If the site can't be loaded, nothing is
     * saved or tracked.
     */
    private suspend fun colorThemeSelected(colorTheme: AvailableColorTheme) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val theme = bioSite.theme
            .updateOrCreate(
                background = colorTheme.colors.background.asBackground(),
                text = colorTheme.colors.text,
                buttonBackground = colorTheme.colors.buttonBackground,
                buttonText = colorTheme.colors.buttonText,
                category = colorTheme.category,
                id = colorTheme.id,
            )
            .copy(
                linkThumbnailText = colorTheme.colors.linkThumbnailText,
                linkThumbnailBackground = colorTheme.colors.linkThumbnailBackground
            )

        // The saved site is what the duplicate use case returns for the loaded site, with only the
        // theme swapped; all three save paths in this class follow this sequence. _state is not
        // touched here, because selection flags are rewritten by the loadBioSite observer.
        val updatedBioSite = duplicateBioSiteUseCase.run(bioSite).copy(theme = theme)
        bioSiteRepository.saveBioSite(updatedBioSite)

        tracker.userSelectsColorTheme(updatedBioSite.id, updatedBioSite.url, colorTheme.id)
    }

    /**
     * Picks that do not map to a plain ColorThemeAsset.Color are dropped. The target field comes
     * from activeEditor, so a pick made while no editor is open changes nothing.
     */
    private suspend fun customColorSelected(selection: Background) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return

        val selectedColor = selection.asDomainModel().asColorThemeAsset() as? ColorThemeAsset.Color
            ?: return

        // Each branch returns early when the color equals the stored one, so re-picking the
        // current color skips the save, the selection update and tracking.
        val activeEditor = _state.value.activeEditor
        val updatedTheme = when (activeEditor) {
            CustomThemeActiveEditor.TEXT -> {
                if (selectedColor == bioSite.theme?.text) return

                // A single custom field marks the whole theme as category and id "custom" and
                // clears the link thumbnail colors, so the preset tab and item are no longer
                // marked as selected once the site re-emits.
                bioSite.theme.updateOrCreate(
                    text = selectedColor,
                    category = "custom",
                    id = "custom",
                ).nullifyLinkThumbnail()
            }
            CustomThemeActiveEditor.BUTTON_BACKGROUND -> {
                if (selectedColor == bioSite.theme?.buttonBackground) return

                bioSite.theme.updateOrCreate(
                    buttonBackground = selectedColor,
                    category = "custom",
                    id = "custom",
                ).nullifyLinkThumbnail()
            }
            CustomThemeActiveEditor.BUTTON_TEXT -> {
                if (selectedColor == bioSite.theme?.buttonText) return

                bioSite.theme.updateOrCreate(
                    buttonText = selectedColor,
                    category = "custom",
                    id = "custom",
                ).nullifyLinkThumbnail()

            }
            // Background edits are not written through this path; picks made with BACKGROUND or
            // NONE active return without saving.
            CustomThemeActiveEditor.BACKGROUND,
            CustomThemeActiveEditor.NONE -> return
        }

        val updatedBioSite = duplicateBioSiteUseCase.run(bioSite).copy(theme = updatedTheme)
        bioSiteRepository.saveBioSite(updatedBioSite)

        // The picker's selection is set only after a save, so it shows the color now stored on the
        // site.
        themePickerDataSource.selection.value = selection

        // Mirrors the first when; BACKGROUND and NONE already returned above, so that branch is
        // not reached here.
        val contentType = when (activeEditor) {
            CustomThemeActiveEditor.TEXT -> ContentType.BioSiteCustomThemeField.Text
            CustomThemeActiveEditor.BUTTON_BACKGROUND -> ContentType.BioSiteCustomThemeField.Button
            CustomThemeActiveEditor.BUTTON_TEXT -> ContentType.BioSiteCustomThemeField.ButtonText
            CustomThemeActiveEditor.BACKGROUND,
            CustomThemeActiveEditor.NONE -> return
        }

        // The color is passed through colorHexARGBtoRGBA before tracking, so the tracker receives
        // a different string format than the one stored on the site.
        tracker.userSelectsCustomThemeColor(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            field = contentType,
            color = selectedColor.color.colorHexARGBtoRGBA(),
        )
    }

    /**
     * Runs at start and on RetryClicked. It shows Loading first, then either the tabs or an error
     * state.
     */
    private suspend fun fetchColorThemes() {
        _state.update {
            it.copy(availableThemes = ComponentState.Loading.FromEmpty)
        }

        // A missing site leaves bioSiteTheme null, so no theme is marked selected and the first
        // tab is chosen below.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)
        val bioSiteTheme = bioSite?.theme

        // Only the theme whose id equals the site's theme id is marked selected.
        val colorThemes = themeRepository.loadColorThemes()
            .map { theme -> theme.copy(isSelected = theme.id == bioSiteTheme?.id) }

        // The custom category is always present, even without themes in it.
        val groupedColorThemes = colorThemes
            .groupBy { theme -> theme.category }
            .plus(EditThemeTab.KnownCategories.CUSTOM.category to emptyList())

        // groupBy never yields an empty group, so first() always finds an item for any loaded
        // category. The empty custom entry has no item to fall back on and takes its name from the
        // known-category lookup.
        val themes = groupedColorThemes
            .map { (category, items) ->
                val categoryName = EditThemeTab.KnownCategories.displayName(category)
                    ?.let { resourceProvider.getString(it.toInt()) }
                    ?: items.first().defaultCategoryName

                EditThemeTab(
                    category = category,
                    displayName = categoryName,
                    items = items,
                )
            }

        // A missing site or an unknown category gives -1, which coerceAtLeast turns into the first
        // tab. For example, with tabs [a, b, custom] and site category "b" the index is 1, and
        // with no site it is 0.
        val colorThemesIndexToSelect = themes.indexOfFirst { tab ->
            tab.category == bioSiteTheme?.category
        }.coerceAtLeast(0)

        _state.update {
            it.copy(
                availableThemes = if (colorThemes.isNotEmpty()) {
                    ComponentState.Success(
                        themes.mapIndexed { index, tab ->
                            tab.copy(isSelected = index == colorThemesIndexToSelect)
                        }
                    )
                } else {
                    ComponentState.Error(EmptyColorThemesException())
                }
            )
        }
    }

    /**
     * The in-progress flag blocks repeat taps until colorExtractionCompleted clears it.
     */
    private suspend fun fromImageClicked() {
        if (state.value.fromImageInProgress) {
            return
        }

        val site = bioSiteRepository.getBioSite(bioSiteId) ?: return

        // The extraction itself is done by whoever handles the command. Its result returns as an
        // AverageColorResult interaction.
        site.header.profilePhoto?.let {
            sendCommand(EditThemeCommand.ExtractAverageColor(it))
        }

        _state.update {
            it.copy(fromImageInProgress = true)
        }

        tracker.userSelectsCustomThemeOption(
            bioSiteId = site.id,
            bioSiteUrl = site.url,
            field = ContentType.BioSiteCustomThemeField.FromImage,
        )
    }

    /**
     * Builds a full custom theme from one color using the Complementary hue transformer. Like
     * single-color edits, it is saved as category and id "custom" with link thumbnail colors
     * cleared. This path sends no tracking event.
     */
    private suspend fun generateCustomTheme(sourceColor: Int) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val generatedTheme =
            customThemeGenerator.generate(sourceColor, HueTransformer.Complementary)

        val updatedTheme = bioSite.theme
            .updateOrCreate(
                background = generatedTheme.background.asBackground(),
                text = generatedTheme.text,
                buttonBackground = generatedTheme.buttonBackground,
                buttonText = generatedTheme.buttonText,
                category = "custom",
                id = "custom",
            )
            .nullifyLinkThumbnail()

        val updatedBioSite = duplicateBioSiteUseCase.run(bioSite).copy(theme = updatedTheme)
        bioSiteRepository.saveBioSite(updatedBioSite)
    }

    /**
     * A null theme passes through as null. Custom edits use this so link thumbnail colors taken
     * from a preset don't stay on a theme the user has changed.
     */
    private fun BioSiteTheme?.nullifyLinkThumbnail(): BioSiteTheme? {
        return this?.copy(
            linkThumbnailText = null,
            linkThumbnailBackground = null,
        )
    }

    /**
     * Emissions whose site has no theme are skipped, so state keeps its previous values. Tab and
     * item selection is rewritten only once availableThemes is a Success; before that, the loading
     * or error state stays as is.
     */
    private fun observeBioSiteState() {
        val loadBioSite = bioSiteRepository.loadBioSite(bioSiteId = bioSiteId)

        loadBioSite
            .onEach { bioSite ->
                val bioSiteTheme = bioSite.theme ?: return@onEach

                _state.update {
                    it.copy(
                        availableThemes = (it.availableThemes as? ComponentState.Success)?.let { success ->
                            val availableThemes = success.result

                            // On every emission the selected tab is reset to the site's theme
                            // category, falling back to the first tab, which replaces any tab the
                            // user chose with tabSelected.
                            val availableThemesIndexToSelect = availableThemes
                                .indexOfFirst { tab -> tab.category == bioSiteTheme.category }
                                .coerceAtLeast(0)

                            // Items are matched by theme id, so after a custom edit saves id
                            // "custom", no preset item is marked selected.
                            ComponentState.Success(
                                result = availableThemes.mapIndexed { index, tab ->
                                    tab.copy(
                                        items = tab.items.map { theme ->
                                            theme.copy(
                                                isSelected = theme.id == bioSite.theme?.id
                                            )
                                        },
                                        isSelected = index == availableThemesIndexToSelect,
                                    )
                                }
                            )
                        } ?: it.availableThemes,
                        customTheme = Colors(
                            background = bioSiteTheme.background?.asColorThemeAsset()
                                ?: it.customTheme.background,
                            text = bioSiteTheme.text ?: it.customTheme.text,
                            buttonBackground = bioSiteTheme.buttonBackground
                                ?: it.customTheme.buttonBackground,
                            buttonText = bioSiteTheme.buttonText ?: it.customTheme.buttonText,
                        ),
                        customThemeQuickActions = CustomThemeQuickActions(
                            fromImage = bioSite.header.profilePhoto?.let { photo ->
                                ColorThemeAsset.Image(
                                    id = "not important",
                                    url = photo,
                                    thumbnailUrl = photo,
                                )
                            }
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Opening seeds the picker with the field's current color, or with nothing for NONE. The
     * background is already a Background, and the other fields are wrapped with asBackground.
     */
    private suspend fun openPicker(editor: CustomThemeActiveEditor) {
        val site = bioSiteRepository.getBioSite(bioSiteId) ?: return

        val initialValue = when (editor) {
            CustomThemeActiveEditor.BACKGROUND -> site.theme?.background
            CustomThemeActiveEditor.TEXT -> site.theme?.text?.asBackground()
            CustomThemeActiveEditor.BUTTON_BACKGROUND -> site.theme?.buttonBackground?.asBackground()
            CustomThemeActiveEditor.BUTTON_TEXT -> site.theme?.buttonText?.asBackground()
            CustomThemeActiveEditor.NONE -> null
        }

        themePickerDataSource.selection.update { initialValue?.asUiModel() }
        // Only the button background editor offers the opacity picker.
        themePickerDataSource.isOpacityPickerAvailable.update {
            editor == CustomThemeActiveEditor.BUTTON_BACKGROUND
        }
        // activeEditor is stored before the NONE check, so openPicker(NONE) leaves the editor
        // closed with an empty selection and sends no command or event.
        _state.update { it.copy(activeEditor = editor) }
        if (editor == CustomThemeActiveEditor.NONE) return
        sendCommand(EditThemeCommand.OpenColorPicker(editor))

        // NONE already returned above, so its branch is not reached here.
        val contentType = when (editor) {
            CustomThemeActiveEditor.BACKGROUND -> ContentType.BioSiteCustomThemeField.Background
            CustomThemeActiveEditor.TEXT -> ContentType.BioSiteCustomThemeField.Text
            CustomThemeActiveEditor.BUTTON_BACKGROUND -> ContentType.BioSiteCustomThemeField.Button
            CustomThemeActiveEditor.BUTTON_TEXT -> ContentType.BioSiteCustomThemeField.ButtonText
            CustomThemeActiveEditor.NONE -> return
        }

        tracker.userSelectsCustomThemeOption(
            bioSiteId = site.id,
            bioSiteUrl = site.url,
            field = contentType,
        )
    }

    /**
     * Moves to the tab of the site's theme category, or to the first tab when the site or its
     * category is missing.
     */
    private suspend fun screenFirstOpened() {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)
        tabSelected(bioSite?.theme?.category)
    }

    /**
     * When the list isn't a Success, state is left unchanged and nothing is tracked.
     */
    private suspend fun tabSelected(tabCategory: String?) {
        var categoryToTrack: String? = null
        _state.update { state ->
            categoryToTrack = null
            val availableThemes = (state.availableThemes as? ComponentState.Success)?.let { success ->
                val availableThemes = success.result

                // This finds the currently selected tab, not theme item; -1 when none is selected,
                // so any choice then counts as a change.
                val selectedThemeIndex =
                    availableThemes.indexOfFirst { theme -> theme.isSelected }
                val tabIndexToSelect = availableThemes
                    .indexOfFirst { tab -> tab.category == tabCategory }
                    .coerceAtLeast(0)

                ComponentState.Success(
                    result = availableThemes.mapIndexed { index, tab ->
                        val select = index == tabIndexToSelect

                        // Fires the tab-click event only when the chosen tab differs from the one
                        // already selected. The category is noted here, and the site lookup and
                        // tracking happen once the state update has completed.
                        if (select && tabIndexToSelect != selectedThemeIndex) {
                            categoryToTrack = tab.category
                        }

                        tab.copy(isSelected = select)
                    }
                )
            } ?: state.availableThemes

            state.copy(availableThemes = availableThemes)
        }

        categoryToTrack?.let { category ->
            // Find the site by id and forward events to the tracker
            bioSiteRepository.getBioSite(bioSiteId)?.let { site ->
                tracker.userClicksColorThemeTab(
                    bioSiteId = site.id,
                    bioSiteUrl = site.url,
                    tab = ContentType.BioSiteColorThemeTab(
                        category
                    )
                )
            }
        }
    }

    /**
     * Replaces only the brand list and keeps the other color categories in the picker as they are.
     */
    private fun updateBrandColorSource(updatedColors: List<Background>) =
        themePickerDataSource.colorsTabCategories.update {
            it.copy(brand = updatedColors)
        }

    /**
     * Defaults apply until the first site emission and fetch: tabs loading, placeholder custom
     * colors, no editor open, no quick action and no extraction running.
     */
    data class State(
        val availableThemes: ComponentState<List<EditThemeTab>> = ComponentState.Loading.FromEmpty,
        val customTheme: Colors = defaultCustomTheme(),
        val activeEditor: CustomThemeActiveEditor = CustomThemeActiveEditor.NONE,
        val customThemeQuickActions: CustomThemeQuickActions = defaultQuickActions(),
        val fromImageInProgress: Boolean = false,
    )

    /**
     * fromImage is null when the site has no profile photo.
     */
    data class CustomThemeQuickActions(
        val fromImage: ColorThemeAsset.Image? = null,
    )

    /**
     * All instances are equal and share one hash code, so two error states built with fresh
     * exceptions compare by type alone. readResolve is the Java serialization hook and returns a
     * fresh instance on deserialization.
     */
    class EmptyColorThemesException : IllegalStateException("Color Themes failed to load.") {
        private fun readResolve(): Any = EmptyColorThemesException()

        override fun equals(other: Any?): Boolean = other is EmptyColorThemesException

        override fun hashCode(): Int = 1
    }

    /**
     * Shown as custom colors until the site's theme supplies a value; each field is replaced
     * separately, so fields missing from the site's theme keep these defaults.
     */
    private companion object {
        fun defaultCustomTheme() = Colors(
            background = ColorThemeAsset.Color("#F9F9F9"),
            text = ColorThemeAsset.Color("#000000"),
            buttonBackground = ColorThemeAsset.Color("#FFFFFF"),
            buttonText = ColorThemeAsset.Color("#000000"),
        )

        fun defaultQuickActions() = CustomThemeQuickActions()
    }
}
