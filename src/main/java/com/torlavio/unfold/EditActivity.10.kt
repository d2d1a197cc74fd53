package com.torlavio.unfold

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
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
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.UndoLog
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.UndoFlag
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(), EditContract.View, StoryPreviewFragment.Listener,
    BecomeMemberBottomSheet.EventListener, FilterExportListener, FiltersMenuListener, FilterExtrasListener,
    SaveWebStoryListener, WebStoryListener, WebStoryOptionsListener, UnfoldProMediaUploadListener,
    TemplatePickerCallback, EditPageDurationBottomSheetDialog.EventConsumer, UploadAssetsBottomSheet.Listener,
    ProjectPageContextMenuCoverView.ActionListener, LayoutItemFragment.ComponentListener,
    TemplateSlideshowBottomSheetFragment.Callback, SimpleUnfoldModal.InteractionListener, MusicSelectionListener,
    ConfirmationBottomSheet.ConfirmationClickListener, MusicEditorListener, ExportScreenHost, VideoTrimmerCallback,
    FloatingMediaCallback, OnTemplateViewFocusedChanged {

    private lateinit var binding: ActivityEditBinding

    var carouselPageFragment: LayoutItemFragment? = null
        private set

    override var undoManager: UndoManager? = null

    private fun redo() {
        lifecycleScope.launch {
            executeUndoOrRedo(UndoFlag.REDO)
        }
    }

    private fun refreshResultSlideshowField(activityResult: ActivityResult?) {

        // Cancelled or failed results change nothing and record no undo step.
        if(activityResult == null || activityResult.resultCode != Activity.RESULT_OK) return

        val data = activityResult.data ?: return

        val slideshowFields = data.getStringArrayListExtra("result_affected_media_fields")
        if (slideshowFields.isNullOrEmpty()) { return }

        // The -1 default marks a missing extra. Any negative id is treated as absent.
        val currentItemId = data.getIntExtra("slideshow_id", -1).takeIf { it > -1 }
        if (currentItemId == null) { return }

        getCurrentPage()?.updateMediaSlideshowView(currentItemId, slideshowFields.toSet())

        // The undo snapshot is taken only after the slideshow view is updated. Every early return
        // above adds no undo entry.
        undoManager?.addToUndoList()
    }

    private suspend fun refreshViewsInFragment(
        fields: Map<Int, ArrayList<StoryItemField>>,
        backgrounds: Map<Int, String>,
        backgroundTextures: Map<Int, String>,
        durations: Map<Int, Int>,
        lastQueries: List<UndoLog>,
        isMediaSwap: Boolean = false,
        isVideoTrimming: Boolean = false
    ) {
        val fragment = getCurrentPage() ?: return
        // Wait for the initial load before reading storyItem, so the map lookups below use the
        // loaded layout id. If storyItem is still null after that, the refresh is skipped.
        fragment.awaitInitialLoading()
        val layout = fragment.storyItem ?: return

        // All maps are keyed by layout id, and only the current page's entries are applied. A
        // missing key passes null for that value.
        val newFields = fields[layout.id]
        val newSrc = backgrounds[layout.id]
        val backgroundTexture = backgroundTextures[layout.id]
        val duration = durations[layout.id]
        fragment.refreshView(newFields, newSrc, backgroundTexture, duration, lastQueries, isMediaSwap, isVideoTrimming = isVideoTrimming)
    }

    private fun removeFragment(layout: StoryItem, updateDb: Boolean) {
        lifecycleScope.launch {
            removeFragmentWithAction(updateDb, this@EditActivity, layout) {
                if (!presenter.layoutType.isCarousel()) {
                    refreshStoryItemInFragments()
                }

                updateEditorPages()
                smoothScrollToLastCarouselPageIfRequired()
                // Undo is recorded after the pages are updated, so the snapshot reflects the
                // removal.
                undoManager?.addToUndoList()

                ContextMenuManager.currentShownMenu()?.hide()

                if (presenter.layoutType.isCarousel()) {
                    // If a deleted layout was the Carousel page we should destroy the associated fragment.
                    val correspondingCarouselPageFragment = carouselPageFragment

                    // The fragment is dropped only when its storyItem is already null. The field
                    // is cleared before the transaction so it never points at a removed fragment.
                    if (correspondingCarouselPageFragment != null && correspondingCarouselPageFragment.storyItem == null) {
                        carouselPageFragment = null

                        supportFragmentManager.beginTransaction()
                            .remove(correspondingCarouselPageFragment)
                            .commit()
                    }
                }
            }
        }
    }

    private fun resolveAspectRatio(): AspectRatio {
        // Falls back to PORTRAIT_STORY when there is no story or it has no aspect ratio.
        return presenter.story?.aspectRatio?.let(AspectRatio::from) ?: AspectRatio.PORTRAIT_STORY
    }

    private fun resolveAspectRatioIfUsingTemplate(): AspectRatio? {
        val aspectRatio = resolveAspectRatio()
        // Start-from-scratch stories yield null, which sends area and page tracking to the
        // StartFromScratch branches. With no story, isStartFromScratch counts as false and the
        // ratio is kept. For example, a null story gives PORTRAIT_STORY and so StoryEditor.
        return aspectRatio.takeUnless { presenter.story?.isStartFromScratch() ?: false }
    }

    private fun resolveFrameCount(): Int {
        val layout = getCurrentPage()?.storyItem
        // Counts only template media fields, and gives 0 when there is no current page or layout.
        return layout?.fields?.count(StoryItemField::isTemplateMedia) ?: 0
    }

    /**
     * The else branch covers null and every ratio other than POST and PORTRAIT_STORY.
     */
    private fun resolveProjectArea(): ProductArea.CreatorToolsProject = when (resolveAspectRatioIfUsingTemplate()) {
        AspectRatio.POST -> ProductArea.CreatorToolsProject.PostEditor
        AspectRatio.PORTRAIT_STORY -> ProductArea.CreatorToolsProject.StoryEditor
        else -> ProductArea.CreatorToolsProject.StartFromScratchEditor
    }

    private fun resolveProjectPage(): ProductPage = when (resolveAspectRatioIfUsingTemplate()) {
        AspectRatio.POST -> ProductPage.PostEditor
        AspectRatio.PORTRAIT_STORY -> ProductPage.StoryEditor
        else -> ProductPage.StartFromScratchEditor
    }

    private var restoredPagePosition: Int? = null

    private fun restorePagePositionOnce() {
        // Applied at most once, then cleared so later calls never jump back. Passing false moves
        // the pager without a smooth scroll.
        restoredPagePosition?.let { index ->
            binding.layoutPager.setCurrentItem(index, false)
            restoredPagePosition = null
        }
    }
}
