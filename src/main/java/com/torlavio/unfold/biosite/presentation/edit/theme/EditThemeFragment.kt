/*
 * Shows a bottom-sheet screen for editing a bio site's color theme. Theme categories appear as
 * tabs in a Material TabLayout, and the selected category's content is drawn in Compose. Every
 * user action is sent to the activity-scoped EditThemeViewModel as an interaction. State comes
 * back through bindFlow, which switches the loading, success and error views and redraws the
 * Compose content. One-shot commands from a SingleLiveEvent open a nested picker or load an image
 * to average its color. The view model is initialized in onCreate before ScreenFirstOpened is
 * sent.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.NestedNavHostFragment
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog
import com.torlavio.unfold.biosite.presentation.databinding.BottomSheetDialogEditThemeBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.library.design.bottomsheet.isDirectChildOfBottomSheetHost
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.getAverageColor
import com.torlavio.unfold.library.design.extension.newCustomTabView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditThemeFragment : Hilt_EditThemeFragment(R.layout.bottom_sheet_dialog_edit_theme) {

    /**
     * Hilt injects this Coil loader, and extractAverageColor runs its requests.
     */
    @Inject lateinit var imageLoader: ImageLoader

    private val binding: BottomSheetDialogEditThemeBinding by viewBinding(BottomSheetDialogEditThemeBinding::bind)
    /**
     * Scoped to the activity, so this fragment shares the view model instance with other fragments
     * of the same activity.
     */
    private val editThemeViewModel: EditThemeViewModel by activityViewModels()
    /**
     * Back hides the whole parent bottom sheet instead of popping a screen. The callback is
     * registered only when the parent is directly hosted by the sheet, and it is removed in
     * onDestroyView.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            requireParentBottomSheetHost().hide()
        }
    }

    /**
     * Both branches of the when produce an AverageColorResult, which let passes to interact. The
     * view model therefore gets exactly one result per request, whether the load succeeded or
     * failed. The coroutine uses the view lifecycle scope, so it is cancelled if the view is
     * destroyed before loading finishes.
     */
    private fun extractAverageColor(url: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Hardware bitmaps cannot be read pixel by pixel on the CPU, so they are turned off
            // here to let the loaded bitmap be averaged.
            val loadRequest = ImageRequest.Builder(requireContext())
                .data(url)
                .allowHardware(false)
                .build()

            when (val loadResult = imageLoader.execute(loadRequest)) {
                // Any result other than success shows the error dialog. run discards the dialog
                // call's return value and yields Failure, so both branches have the same type.
                !is SuccessResult -> BioSiteErrorDialog.showNewInstance(
                    fragmentManager = childFragmentManager,
                    bioSiteId = bioSiteId,
                    null,
                    title = R.string.bio_site_edit_theme_custom_from_image_error_title,
                    message = R.string.bio_site_edit_theme_custom_from_image_error_description,
                ).run { EditThemeInteraction.AverageColorResult.Failure }
                else -> {
                    val bitmap = loadResult.image.toBitmap()
                    val averageColor = bitmap.getAverageColor()
                    EditThemeInteraction.AverageColorResult.Success(averageColor)
                }
            }.let(editThemeViewModel::interact)
        }
    }

    /**
     * Selected tabs get white text and unselected tabs get gray500. Only a new selection is
     * forwarded to the view model; reselecting a tab does nothing.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val textColor = requireContext().colorResOf(android.R.color.white)

            tab.customView?.findViewById<TextView>(DesignR.id.tvTab)?.setTextColor(textColor)
            // The tag holds the category set in setupTabs. as? yields null instead of throwing if
            // the tag is not a String.
            editThemeViewModel.interact(interaction = EditThemeInteraction.TabSelected(tab.tag as? String))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab ?: return
            val textColor = requireContext().colorResOf(DesignR.color.color_gray500)
            tab.customView?.findViewById<TextView>(DesignR.id.tvTab)?.setTextColor(textColor)
        }
    }

    /**
     * Checks the parent fragment, which is the NestedNavHostFragment wrapper created in
     * newInstance, rather than this fragment itself.
     */
    private fun isDirectChildOfBottomSheetHost(): Boolean {
        return requireParentFragment().isDirectChildOfBottomSheetHost
    }

    private fun setupParentBottomSheetHost() {
        if (isDirectChildOfBottomSheetHost()) {
            // The activity is the lifecycle owner here, so the callback would outlive this view;
            // that is why onDestroyView removes it by hand.
            activity?.onBackPressedDispatcher?.addCallback(requireActivity(), onBackPressedCallback)
        }
    }

    /**
     * Runs on every Success state emission. setContent replaces the previous composition content
     * each time.
     */
    private fun setupTabContent(
        availableThemes: List<EditThemeTab>,
        customTheme: AvailableColorTheme.Colors,
        customThemeQuickActions: EditThemeViewModel.CustomThemeQuickActions,
        fromImageInProgress: Boolean,
    ) {
        binding.composeViewTabContent.setContent {
            UnfoldTheme(true) {
                // Keyed only on the category list, so the tabs are rebuilt when categories change,
                // not when the selection or custom colors change.
                LaunchedEffect(
                    key1 = availableThemes
                        .map { theme -> theme.category },
                    block = {
                        setupTabs(availableThemes)
                    },
                )
                // Takes the first tab flagged as selected and falls back to 0 when none is. For
                // example, flags [false, true, false] give 1, and all false gives -1, coerced to
                // 0.
                val selectedTabIndex = remember(availableThemes) {
                    availableThemes
                        .indexOfFirst { it.isSelected }
                        .coerceAtLeast(0)
                }
                // Also keyed on the categories, so the selection is applied again after the tabs
                // are rebuilt. If that tab does not exist yet, the effect ends quietly. Selecting
                // a tab triggers onTabSelected, which sends TabSelected, so the isSelected check
                // avoids sending a redundant selection.
                LaunchedEffect(
                    key1 = selectedTabIndex,
                    key2 = availableThemes.map { theme -> theme.category },
                    block = {
                        val tabLayoutThemeEditor = binding.tabLayoutThemeEditor
                        val tab = tabLayoutThemeEditor.getTabAt(selectedTabIndex) ?: return@LaunchedEffect
                        if (!tab.isSelected) {
                            tabLayoutThemeEditor.selectTab(tab)
                        }
                    },
                )

                EditThemeTabContent(
                    availableThemes[selectedTabIndex],
                    onThemeSelected = { theme ->
                        editThemeViewModel.interact(EditThemeInteraction.ColorThemeSelected(colorTheme = theme))
                    },
                    colors = customTheme,
                    onTextClick = {
                        editThemeViewModel.interact(EditThemeInteraction.CustomPropertySelected(CustomThemeActiveEditor.TEXT))
                    },
                    onBackgroundClick = {
                        editThemeViewModel.interact(EditThemeInteraction.CustomPropertySelected(CustomThemeActiveEditor.BACKGROUND))
                    },
                    onButtonClick = {
                        editThemeViewModel.interact(EditThemeInteraction.CustomPropertySelected(CustomThemeActiveEditor.BUTTON_BACKGROUND))
                    },
                    onButtonTextClick = {
                        editThemeViewModel.interact(EditThemeInteraction.CustomPropertySelected(CustomThemeActiveEditor.BUTTON_TEXT))
                    },
                    actions = customThemeQuickActions,
                    onFromImageClick = {
                        editThemeViewModel.interact(EditThemeInteraction.FromImageClicked)
                    },
                    isLoading = fromImageInProgress,
                )
            }
        }
    }

    /**
     * The listener is detached while tabs are cleared and added, so selections the TabLayout makes
     * on its own during rebuilding are not reported to the view model. It is attached again at the
     * end.
     */
    private fun setupTabs(availableThemes: List<EditThemeTab>) {
        binding.tabLayoutThemeEditor.removeOnTabSelectedListener(tabSelectedListener)
        binding.tabLayoutThemeEditor.removeAllTabs()

        availableThemes.forEach { option ->
            val tab = binding.tabLayoutThemeEditor.newTab()
                .setCustomView(
                    newCustomTabView(
                        container = binding.tabLayoutThemeEditor,
                        tabTitle = option.displayName,
                        showNotificationDot = false,
                        isTabSelected = option.isSelected,
                    ),
                )
                .apply { tag = option.category }

            binding.tabLayoutThemeEditor.addTab(tab)
        }
        binding.tabLayoutThemeEditor.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * The footer's back action goes through the activity dispatcher, so it follows the same path
     * as the system back button. The icon is a down chevron when back closes the sheet, and a back
     * arrow otherwise.
     */
    private fun setupViews() = with(binding) {
        buttonRetry.setOnClickListener { editThemeViewModel.interact(EditThemeInteraction.RetryClicked) }

        with(requireParentBottomSheetHost()) {
            setupFooter(
                title = getString(R.string.bio_site_edit_theme_title),
                backOnClickListener = { activity?.onBackPressedDispatcher?.onBackPressed() },
                backIconRes = if (isDirectChildOfBottomSheetHost()) DesignR.drawable.ic_unfold_chevron_down
                else DesignR.drawable.ic_back,
            )
            setFooterVisibility(isVisible = true)
        }
    }

    /**
     * BACKGROUND opens the picker with its own data source key and title and then returns. The
     * other editors share the theme picker data source and differ only in title.
     */
    private fun showPicker(editor: CustomThemeActiveEditor) {
        if (editor == CustomThemeActiveEditor.BACKGROUND) {
            requireNestedFragmentController().push(
                BackgroundPickerFragment.newInstance(
                    title = getString(R.string.biosite_background_option_label),
                    dataSourceKey = "BioSiteBackgroundPickerDataSource",
                ),
            )
            return
        }

        requireNestedFragmentController().push(
            BackgroundPickerFragment.newInstance(
                title = getString(
                    when (editor) {
                        CustomThemeActiveEditor.TEXT -> R.string.bio_site_edit_theme_custom_text_label
                        CustomThemeActiveEditor.BUTTON_BACKGROUND -> R.string.bio_site_edit_theme_custom_button_label
                        CustomThemeActiveEditor.BUTTON_TEXT -> R.string.bio_site_edit_theme_custom_button_text_label
                        // Cannot be reached because of the early return above, but the when must
                        // list every case to be exhaustive.
                        CustomThemeActiveEditor.BACKGROUND -> return
                        // NONE returns from showPicker before push is called, so no picker opens.
                        CustomThemeActiveEditor.NONE -> return
                    },
                ),
                dataSourceKey = "BioSiteThemePickerDataSource",
            ),
        )
    }

    /**
     * initialize is called before ScreenFirstOpened is sent, so the view model is set up before it
     * receives its first interaction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editThemeViewModel.initialize()
        editThemeViewModel.interact(EditThemeInteraction.ScreenFirstOpened)
    }

    override fun onDestroyView() {
        // Removed here because the callback is tied to the activity lifecycle, not to this view.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupParentBottomSheetHost()

        // Exactly one of progress, success and error is shown, depending on the ComponentState.
        // Only Success redraws the tab content; the other states leave the last composition as it
        // was.
        bindFlow(editThemeViewModel.state) { state: EditThemeViewModel.State ->
            val availableThemes = state.availableThemes
            binding.progressBar.isVisible = availableThemes is ComponentState.Loading
            binding.groupSuccess.isVisible = availableThemes is ComponentState.Success
            binding.layoutError.isVisible = availableThemes is ComponentState.Error

            if (availableThemes is ComponentState.Success) {
                setupTabContent(
                    availableThemes = availableThemes.result,
                    customTheme = state.customTheme,
                    customThemeQuickActions = state.customThemeQuickActions,
                    fromImageInProgress = state.fromImageInProgress,
                )
            }
        }

        (editThemeViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command: ViewCommand ->
                when (command) {
                    is EditThemeCommand -> {
                        // Commands that are not EditThemeCommand are ignored. The observer is
                        // keyed by the view lifecycle owner's string form, with one key per view
                        // instance.
                        when (command) {
                            is EditThemeCommand.OpenColorPicker -> {
                                showPicker(editor = command.editor)
                            }

                            is EditThemeCommand.ExtractAverageColor -> {
                                extractAverageColor(command.url)
                            }
                        }
                    }
                }
            }
    }

    companion object {

        /**
         * Sets bioSiteId on the fragment and then wraps it in a NestedNavHostFragment. The caller
         * receives that host, not EditThemeFragment itself, and it becomes the parent that
         * requireParentFragment returns.
         */
        fun newInstance(bioSiteId: String): Fragment {
            return EditThemeFragment()
                .apply { this.bioSiteId = bioSiteId }
                .run(NestedNavHostFragment::newInstance)
        }
    }
}
