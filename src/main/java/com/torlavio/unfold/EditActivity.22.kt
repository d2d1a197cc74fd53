package com.torlavio.unfold

import android.content.Context
import android.util.SizeF
import android.view.Gravity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.data.appstart.AbandonedDataCleaner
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
import com.torlavio.unfold.export.ExportScreenManager
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BrandsTracker
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerInteraction
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.export.EditorExportTabsConfigFactory
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.edit.usecase.FindPaidContentUseCase
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.ui.sticker.StickersMenuView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.getScreenPosition
import com.torlavio.unfold.util.relativeTop
import com.torlavio.unfold.util.takeIfVisible
import com.torlavio.unfold.util.template_animation.skipToEnd
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.Movable
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.UnfoldEditText
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.text.TextToolsView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CommonHelpers
import unnamed.EditActivityAction
import unnamed.EditActivityRunnable
import unnamed.MultiTargetFunction4
import unnamed.SwitchingFunction14

@AndroidEntryPoint
class EditActivity :
    Hilt_EditActivity(),
    EditContract.View,
    StoryPreviewFragment.Listener,
    BecomeMemberBottomSheet.EventListener,
    FilterExportListener,
    FiltersMenuListener,
    FilterExtrasListener,
    SaveWebStoryListener,
    WebStoryListener,
    WebStoryOptionsListener,
    UnfoldProMediaUploadListener,
    TemplatePickerCallback,
    EditPageDurationBottomSheetDialog.EventConsumer,
    UploadAssetsBottomSheet.Listener,
    ProjectPageContextMenuCoverView.ActionListener,
    LayoutItemFragment.ComponentListener,
    TemplateSlideshowBottomSheetFragment.Callback,
    SimpleUnfoldModal.InteractionListener,
    MusicSelectionListener,
    ConfirmationBottomSheet.ConfirmationClickListener,
    MusicEditorListener,
    ExportScreenHost,
    VideoTrimmerCallback,
    FloatingMediaCallback,
    OnTemplateViewFocusedChanged {

    companion object {
        const val TAG_STORY_PREVIEW_FRAGMENT = "story_preview_fragment"
    }

    @Inject
    lateinit var brandsTracker: BrandsTracker

    @Inject
    lateinit var checkPlusPlanAvailableUseCase: Lazy<CheckPlusPlanAvailableUseCase>

    @Inject
    lateinit var appReviewPromptUseCase: Lazy<AppReviewPromptUseCase>

    @Inject
    lateinit var announcementManager: Lazy<AnnouncementManager>

    @Inject
    lateinit var classicEditorAbandonedDataCleaner: AbandonedDataCleaner

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var findPaidContentUseCase: Lazy<FindPaidContentUseCase>

    @Inject
    lateinit var exportScreenManager: ExportScreenManager

    @Inject
    lateinit var exportTabsConfigFactory: EditorExportTabsConfigFactory

    lateinit var binding: ActivityEditBinding

    var stickersMenu: StickersMenuView? = null

    private var textToolsView: TextToolsView? = null

    // Selecting a movable closes any open tool panel
    var currentMovable: Movable? = null
        set(value) {
            field = value
            if (value != null) {
                closeAllActivePanels()
            }
        }

    var editingText: UnfoldEditText? = null

    var focusedMediaView: MediaEffectOverlayRenderer? = null

    var isLayoutPagerScrolling = false

    private var isUxbUpdate = false

    private var prePurchaseAction: (() -> Unit)? = null

    private var copiedFilterInfo: FilterInfo? = null

    override suspend fun provideExportTabsConfig(): ExportTabsConfig {
        val optionsProvider = exportScreenManager.exportOptionsProvider
        val aspectRatio = resolveAspectRatio()
        // currentPage may be null, in which case the factory gets no story item.
        return exportTabsConfigFactory.create(optionsProvider, aspectRatio, currentPage?.storyItem)
    }

    override fun pasteEffects() {
        filtersMenuView?.setFilterInfo(copiedFilterInfo)
        focusedMediaView?.interact { MediaEffectOverlayRenderer.Interaction.ApplyFilterInfo(copiedFilterInfo) }
        hideFilterExtrasMenu()
    }

    fun performScrollOnTap(
        isDoubleTap: Boolean,
        isLeftTap: Boolean,
    ) {
        // For an empty or missing story this is -1. For 5 pages it is 4, so from page 2 a left
        // double tap goes to 0, a right double tap to 4, and single taps to 1 or 3.
        val pagesMaxIndex = (presenter.story?.storyItems?.size ?: 0) - 1
        val isFirstPage = binding.layoutPager.currentItem == 0
        val isLastPage = binding.layoutPager.currentItem == pagesMaxIndex

        // Tapping toward an edge already reached does nothing, and the scrolling flag stays unset
        // because no move happens.
        if ((isFirstPage && isLeftTap) || (isLastPage && !isLeftTap)) {
            return
        }

        // Set before posting, so it is already true while the pager change is still queued.
        isLayoutPagerScrolling = true

        val nextPage = if (isLeftTap && isDoubleTap) {
            0
        } else if (!isLeftTap && isDoubleTap) {
            pagesMaxIndex
        } else if (isLeftTap) {
            binding.layoutPager.currentItem - 1
        } else {
            binding.layoutPager.currentItem + 1
        }
        // Posted to the pager, so the page change runs after the current touch handling rather
        // than inside it.
        binding.layoutPager.post(EditActivityRunnable(this, nextPage, 2))
    }

    fun preview() {
        currentPage?.templateAnimator?.skipToEnd()

        currentPage?.container?.let { layoutContainer ->
            val hasInvalidStoryItem = presenter.story?.storyItems?.isNullOrEmpty() ?: true
            // True when a preview fragment is already attached under this tag, which stops a
            // second preview from stacking on top.
            val hasMissedPreviewFragment = supportFragmentManager.findFragmentByTag(TAG_STORY_PREVIEW_FRAGMENT) != null
            if (hasInvalidStoryItem || hasMissedPreviewFragment) {
                return
            }
            StoryPreviewFragment.showNewInstance(
                supportFragmentManager,
                SizeF(layoutContainer.width.toFloat(), layoutContainer.height.toFloat()),
                presenter.story!!.id,
                presenter.layoutType,
                currentMostVisiblePagePosition()
            )
            Analytics.Amplitude.StoryTracker.userPreviewedStory(storyItem?.story, resolveAspectRatio())
        }
    }

    override fun refreshResourcesViews() {
        backgroundPickerViewModel.interact(EditorBackgroundPickerInteraction.RefreshBackgrounds)
        textToolsView?.updateTextTools()
        stickersMenu?.updateStickers()
        if (isUxbUpdate) {
            // A one-shot flag: brand resources are reloaded in the fragments on the first refresh
            // after it is set, then it is cleared.
            activeFragments.forEach { it.refreshBrandResInLayout() }
            isUxbUpdate = false
        }
    }

    override fun refreshStoryItemInFragments() {
        // Each fragment refreshes in its own coroutine, so one slow suspending refresh does not
        // hold up the rest. All of them are tied to the activity's lifecycle.
        activeFragments.forEach { fragment ->
            lifecycleScope.launch {
                fragment.refreshStoryItem()
            }
        }
    }

    override fun refreshTrimmedVideoElement(storyItemField: StoryItemField) {
        // Without a current page there is nothing to refresh.
        val page = currentPage ?: return

        // Keeps every field except the trimmed one. List minus drops only the first equal element,
        // so duplicates after it stay.
        val preserveItems = (page.storyItem?.fields ?: emptyList())
            .minus(storyItemField)

        // Scoped to the page's view lifecycle, so the work stops if that page's view is destroyed.
        CommonHelpers.viewLifecycleScope(page)
            .launch {
                page.refreshTrimmedVideoElements(preserveItems)
            }
    }

    override fun refreshBackgroundColorPicker(
        backgroundColor: String?,
        backgroundTextureId: String?,
    ) {
        currentPage?.container?.let { container ->
            updateEyeDropOverlaySourceView(container)
        }
    }

    override fun refreshPageTemplate(
        index: Int,
        firstCreate: Boolean,
    ) {
        // Undo and redo stay disabled while the template refresh is in progress.
        enableUndoRedoButtonClick(false)
        // Read before the refresh, so the pager moves only if the refreshed index is a different
        // page.
        val lastLayoutPosition = binding.layoutPager.currentItem
        findPageFragment(index)
            ?.refreshTemplate(
                firstCreate,
                EditActivityAction(this, 5)
            )
            ?: run {
                // No fragment exists for this page, so only its adapter item is marked.
                // Out-of-range indexes are ignored.
                if (index >= 0 && index < pagesAdapter.storyItems.size) {
                    pagesAdapter.storyItems[index].new = firstCreate
                }
                // No refresh runs in this branch, so undo and redo are re-enabled right away.
                enableUndoRedoButtonClick(true)
            }
        if (index != lastLayoutPosition) {
            binding.layoutPager.currentItem = index
        }
    }

    override fun refreshEyeDropOverlay(resetCursor: Boolean) {
        // Does nothing unless the eye-drop overlay is visible and a page container exists.
        binding.eyeDropOverlay.takeIfVisible()?.let { overlay ->
            currentPage?.container?.let { container ->
                overlay.setSourcePaddingLeft(container.getScreenPosition().first())
                // Adds the container's current translationY so the sampling area follows a page
                // that has been shifted vertically.
                overlay.setSourcePaddingTop(container.relativeTop(binding.editViewport) + container.translationY.toInt())
                updateEyeDropOverlaySourceView(container, resetCursor)
            }
        }
    }

    override fun selectSticker(sticker: Sticker) {
        if (sticker.isLocked) {
            // Keeps this same selection so it can be re-run after the unlock flow instead of being
            // lost.
            prePurchaseAction = { selectSticker(sticker) }
            presenter.unlockStickerFlow(lifecycle, sticker)
        } else {
            Analytics.Amplitude.StoryPageTracker.userAddedSticker(
                story = storyItem,
                sticker = sticker,
                aspectRatio = resolveAspectRatio(),
            )
            currentPage?.addSticker(sticker)
            closeAllActivePanels()
        }
    }

    fun setEditText(editText: UnfoldEditText) {
        // The stickers menu and the text tools are not left open at the same time.
        if (stickersMenu?.isOpened ?: false) {
            stickersMenu?.hide()
        }

        // The text tools view is built once, on first use, and reused for every later edit.
        if (textToolsView == null) {
            textToolsView = TextToolsView::class.java
                .getConstructor(Context::class.java)
                .newInstance(this)
                .apply {
                    translationZ = 0f
                    // Added to the root as a full-width panel pinned to the bottom.
                    binding.root.addView(
                        this,
                        CoordinatorLayout.LayoutParams(
                            CoordinatorLayout.LayoutParams.MATCH_PARENT,
                            CoordinatorLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.BOTTOM
                        }
                    )

                    onOpenUploadMediaBottomSheet = this@EditActivity::openUploadMediaBottomSheet
                    onTextEditingStarted = EditActivityAction(this@EditActivity, 7)
                    onTextEditingFinished = EditActivityAction(this@EditActivity, 13)
                    onTextPanelSizeChanged = SwitchingFunction14(this@EditActivity, this, 13)
                    onOpenBrandsSubscriptionScreen = EditActivityAction(this@EditActivity, 16)
                    onOpenLoginActivity = EditActivityAction(this@EditActivity, 17)
                    onAddColorWhileNoBrandMember = this@EditActivity::onAddColorWhileNoBrandMember
                    doOnApplyWindowInsets(MultiTargetFunction4(this, 4))
                }
        }

        // If the text editor is already open, the call is ignored and editingText keeps its
        // current value.
        textToolsView?.takeIf { !it.isOpened }?.let { toolsView ->
            editingText = editText
            toolsView.openTextEditor()
            // The text-options event is tracked only when the field has a font id.
            editText.field?.fontId?.let { fontId ->
                Analytics.Amplitude.StoryPageTracker.userViewedTextOptions(
                    story = storyItem,
                    fontId = fontId,
                    aspectRatio = resolveAspectRatio(),
                )
            }
        }
    }
}
