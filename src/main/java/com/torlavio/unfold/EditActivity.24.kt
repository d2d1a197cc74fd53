package com.torlavio.unfold

import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.adapters.RefreshableFragmentStatePagerAdapter
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.db.isProActiveAndLogged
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
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.pro.data.worker.ResourceToUpload
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebPublishResponse
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProjectType
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(), EditContract.View,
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
    private var carouselPageFragment: LayoutItemFragment? = null

    @Inject
    lateinit var presenter: EditContract.Presenter

    var undoManager: UndoManager? = null

    override fun updateUndoRedoWithState(isEnabled: Boolean) {
        // Undo and redo stay disabled while undoManager is null or its list is empty. Save ignores
        // isEnabled and only needs a current page.
        binding.btnUndo.isEnabled = isEnabled && undoManager?.undoList.orEmpty().isNotEmpty()
        binding.btnRedo.isEnabled = isEnabled && undoManager?.redoList.orEmpty().isNotEmpty()
        binding.btnSave.isEnabled = getCurrentPage() != null
    }

    override fun updateWebDetails(webStoryResponse: ProjectWebPublishResponse) {
        // The story is updated first so webLink below reflects this response.
        presenter.story?.updateWebStoryDetails(webStoryResponse)
        getSaveToWebStoryView()?.updateDomain(presenter.story?.webLink)
        binding.run {
            btnWebStory.goneUnless(isProActiveAndLogged() && presenter.story?.webLink != null)
        }
    }

    override fun updateWebStoryDetails(story: Story, details: ProjectWebDetailsResponse) {
        // story already has a web UUID and the status is not 2: update its details
        if (story.webUUID != null && details.publish != 2) {
            presenter.updateWebStoryDetails(details)

            // story has a web UUID and the status is 2: delete the web story
        } else if (story.webUUID != null) {
            // Deletion is requested before presenter.story's web properties are cleared and
            // webStory is nulled, and the sheet is then redrawn from the cleared state.
            presenter.deleteWebStory(story)

            // clear all web story details in EditActivity and update SaveToWebStorySheet
            presenter.story?.clearWebStoryProperties()
            presenter.webStory = null
            getSaveToWebStoryView()?.updateView(presenter.story, presenter.webStory)

            // the story doesn't have a web UUID yet: publish it when the status is 1
        } else if (details.publish == 1) {
            getSaveToWebStoryView()?.publishStory(details)
        }

        // Visibility is recomputed after every branch, including when no branch ran.
        binding.run {
            btnWebStory.goneUnless(isProActiveAndLogged() && presenter.story?.webLink != null)
        }
    }

    override fun updateWebUnfoldPage(story: Story, enabled: Boolean) {
        presenter.story?.webUnfoldPage = enabled
        // The flag is set on presenter.story and persisted through updateStory.
        presenter.updateStory()
    }

    override suspend fun uploadFonts(fonts: List<ResourceToUpload>) {
        presenter.uploadResources(fonts, UnfoldProUploadType.FONTS)
        // Logged only after uploadResources returns; if it throws, no event is sent.
        Analytics.Amplitude.BrandsTracker.userUploadedBrandFont(ProductArea.CreatorToolsProject.StoryEditor)
    }

    override suspend fun uploadStickers(stickers: List<ResourceToUpload>) {
        presenter.uploadResources(stickers, UnfoldProUploadType.STICKERS)
        Analytics.Amplitude.BrandsTracker.userUploadedBrandSticker(ProductArea.CreatorToolsProject.StoryEditor)
    }

    companion object

    /**
     * Watches carousel scrolling and, when the most visible carousel page changes,
     * refreshes the rendered fields of the carousel page fragment.
     */
    inner class CarouselMostVisiblePageChangeObserver :
        ViewTreeObserver.OnScrollChangedListener {
        /**
         * Starts at 0, so scrolling that stays on the first page never triggers a refresh.
         */
        private var currentMostVisiblePage = 0
        override fun onScrollChanged() {
            val oldPosition = currentMostVisiblePage
            currentMostVisiblePage = currentMostVisibleCarouselPagePosition()
            // Refreshing only when the most visible page changes avoids re-rendering on every
            // scroll event.
            if (oldPosition != currentMostVisiblePage) {
                getCarouselPageFragment()?.refreshCurrentRenderedFields()
            }
        }
    }

    /**
     * The main adapter to the Carousel Pages, creating one LayoutItemFragment per story item.
     */
    inner class LayoutTemplateItemsAdapter(
        fragmentManager: FragmentManager,
        val ratio: AspectRatio,
        val projectType: ProjectType

    ) : RefreshableFragmentStatePagerAdapter(fragmentManager) {
        internal val storyItems: MutableList<StoryItem> = mutableListOf()

        override fun getCount() = storyItems.size

        fun getFragment(position: Int): LayoutItemFragment? {

            // Fragments are keyed by story item id, matching getItemId. A position outside
            // storyItems looks up -1L.
            val id = storyItems.getOrNull(position)?.id?.toLong() ?: -1L
            return (fragments[id] as? LayoutItemFragment?)
        }

        fun getLayoutFragments(): List<LayoutItemFragment> {
            return (0 until fragments.size()).mapNotNull { fragments.valueAt(it) }
                .filterIsInstance<LayoutItemFragment>()
        }

        /**
         * Pages of new items get "first_create" true, as do all pages built while
         * presenter.isCreatingPage is set. isNewPage is read before runOnPageRendered clears both
         * flags, so a page built again later gets false.
         */
        override fun getItem(position: Int): LayoutItemFragment {
            val aStoryItem = storyItems[position]
            val isNewPage = aStoryItem.isNew || presenter.isCreatingPage
            return LayoutItemFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("aspect_ratio", ratio)
                    putSerializable("project_type", projectType)
                    putIntArray("story_items", intArrayOf(aStoryItem.id))
                    putBoolean("first_create", isNewPage)
                }
                runOnPageRendered {
                    aStoryItem.isNew = false
                    this@EditActivity.presenter.isCreatingPage = false
                }
            }
        }

        /**
         * The id comes from the story item, so a fragment's saved state follows its item when
         * pages are reordered.
         */
        override fun getItemId(position: Int): Long {
            return storyItems[position].id.toLong()
        }

        /**
         * Returning POSITION_NONE makes the ViewPager drop the fragment of an item that left the
         * list, and an index moves a kept item's page. The cast throws if any other fragment type
         * is held here.
         */
        override fun getItemPosition(aItem: Any): Int {
            val pos = storyItems.indexOf((aItem as LayoutItemFragment).storyItem)

            // Important! Here's where we let ViewPager know of any LayoutItemFragment changes
            return if (pos < 0) {
                POSITION_NONE
            } else {
                pos
            }
        }

        /**
         * Restored fragments also pass through here, so each page gets the current undoManager.
         * While it is null, pages are left without one.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val aInstantiatedItem = super.instantiateItem(container, position)
            if (aInstantiatedItem is LayoutItemFragment) {
                undoManager?.let { aInstantiatedItem.setUndoManager(it) }
            }
            return aInstantiatedItem
        }

        /**
         * The whole list is replaced before notifyDataSetChanged, which calls getItemPosition for
         * every live fragment.
         */
        fun updateItemList(storyItemList: Collection<StoryItem>) {
            storyItems.clear()
            storyItems.addAll(storyItemList)
            notifyDataSetChanged()
        }
    }
}
