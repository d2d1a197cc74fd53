package com.torlavio.unfold

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.filters.instanceFilterExtrasBottomSheet
import com.torlavio.unfold.dialogs.filters.instanceFiltersMenuBottomSheet
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.UnfoldUtil
import com.torlavio.unfold.util.pro.openFileExplorer
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.video.trimmer.VideoTrimmerException
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(),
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

    lateinit var binding: ActivityEditBinding

    /**
     * The media view that is locked at the moment the filter menu is opened, so that the same
     * view keeps being modified while interacting with the filter menu.
     */
    private var focusedMediaView: MediaEffectOverlayRenderer? = null
    private var copiedFilterInfo: FilterInfo = FilterInfo()

    override fun onTemplateViewGotFocused(field: StoryItemField) {
        // The checks run in order, so text wins over sticker and sticker over floating media. A
        // field that is none of these is ignored.
        when {
            field.isText -> onTextSelected(field)
            field.isSticker -> onStickerSelected(field)
            field.isFloatingMedia -> onFloatingMediaSelected(field)
        }
    }

    override fun openFiltersMenu(orderNumber: Int, filterInfo: FilterInfo?) {
        // Other active fragments leave the screen and undo/redo is turned off before the filter
        // sheet opens, so neither stays usable behind it.
        notifyActiveFragmentsToLeaveScreen()
        updateUndoRedoWithState(isEnabled = false)
        // The view is looked up by its tag, the order number, and stored before the sheet opens.
        // It stays null when there is no current page or no view has that tag. A view with that
        // tag of another type makes the cast throw.
        focusedMediaView = currentPage
            ?.container
            ?.findViewWithTag(orderNumber) as MediaEffectOverlayRenderer?
        instanceFiltersMenuBottomSheet(
            fragmentManager = supportFragmentManager,
            filterInfo = filterInfo?.clone() ?: FilterInfo()
        )
        Analytics.Amplitude.StoryPageTracker.userViewedFilters(storyItem, resolveAspectRatio())
    }

    override fun openFilterExtrasMenu() {
        // Glitches are enabled only when copiedFilterInfo is not empty. It starts as a default
        // FilterInfo.
        instanceFilterExtrasBottomSheet(
            fragmentManager = supportFragmentManager,
            glitchesEnabled = !copiedFilterInfo.isEmpty
        )
    }

    override fun openFileSystem(type: UnfoldProUploadType, allowMultiple: Boolean) {
        openFileExplorer(type, allowMultiple)
    }

    override fun openLoginActivity() {
        // The result for this login screen comes back under request code 9007, so the result
        // handling must use the same number.
        startActivityForResult(Intent(this, UxBLoginActivity::class.java), 9007)
    }

    override fun openMediaSlideshowMenu(forSlideshowId: Int) {
        // Any missing piece of the current page returns silently, before the slideshow click is
        // tracked.
        val page = currentPage ?: return
        val container = page.container ?: return
        val template = page.template ?: return
        val storyItem = page.storyItem ?: return

        val pageId = storyItem.id
        slideshowTracker.unfoldUserClickSlideshow(resolveProjectArea())
        // Posting to the container defers showing the sheet until the container's queued work on
        // the main thread has run.
        container.post {
            MediaSlideshowBottomSheetFragment.show(
                fragmentManager = supportFragmentManager,
                pageId = pageId,
                template = template,
                container = container,
                focusedSlotSlideshowId = forSlideshowId
            )
        }
    }

    override fun openMediaPickerForPage(pageId: Int) {
        val page = presenter.story?.storyItemsList()?.indexOfFirst { it.id == pageId } ?: return
        // Posting to the pager defers opening the picker until the pager's queued work has run.
        binding.layoutPager.post { openMediaPickerOnPageForIndex(index = page) }
    }

    override fun openTemplateSlideshowMenu() {
        val itemId = currentPage?.storyItem?.id ?: return
        // Opens the sheet only when no template slideshow menu is already present, so repeated
        // calls do not stack sheets.
        if (templateSlideshowMenu == null) {
            notifyActiveFragmentsToLeaveScreen()
            TemplateSlideshowBottomSheetFragment.show(
                fragmentManager = supportFragmentManager,
                itemId = itemId
            )
        }
    }

    override fun onTrackScrubbed(offsetInMillisecond: Long) {
        currentPage?.scrubTrack(offsetInMillisecond)
        this.logScrubbedTrack(offsetInMillisecond)
    }

    override fun openTrackScrubbingMenu(
        parameter: ScrubbingMusicParameter,
        contentType: ContentType
    ) {
        // withResumed waits until the activity is resumed, but its block cannot suspend. The inner
        // launch starts the suspending work in lifecycleScope, so only the start is gated on
        // RESUMED.
        lifecycleScope.launch {
            withResumed {
                launch {
                    scrubSelectedTrackUseCase(
                        track = parameter.track,
                        storyId = story.id,
                        storyItemId = parameter.storyItemId,
                        contentType = contentType
                    )
                    // The audio service is notified only after the scrub use case has returned,
                    // because both run in order in one coroutine.
                    notifyAudioService(parameter.track)
                }
            }
        }
    }

    override fun onUpdateDuration(nextDuration: Duration) {
        currentPage?.onUpdateDuration(nextDuration)
        // Auto-playing elements are switched back on after the page takes the new duration.
        currentPage?.toggleAutoPlayingElements(true)
    }

    override fun openBrandsSubscriptionScreen() {
        showSubscriptionScreen(type = SubscriptionType.Pro)
    }

    override fun openEditDurationSheet(sourceDuration: Duration) {
        EditPageDurationBottomSheetDialog.showNewInstance(supportFragmentManager, sourceDuration)
    }

    override fun openWebStory(domain: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(domain)
        startActivity(i)
        saveToWebStoryView?.closeSheet()
    }

    override fun openWebStoryDetails() {
        UnfoldUtil.showLoader(this)
        // The loader shown above is hidden in the callback, and each load replaces
        // saveToWebStoryView with a new sheet.
        presenter.loadWebStory {
            hideLoader()
            saveToWebStoryView =
                SaveToWebStoryBottomSheet.newInstance(it)
            saveToWebStoryView?.showSheet(supportFragmentManager)
        }
    }

    override fun onTemplateViewLostFocus() {
        // The bottom menu restores its earlier state after a 100 ms delay.
        actionButtonViewModel.interact(
            interaction = ProjectBottomButtonMenuInteraction.RestorePreviousState(
                interactionDelay = 100.toDuration(DurationUnit.MILLISECONDS)
            )
        )
    }

    override fun onVideoTrimmerDismissed() {
        super.onVideoTrimmerDismissed()
    }

    override fun onVideoTrimError(cause: VideoTrimmerException) {
        Toast.makeText(this, R.string.went_wrong, Toast.LENGTH_SHORT).show()
        logger.e(cause)
    }

    override fun onVideoTrimmed(transcodedOutput: String, start: Duration, end: Duration) {
        lifecycleScope.launch {
            withResumed {
                // Trimmed-video handling starts only once the activity is resumed, for the same
                // reason as the scrubbing menu.
                launch { handleTrimmedVideo(transcodedOutput, start, end) }
            }
        }
    }
}
