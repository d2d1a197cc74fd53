package com.torlavio.unfold

import android.graphics.Rect
import android.view.MotionEvent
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
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditActivity :
    BaseActivity(),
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

    @Inject
    lateinit var soundsTracker: SoundsTracker

    private fun logAddedTrack(track: com.torlavio.unfold.sounds.domain.entities.Track, filter: Filter) {
        val trackId = track.id
        val templateFilter = filter.key
        // Every guard returns silently, so the event is not sent at all if the story id, template
        // info id or pack is missing.
        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return
        // The tracking call runs on the IO dispatcher within lifecycleScope, so it is cancelled if
        // the activity is destroyed first. resolveProjectPage() is evaluated inside the coroutine,
        // not at launch time.
        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userAddsTrack(
                projectPage = resolveProjectPage(),
                projectId = storyId,
                packId = packId,
                templateInfoId = templateInfoId,
                trackId = trackId,
                templateFilter = templateFilter
            )
        }
    }

    private fun logDeletedTrack() {
        // This is read before the story guards. With no active track the event is dropped at the
        // providerTrackId guard.
        val trackId = getActiveTrackId()
        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return
        val providerTrackId = trackId ?: return
        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userDeletesTrack(
                projectPage = resolveProjectPage(),
                projectId = storyId,
                trackId = providerTrackId,
                packId = packId,
                templateInfoId = templateInfoId
            )
        }
    }

    private fun logOpenMusicBrowser() {
        // With no current page, or a page without a soundtrack, the browser is reported as opened
        // for new content.
        val contentType = currentPage?.let {
            if (it.hasSoundTrackAttached()) ContentType.Edit else ContentType.New
        } ?: ContentType.New

        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return

        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userAddMusic(
                projectPage = resolveProjectPage(),
                contentType = contentType,
                projectId = storyId,
                packId = packId,
                templateInfoId = templateInfoId
            )
        }
    }

    /**
     * Both the track and its length must be present, otherwise nothing is logged.
     */
    private fun logScrubbedTrack(offsetInMillisecond: Long) {
        val trackEdit = getActiveTrackEdit() ?: return
        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return
        val providerTrackId = trackEdit.track?.providerTrackId ?: return
        val trackLengthSeconds = trackEdit.track?.length ?: return
        // Offset is tracked in whole seconds
        val trackStartSeconds = offsetInMillisecond / 1000
        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userScrubbedTrack(
                projectPage = resolveProjectPage(),
                projectId = storyId,
                packId = packId,
                templateInfoId = templateInfoId,
                trackId = providerTrackId,
                duration = trackLengthSeconds.toLong(),
                position = trackStartSeconds
            )
        }
    }

    internal fun logScrubbingEditorViewed(parameter: ScrubbingMusicParameter, contentType: ContentType) {
        val storyItem = this.storyItem ?: return
        val storyId = storyItem.story?.id?.toString() ?: return
        val templateInfoId = storyItem.resolveTemplateInfoId() ?: return
        val packId = storyItem.pack ?: return
        lifecycleScope.launch(dispatchers.io) {
            soundsTracker.userViewScrubbing(
                resolveProjectPage(),
                contentType,
                storyId,
                packId,
                templateInfoId,
                parameter.track.id
            )
        }
    }

    /**
     * This is true only when the touch point lies inside the visible bounds of layoutPager.
     * Rect.contains includes the left and top edges but not the right and bottom ones.
     */
    private fun movableAllowedAreaTouched(ev: MotionEvent): Boolean {
        val rect = Rect()
        binding.layoutPager.getGlobalVisibleRect(rect)
        // toInt() drops the fractional part of the touch coordinates.
        val x: Int = ev.x.toInt()
        val y: Int = ev.y.toInt()

        return rect.contains(
            x, y
        )
    }

    internal suspend fun moveToUpdatedStoryItem(updatedId: Int?) {
        // A -1 id and carousel layouts never move the pager. An id that matches no story item also
        // leaves it untouched, because the let block below is skipped.
        if (updatedId == -1 || presenter.layoutType.isCarousel()) return

        val story = presenter.story ?: return
        // The index is the item's position in storyItems and is used directly as the adapter
        // position, so both must share the same order.
        val adapterIndex = story.storyItems?.withIndex()?.find { it.value.id == updatedId }
        adapterIndex?.let {
            notifyAdapterAndSetItem(adapterIndex.index)
            // This runs only after the adapter has been notified and the item set, so it applies
            // to the page just selected.
            doCurrentPageVisibleToUser()
        }
    }

    internal lateinit var binding: ActivityEditBinding

}
