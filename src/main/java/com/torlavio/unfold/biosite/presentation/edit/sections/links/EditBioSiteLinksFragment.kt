/*
 * Fragment that edits a bio site's links section in two tabs: a reorderable link list and a
 * Compose layout picker. Every user action, from the list adapter, the tabs or the layout picker,
 * becomes an interaction sent to a links view model owned by the parent section editor. State
 * flowing back refreshes the list and switches the visible tab. One-shot commands open the detail
 * editor, the image picker or the subscription screen. An activity-scoped bottom dialog view model
 * receives footer and analytics interactions and supplies the edit mode for the list.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionDeepLink as argSectionDeepLink
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.components.LayoutSelectorScreen
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteLinksBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.requireParentSectionEditor
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.newCustomTabView
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
internal class EditBioSiteLinksFragment :
    Hilt_EditBioSiteLinksFragment(R.layout.fragment_edit_bio_site_links) {
    /**
     * Used only by showSubscriptionScreen, which looks up the subscription destination in its
     * destinations map.
     */
    @Inject
    lateinit var featureNavigator: ActivityFeatureNavigator

    /**
     * Lazy because the navigator can only be resolved once the fragment is attached to its parent.
     */
    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }

    private val binding by viewBinding(FragmentEditBioSiteLinksBinding::bind)

    /**
     * Activity-scoped, so it is shared with the surrounding bottom dialog; this fragment sets the
     * footer action through it and reads edit mode from it.
     */
    private val bottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()

    /**
     * Scoped to the parent section editor instead of this fragment, so any fragment resolving it
     * with the same owner gets the same instance and state.
     */
    private val editLinksViewModel: EditBioSiteLinksViewModel by viewModels(
        ownerProducer = { requireParentSectionEditor() }
    )

    /**
     * Built at construction time; each callback is a method reference that forwards exactly one
     * interaction to the links view model.
     */
    private val linksAdapter = EditBioSiteLinksViewAdapter(
        onLinksReordered = ::onLinksReordered,
        onAddNewLinkThumbnail = ::onAddThumbnailRequested,
        onRemoveLinkClicked = ::onRemoveLinkRequested,
        onRemoveLinkThumbnailClicked = ::onRemoveThumbnailRequested,
        onLinkClicked = ::onEditLinkRequested,
        onAddNewLinkClicked = ::onAddLinkRequested,
    )

    companion object {
        // Passed as maxResolutionSize when cropping a picked thumbnail.
        private const val LINK_THUMBNAIL_MAX_SIZE = 450

        // Arguments are written through bundle-backed extension properties; the deep link defaults
        // to null when the section is opened normally.
        fun newInstance(
            bioSiteId: String,
            sectionId: String,
            sectionDeepLink: SectionDeepLink? = null
        ) = EditBioSiteLinksFragment().apply {
            argBioSiteId = bioSiteId
            argSectionId = sectionId
            argSectionDeepLink = sectionDeepLink
        }
    }

    /**
     * Exhaustive over the command type, so a new command forces a branch here; the three paywall
     * commands are deliberately no-ops in this screen.
     */
    private fun consumeCommand(command: EditBioSiteLinksCommand) {
        when (command) {
            is EditBioSiteLinksCommand.OpenDetailEditor -> openEditDialog()

            is EditBioSiteLinksCommand.OpenImagePicker -> openImagePicker()

            // Paywall editing features
            is EditBioSiteLinksCommand.OpenPaywallEditor,
            is EditBioSiteLinksCommand.OpenPaywallExplainer,
            is EditBioSiteLinksCommand.NavigateToPaymentSettings -> Unit

            is EditBioSiteLinksCommand.ShowSubscriptionScreen -> showSubscriptionScreen()
        }
    }

    /**
     * A null linkId, unlike link.id in onEditLinkRequested, is what separates adding a link from
     * editing an existing one.
     */
    private fun onAddLinkRequested() {
        editLinksViewModel.interact(
            EditBioSiteLinksInteraction.OpenEditLinkDialog(linkId = null)
        )
    }

    private fun onAddThumbnailRequested(link: SectionLinkUiModel) {
        editLinksViewModel.interact(
            EditBioSiteLinksInteraction.StartAddingLinkThumbnail(link)
        )
    }

    private fun onEditLinkRequested(link: SectionLinkUiModel) {
        editLinksViewModel.interact(
            EditBioSiteLinksInteraction.OpenEditLinkDialog(link.id)
        )
    }

    private fun onRemoveLinkRequested(link: SectionLinkUiModel) {
        editLinksViewModel.interact(
            EditBioSiteLinksInteraction.RemoveLink(link.id)
        )
    }

    private fun onRemoveThumbnailRequested(link: SectionLinkUiModel) {
        editLinksViewModel.interact(
            EditBioSiteLinksInteraction.RemoveLinkThumbnail(link)
        )
    }

    private fun onLinksReordered(reorderedList: List<SectionLinkUiModel>) {
        editLinksViewModel.interact(
            EditBioSiteLinksInteraction.ReorderLinks(reorderedList)
        )
    }

    /**
     * Ignores the emitted state's fields and pushes the view model's snapshotState.currentLinks
     * into the adapter on every emission.
     */
    private fun handleScreenState(state: EditBioSiteLinksViewModel.ScreenState) {
        linksAdapter.updateList(newList = editLinksViewModel.snapshotState.currentLinks)
    }

    /**
     * The tab is found by its index in EditBioSiteLinksTab.entries, which only matches because
     * setupTabs adds one tab per entry in that same order.
     */
    private fun handleSelectedTab(tab: EditBioSiteLinksTab) {
        binding.tabLayoutLinksEditor.selectTab(
            binding.tabLayoutLinksEditor.getTabAt(EditBioSiteLinksTab.entries.indexOf(tab))
        )

        // Besides swapping visibility, each branch sets the dialog footer: the content tab gets an
        // inactive Edit action, the design tab gets none.
        when (tab) {
            EditBioSiteLinksTab.CONTENT -> {
                binding.editBioSiteLinksRecyclerView.visibility = View.VISIBLE
                binding.composeViewDesignTab.visibility = View.GONE

                bottomDialogViewModel.interact(
                    EditBioSiteBottomDialogInteraction.FooterActionRequested(
                        FooterAction.Edit(active = false)
                    )
                )
            }

            EditBioSiteLinksTab.DESIGN -> {
                binding.editBioSiteLinksRecyclerView.visibility = View.GONE
                binding.composeViewDesignTab.visibility = View.VISIBLE

                bottomDialogViewModel.interact(
                    EditBioSiteBottomDialogInteraction.FooterActionRequested(
                        FooterAction.None
                    )
                )
            }
        }
    }

    /**
     * The detail editor opens as a nested section whose footer is a custom trash action identified
     * by the detail fragment's FOOTER_ACTION_ID.
     */
    private fun openEditDialog() {
        val editDetailFragment = EditBioSiteLinkDetailFragment.newInstance(argBioSiteId, argSectionId)
        val detailsTabTitle = getString(DesignR.string.edit)
        navigator.openNestedSection(
            fragment = editDetailFragment,
            title = detailsTabTitle,
            footerAction = FooterAction.Custom(
                id = EditBioSiteLinkDetailFragment.FOOTER_ACTION_ID,
                iconId = DesignR.drawable.ic_unfold_trash
            )
        )
    }

    private fun openImagePicker() {
        // The keyboard is hidden first so it does not stay open over the picker.
        binding.root.hideSoftwareKeyboard()
        // Crop has no fixed aspect ratio and is not circular; the result is capped at
        // LINK_THUMBNAIL_MAX_SIZE.
        navigator.openImagePicker(
            fragment = this,
            cropOptions = ImageCopyHelper.CropOptions(
                isCircle = false,
                toolbarTitle = getString(R.string.links_thumbnail),
                aspectRatio = null,
                maxResolutionSize = LINK_THUMBNAIL_MAX_SIZE
            ),
            onComplete = ::onImagePickerResult
        )
    }

    /**
     * Both branches mark the save as not coming from the detail editor; for a library icon, the
     * icon's URL is sent as the path and the icon itself travels in the source.
     */
    private fun onImagePickerResult(result: ImageResult) {
        when (result) {
            is ImageResult.SelectedImage -> {
                editLinksViewModel.interact(
                    EditBioSiteLinksInteraction.SaveLinkThumbnail(
                        path = result.path,
                        source = ImagePickerSource.Gallery,
                        fromDetailEditor = false
                    )
                )
            }

            is ImageResult.SelectedIcon -> {
                editLinksViewModel.interact(
                    EditBioSiteLinksInteraction.SaveLinkThumbnail(
                        path = result.icon.url,
                        source = ImagePickerSource.IconLibrary(result.icon),
                        fromDetailEditor = false
                    )
                )
            }
        }
    }

    /**
     * Called once from setupTabs; calling it again would stack another spacing decoration on the
     * list.
     */
    private fun setupContentTab() = with(binding) {
        editBioSiteLinksRecyclerView.apply {
            addItemDecoration(
                SimpleSpaceItemDecoration(
                    bottom = requireContext().dimenResOf(DesignR.dimen.size_12)
                )
            )

            adapter = linksAdapter
        }
    }

    private fun setupDesignTab() = with(binding) {
        // The Compose tab collects screenState with lifecycle awareness, so it stops collecting
        // while the view is below the started state.
        composeViewDesignTab.setContent {
            UnfoldTheme(darkTheme = true) {
                val screenState by editLinksViewModel.screenState.collectAsStateWithLifecycle()

                LayoutSelectorScreen(
                    state = screenState.availableLayouts,
                    getSdkLayoutErrorMessageById = ::resolveCategoryName,
                    onRetry = {
                        editLinksViewModel.interact(EditBioSiteLinksInteraction.RetryLoadingLayoutsClicked)
                    },
                    onLayoutSelected = {
                        editLinksViewModel.interact(EditBioSiteLinksInteraction.LinkLayoutSelected(it))
                    }
                )
            }
        }
    }

    /**
     * Maps known category keys to localized names and uppercases them with Locale.ROOT; for
     * example "cards" yields the cards string in capitals, while any unknown key returns null and
     * the safe call skips uppercasing.
     */
    private fun resolveCategoryName(rawCategory: String): String? = when (rawCategory) {
        "buttons" -> getString(R.string.links_design_category_name_buttons)
        "cards" -> getString(R.string.links_design_category_name_cards)
        "premium" -> getString(R.string.links_design_category_name_premium)
        "advanced" -> getString(R.string.links_design_category_name_advanced)
        else -> null
    }?.uppercase(Locale.ROOT)

    /**
     * One tab is created per enum entry, in entry order, and only index 0 starts styled as
     * selected; the enum is kept in the tab's tag for the listener.
     */
    private fun setupTabs() {
        EditBioSiteLinksTab.entries.forEachIndexed { index, tab ->
            binding.tabLayoutLinksEditor.newTab().apply {
                customView = newCustomTabView(
                    container = binding.tabLayoutLinksEditor,
                    tabTitle = getString(tab.tabName),
                    showNotificationDot = false,
                    isTabSelected = index == 0
                )
                tag = tab
                binding.tabLayoutLinksEditor.addTab(this@apply)
            }
        }

        // The listener recolors tab text, white when selected and gray when unselected, and
        // reports selection to the view model.
        binding.tabLayoutLinksEditor.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val textColor = requireContext().colorResOf(android.R.color.white)
                (tab.customView?.findViewById<TextView>(DesignR.id.tvTab))?.setTextColor(textColor)

                // The safe cast yields null if a tab's tag is not an EditBioSiteLinksTab, so the
                // interaction carries a nullable tab.
                editLinksViewModel.interact(
                    EditBioSiteLinksInteraction.TabSelected(tab.tag as? EditBioSiteLinksTab)
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                val textColor = requireContext().colorResOf(DesignR.color.color_gray500)
                (tab.customView?.findViewById<TextView>(DesignR.id.tvTab))?.setTextColor(textColor)
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // Both tab bodies are built up front; handleSelectedTab later only toggles their
        // visibility.
        setupContentTab()
        setupDesignTab()
    }

    /**
     * Opens the Pro subscription screen as exclusive, tagging the link-layout upsell popup as the
     * entry point for tracking.
     */
    private fun showSubscriptionScreen() {
        // The destination is fetched from the navigator's map by class and cast directly to
        // SubscriptionDestination.
        val destination =
            featureNavigator.destinations[SubscriptionDestination::class.java]?.get() as SubscriptionDestination

        val intent = destination.getIntent(
            args = SubscriptionArgs(
                context = requireContext(),
                subscriptionType = SubscriptionType.Pro,
                isExclusive = true,
                entryPointBenefit = EntryPointBenefit.BioSiteCustomization,
                productArea = ProductArea.Biosite,
                extras = listOf(
                    ProductName.Pro,
                    ObjectIdentifier.BiositeUpsellPopup.LinkLayout
                )
            )
        )

        startActivity(intent)
    }

    /**
     * Runs on every resume: the editor-viewed event is sent each time, but the deep link is
     * cleared after being passed, so later resumes send null.
     */
    override fun onResume() {
        super.onResume()

        bottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                editor = ObjectIdentifier.BioSiteSectionEditor.Links
            )
        )

        editLinksViewModel.interact(
            EditBioSiteLinksInteraction.SectionFirstOpened(argSectionId, argSectionDeepLink)
        )

        // Clear Deep Link
        argSectionDeepLink = null
    }

    /**
     * setupTabs runs before any flow is bound so that the tabs exist when handleSelectedTab calls
     * getTabAt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()

        editLinksViewModel.initialize()
        bindFlow(editLinksViewModel.screenState) { handleScreenState(it) }
        // A missing selected tab falls back to CONTENT, and distinctUntilChanged keeps ordinary
        // state updates from re-sending the footer interaction.
        bindFlow(
            editLinksViewModel.screenState
                .map { it.tabState.selectedItem ?: EditBioSiteLinksTab.CONTENT }
                .distinctUntilChanged()
        ) { handleSelectedTab(it) }

        // The command flow is narrowed to EditBioSiteLinksCommand so only this screen's commands
        // reach consumeCommand.
        bindFlow(editLinksViewModel.commandFlow.filterIsInstance<EditBioSiteLinksCommand>()) {
            consumeCommand(it)
        }

        // Edit mode comes from the bottom dialog, so toggling the footer action switches the
        // adapter into or out of edit mode.
        bindFlow(bottomDialogViewModel.editModeActive) { linksAdapter.swapEditMode(it) }
    }
}
