package com.torlavio.unfold

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.InitialMargin
import com.torlavio.unfold.android.util.extension.InitialPadding
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.UnfoldEditText
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.text.TextToolsView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditActivity : BaseActivity(), EditContract.View, StoryPreviewFragment.Listener,
        BecomeMemberBottomSheet.EventListener, FilterExportListener, FiltersMenuListener,
        FilterExtrasListener, SaveWebStoryListener, WebStoryListener, WebStoryOptionsListener,
        UnfoldProMediaUploadListener, TemplatePickerCallback, EditPageDurationBottomSheetDialog.EventConsumer,
        UploadAssetsBottomSheet.Listener, ProjectPageContextMenuCoverView.ActionListener,
        LayoutItemFragment.ComponentListener, TemplateSlideshowBottomSheetFragment.Callback,
        SimpleUnfoldModal.InteractionListener, MusicSelectionListener, ConfirmationBottomSheet.ConfirmationClickListener,
        MusicEditorListener, ExportScreenHost, VideoTrimmerCallback,
        FloatingMediaCallback, OnTemplateViewFocusedChanged{

    lateinit var binding: ActivityEditBinding

    private var editingText: UnfoldEditText? = null
    private var shouldOpenLoginAfterSuccessfulBrandPurchase = false

    private var textToolsView: TextToolsView? = null

    private fun save() = lifecycleScope.launch {
        val fragment = currentPage ?: return@launch
        val storyItem = fragment.storyItem ?: return@launch

        val viewTemplate = fragment.template ?: return@launch

        fragment.hideAllResizers()
        var filled = storyItem.filledMediaFields().size
        val shouldShowPlayModal = checkPlusPlanAvailableUseCase.get().execute()

        // Both checks start together, but the carousel result is awaited first, so it takes
        // priority and the text result is only read when the carousel check is false.
        val text = async { isProNeededForStoryItem(context = this@EditActivity, storyItem) }
        val carousel = async { isProNeededForCarousel(context = this@EditActivity) }

        when {
            carousel.await() -> {
                openBecomeMember(true, shouldShowPlayModal)
                return@launch
            }
            text.await() -> {
                openBecomeMember(true, shouldShowPlayModal)
                return@launch
            }
            // The Plus check runs only after both pro checks come back false, and it opens the
            // member sheet without the first flag set.
            findPaidContentUseCase.get().isPlusSubscriptionRequired(storyItem) -> {
                openBecomeMember(isPlusPlanAvailable = shouldShowPlayModal)
                return@launch
            }
            else -> {}
        }

        // A slideshow needs at least minMediaCount filled media fields; with a minimum of 3 and 2
        // filled, the modal opens and export stops.
        if (viewTemplate.isSlideshowTemplate() && viewTemplate.minMediaCount > filled) {
            val minImagesCount = viewTemplate.minMediaCount

            showAddMoreImagesModal(minImagesCount)
            return@launch
        }

        fragment.showWatermarkControls(false)
        closeMenusAndOpenExportingScreen()
    }



    private fun selectStickerCallback(sticker: Sticker) {
        selectSticker(sticker)

    }

    private fun scrollToEditTextCallback() {
        binding.scrollContainer.setScrollable(true)
        editingText?.let {
            it.setSelection(it.length())
        }
    }

    private fun refreshAfterEditCallback() {
        currentPage?.refreshSubscriptionBadge()
        editingText?.let { field ->
            field.currentFont?.let { Analytics.Amplitude.StoryPageTracker.userSavedTextOptions(storyItem, it, resolveAspectRatio()) }
        }

        editingText = null
        binding.scrollContainer.setScrollable(false)
        binding.scrollContainer.updateViewPort(bottom = binding.scrollContainer.bottom)
        // Posted so the scroll runs after the viewport change above has been laid out.
        binding.scrollContainer.post {
            scrollContainerToTop()
        }
    }

    private fun scrollContainerToTop() {
        binding.scrollContainer.smoothScrollTo(0, 0)
    }

    // Keeps the scrollable viewport above the text tools panel.
    private fun fitViewPortAboveTextToolsCallback(view: TextToolsView, toolsHeight: Int) {
        // For example, a 2000 px viewport, 600 px tools and 48 px bottom padding leave a 1352 px
        // viewport.
        binding.scrollContainer.updateViewPort(bottom = binding.editViewport.height - toolsHeight - view.paddingBottom)
    }

    private fun openLoginCallback() {
        shouldOpenLoginAfterSuccessfulBrandPurchase = true
        openBrandsSubscriptionScreen()
    }

    private fun openLoginAndHideCallback() {
        openLoginActivity()
        // The editor is hidden only when the text tools are open.
        val isKeyboardVisible = textToolsView?.isOpened == true
        if (isKeyboardVisible) {
            textToolsView?.hideTextEditor()
        }
    }

    private fun applyBottomPaddingCallback(
        view: TextToolsView,
        v: View,
        inset: WindowInsetsCompat,
        initialPadding: InitialPadding,
        initialMargin: InitialMargin,
    ) {
        // Only the navigation bar's bottom inset is used; the initial padding and margin are
        // ignored.
        val buttonInset = inset.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        // The bottom padding is replaced by the inset, not added to it, so repeated inset passes
        // don't stack.
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, buttonInset)
    }

    fun setupAddFirstProjectHint() = with(binding) {
        val aspectRatio = presenter.story?.aspectRatio
        // In carousel layouts the pager's bottom padding is added to the hint's own bottom margin;
        // padding 24 and margin 16 give 40.
        val extraMargin = if (presenter.layoutType.isCarousel()) carouselLayoutPager.paddingBottom else 0
        // A missing margin layout params object counts as a margin of 0.
        val realMargin = extraMargin + ((addFirstPage.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        // Cloning keeps every other constraint, so only the ratio and bottom margin change.
        ConstraintSet().apply {
            clone(editViewport)
            setDimensionRatio(addFirstPage.id, aspectRatio)
            setMargin(addFirstPage.id, ConstraintSet.BOTTOM, realMargin)
        }.applyTo(editViewport)

        // A null story falls back to the add-template text.
        addFirstPageText.setText(if (presenter.story?.isStartFromScratch() == true) R.string.add_page else R.string.add_template)
    }
}
