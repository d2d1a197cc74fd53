/*
 * Hosts the bio site profile-header editor inside a parent bottom sheet. It has a content tab for
 * the profile photo, cover photo, name and bio, and a Compose design tab for choosing a header
 * layout. Each user action becomes an interaction sent to EditBioSiteProfileViewModel, whose state
 * flow is bound back to refill the views and to pick the visible tab. In onViewCreated the tabs
 * are built before the state is bound, so that handleSelectedTab can find them by index. Back
 * presses and the footer's close button both hide the parent sheet, and a visible keyboard hides
 * the tabs, the content and the footer.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.profile

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionDeepLink as argSectionDeepLink
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.components.LayoutSelectorScreen
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteProfileBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.helpers.ThumbnailPickerDelegate
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.newCustomTabView
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class EditBioSiteProfileFragment : Hilt_EditBioSiteProfileFragment(R.layout.fragment_edit_bio_site_profile) {

    @Inject lateinit var navigator: ActivityFeatureNavigator

    /**
     * Scoped to the activity, so it is shared with the hosting dialog; this fragment uses it only
     * to report that the editor was viewed.
     */
    private val baseBottomDialogViewModel by activityViewModels<EditBioSiteBaseBottomDialogViewModel>()
    /**
     * Scoped to this fragment; it owns the header data, the available layouts and the selected
     * tab.
     */
    private val editViewModel by viewModels<EditBioSiteProfileViewModel>()
    private val binding by viewBinding(FragmentEditBioSiteProfileBinding::bind)

    /**
     * Enabled from creation and registered against the activity's lifecycle, so it is removed
     * explicitly in onDestroyView rather than outliving this view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireParentBottomSheetHost().hide()
        }
    }

    private val thumbnailPickerDelegate = ThumbnailPickerDelegate(this)

    /**
     * Runs on every state emission and overwrites all four views with the view model's values, so
     * the labels always mirror the state; a null name or bio shows as empty text.
     */
    private fun consumeState(state: EditBioSiteProfileViewModel.State) {
        binding.profileProfilePhoto.updatePreviewImage(path = state.bioSiteHeader.profilePhoto)
        binding.profileCoverPhoto.updatePreviewImage(path = state.bioSiteHeader.coverPhoto)
        binding.profileLabelNameInput.setText(state.bioSiteHeader.name.orEmpty())
        binding.profileLabelBioDescriptionInput.setText(state.bioSiteHeader.bio.orEmpty())
    }

    private fun onRetryLoadingClicked() {
        editViewModel.interact(EditBioSiteProfileInteraction.RetryLoadingLayoutsClicked)
    }

    private fun onLayoutSelected(selectedLayout: AvailableLayout) {
        editViewModel.interact(EditBioSiteProfileInteraction.HeaderLayoutSelected(availableLayout = selectedLayout))
    }

    /**
     * Maps a layout category key to an upper-cased label, for example "bold" becomes the
     * upper-cased bold string resource; any other key yields null.
     */
    private fun getCategoryLabel(category: String): String? {
        val string = when (category) {
            "bold" -> getString(R.string.profile_header_layouts_bold)
            "minimal" -> getString(R.string.profile_header_layouts_minimal)
            "creative" -> getString(R.string.profile_header_layouts_creative)
            else -> null
        }
        return string?.uppercase()
    }

    /**
     * The tab position equals the enum's index in entries, because setupTabs adds tabs in that
     * same order. If the tab is already selected, TabLayout calls onTabReselected, which does
     * nothing, so no TabSelected interaction loops back to the view model.
     */
    private fun handleSelectedTab(tab: EditBioSiteProfileTab) {
        binding.tabLayoutHeaderEditor.selectTab(
            binding.tabLayoutHeaderEditor.getTabAt(
                EditBioSiteProfileTab.entries.indexOf(tab),
            ),
        )

        // Only one of the two containers is visible at a time.
        when (tab) {
            EditBioSiteProfileTab.CONTENT -> {
                binding.groupContainer.visibility = View.VISIBLE
                binding.composeViewDesignTab.visibility = View.GONE
            }

            EditBioSiteProfileTab.DESIGN -> {
                binding.groupContainer.visibility = View.GONE
                binding.composeViewDesignTab.visibility = View.VISIBLE
            }
        }
    }

    private fun setupContentTab() = with(binding) {
        profileProfilePhoto.onOpenGallery = { onPickProfilePhotoClicked() }
        profileProfilePhoto.onRemoveIconClick = { onRemoveProfilePictureClicked() }
        profileCoverPhoto.onOpenGallery = { onPickCoverPhotoClicked() }
        profileCoverPhoto.onRemoveIconClick = { onRemoveCoverPictureClicked() }
        profileLabelNameInput.setOnClickListener { onNameInputClicked() }
        profileLabelBioDescriptionInput.setOnClickListener { onBioInputClicked() }
    }

    private fun setupDesignTab() = with(binding) {
        // The state is collected inside the composition, so the layout selector recomposes
        // whenever availableLayouts changes, and collection follows the view lifecycle.
        composeViewDesignTab.setContent {
            UnfoldTheme(darkTheme = true) {
                val uiState = editViewModel.state.collectAsStateWithLifecycle().value
                LayoutSelectorScreen(
                    state = uiState.availableLayouts,
                    getSdkLayoutErrorMessageById = ::getCategoryLabel,
                    onLayoutSelected = ::onLayoutSelected,
                    onRetry = ::onRetryLoadingClicked,
                    itemWidth = 102.dp,
                    itemHeight = 173.dp,
                )
            }
        }
    }

    private fun setupTabs() = with(binding) {
        // Tabs are created in enum order and only the first is drawn in the selected style; the
        // tag stores the enum value so that the listener can map a tab back to it.
        EditBioSiteProfileTab.entries.forEachIndexed { index, tab ->
            val newTab = tabLayoutHeaderEditor.newTab().apply {
                customView = newCustomTabView(
                    container = tabLayoutHeaderEditor,
                    tabTitle = getString(tab.tabName),
                    showNotificationDot = false,
                    isTabSelected = index == 0,
                )
                tag = tab
            }
            // TabLayout selects the first tab added to an empty layout, and because the listener
            // is attached afterwards, that initial selection sends no TabSelected interaction.
            tabLayoutHeaderEditor.addTab(newTab)
        }
        tabLayoutHeaderEditor.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return

                    val selectedColor = requireContext().colorResOf(android.R.color.white)

                    tab.customView?.findViewById<TextView>(DesignR.id.tvTab)?.setTextColor(selectedColor)

                    // The safe cast gives null when a tab has no enum tag, and that null is passed
                    // on to the view model unchanged.
                    editViewModel.interact(
                        EditBioSiteProfileInteraction.TabSelected(tab = tab.tag as? EditBioSiteProfileTab),
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab == null) return

                    // Text of a tab that loses selection turns gray, and the newly selected tab's
                    // text turns white.
                    val selectedColor = requireContext().colorResOf(DesignR.color.color_gray500)

                    tab.customView?.findViewById<TextView>(DesignR.id.tvTab)?.setTextColor(selectedColor)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            },
        )

        // Content listeners and the Compose design tab are set up once, after the tabs exist.
        setupContentTab()
        setupDesignTab()
    }

    private fun setupViewModel() {
        // Initialized before the flows are bound, so the first emitted state comes from an
        // initialized view model.
        editViewModel.initialize()
        bindFlow(editViewModel.state) { consumeState(it) }
        // Only selectedTab is observed here, and distinctUntilChanged keeps name, bio or photo
        // updates from re-running tab selection.
        bindFlow(
            editViewModel.state
                .map { it.selectedTab }
                .distinctUntilChanged(),
        ) { handleSelectedTab(it) }
    }

    override fun onDestroyView() {
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    /**
     * Fires on every resume, so returning to this editor from the image picker or elsewhere
     * reports the view again.
     */
    override fun onResume() {
        super.onResume()
        baseBottomDialogViewModel.interact(
            interaction = EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                editor = ObjectIdentifier.BioSiteSectionEditor.Profile,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback's lifecycle owner is the activity rather than the view, which is why
        // onDestroyView removes it.
        activity?.onBackPressedDispatcher?.addCallback(
            requireActivity(),
            onBackPressedCallback,
        )
        requireParentBottomSheetHost().setupFooter(
            title = getString(R.string.edit_bio_site_title_profile),
            backOnClickListener = { onCloseClicked() },
            backIconRes = DesignR.drawable.ic_unfold_chevron_down,
        )

        // The footer starts out visible, and later the keyboard listener toggles it.
        requireParentBottomSheetHost().setFooterVisibility(isVisible = true)

        // While the keyboard is up, the tabs and content are hidden and the root is padded by the
        // keyboard's bottom inset, so the shared input view sits above it; hiding the keyboard
        // reverses all of this.
        onImeVisibilityChanged { visible, imeBottomInset ->

            // Hide tabs and content while the IME is visible.
            binding.groupTabs.isVisible = !visible
            binding.groupContainer.isVisible = !visible

            // The shared editor input view is told about keyboard changes so it can react to them.
            binding.editorInputViewProfile.onImeVisibilityChanged(imeVisible = visible)

            // Add IME bottom inset / padding
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                imeBottomInset,
            )

            // Hide the footer while the keyboard is shown
            requireParentBottomSheetHost().setFooterVisibility(isVisible = visible.not())
        }

        // The order matters: tabs must exist before the state binding selects one, and
        // SectionFirstOpened is sent last so it reaches an initialized view model with the
        // argument deep link, which may be null.
        setupTabs()
        setupViewModel()
        editViewModel.interact(EditBioSiteProfileInteraction.SectionFirstOpened(sectionDeepLink = argSectionDeepLink))
    }

    /**
     * Opens the shared input view prefilled with the current bio label. The submitted text goes to
     * the view model, which updates the label through consumeState rather than writing it
     * directly.
     */
    private fun onBioInputClicked() = with(binding.editorInputViewProfile) {
        openInput(
            currentValue = binding.profileLabelBioDescriptionInput.text.toString(),
            hint = getString(R.string.profile_hint_bio_description),
            inputType = BioSiteEditorInputView.InputType.Text(maxLength = MAX_LENGTH_DESCRIPTION),
            onSubmitValue = { bio -> onBioEntered(bio = bio) },
        )
    }

    /**
     * Same flow as the bio input but with the 60-character name limit.
     */
    private fun onNameInputClicked() = with(binding.editorInputViewProfile) {
        openInput(
            currentValue = binding.profileLabelNameInput.text.toString(),
            hint = getString(R.string.profile_hint_name),
            inputType = BioSiteEditorInputView.InputType.Text(maxLength = MAX_LENGTH_NAME),
            onSubmitValue = { name -> onNameEntered(name = name) },
        )
    }

    private fun onCloseClicked() {
        requireParentBottomSheetHost().hide()
    }

    private fun onPickProfilePhotoClicked() {
        // Profile photos are cropped square (1:1) and capped at IMAGE_PROFILE_MAX_SIZE.
        thumbnailPickerDelegate.pickThumbnail(
            cropOptions = ImageCopyHelper.CropOptions(
                toolbarTitle = getString(R.string.profile_label_profile_photo),
                aspectRatio = 1f to 1f,
                maxResolutionSize = IMAGE_PROFILE_MAX_SIZE,
            ),
            callback = { profilePhoto -> onProfilePhotoPicked(profilePhoto) },
        )
    }

    private fun onPickCoverPhotoClicked() {
        // Cover photos use the default crop options, with only the toolbar title set.
        thumbnailPickerDelegate.pickThumbnail(
            cropOptions = ImageCopyHelper.CropOptions(
                toolbarTitle = getString(R.string.profile_label_cover_photo),
            ),
            callback = { coverPhoto -> onCoverPicturePicked(coverPhoto) },
        )
    }

    /**
     * A null path, which the picker can deliver, sends nothing, so the current photo stays
     * unchanged.
     */
    private fun onProfilePhotoPicked(path: String?) {
        path?.let {
            editViewModel.interact(EditBioSiteProfileInteraction.ChangeUserProfilePicture(filePath = it))
        }
    }

    private fun onCoverPicturePicked(path: String?) {
        path?.let {
            editViewModel.interact(EditBioSiteProfileInteraction.ChangeUserCoverPicture(filePath = it))
        }
    }

    private fun onNameEntered(name: String) {
        editViewModel.interact(EditBioSiteProfileInteraction.ChangeUserName(userName = name))
    }

    private fun onBioEntered(bio: String) {
        editViewModel.interact(EditBioSiteProfileInteraction.ChangeUserBioDescription(description = bio))
    }

    /**
     * Removal sends the interaction directly, and the preview clears once the new state arrives
     * through consumeState.
     */
    private fun onRemoveProfilePictureClicked() {
        editViewModel.interact(EditBioSiteProfileInteraction.RemoveUserProfilePicture)
    }

    private fun onRemoveCoverPictureClicked() {
        editViewModel.interact(EditBioSiteProfileInteraction.RemoveUserCoverPicture)
    }

    companion object {
        /**
         * The name and bio limits are character caps passed to the input view, and the profile
         * image limit is passed to the cropper as its maximum resolution size.
         */
        private const val MAX_LENGTH_NAME = 60
        private const val MAX_LENGTH_DESCRIPTION = 180
        private const val IMAGE_PROFILE_MAX_SIZE = 600

        /**
         * Stores the id and optional deep link through the imported argument extension properties;
         * onViewCreated later reads the deep link back for SectionFirstOpened.
         */
        fun newInstance(
            bioSiteId: String,
            sectionDeepLink: SectionDeepLink? = null,
        ): EditBioSiteProfileFragment {
            return EditBioSiteProfileFragment().apply {
                argBioSiteId = bioSiteId
                argSectionDeepLink = sectionDeepLink
            }
        }
    }
}
