package com.torlavio.unfold

import android.graphics.Matrix
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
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
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.UndoManager
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.layout.EditorLayoutType
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.util.type.ProjectType
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint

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
    var undoManager: UndoManager? = null
    private var prePurchaseAction: (() -> Unit)? = null
    private lateinit var binding: ActivityEditBinding
    private var carouselPageFragment: LayoutItemFragment? = null

    companion object

    private fun createCarouselPageFragment(pages: Collection<StoryItem>): LayoutItemFragment {
        return LayoutItemFragment().apply {
            // The fragment shares the activity's undo history only when that history exists.
            // Otherwise it keeps its own.
            this@EditActivity.undoManager?.let {
                undoManager = it
            }

            val args = Bundle()
            args.putSerializable("aspect_ratio", AspectRatio.TALL_PORTRAIT)
            args.putSerializable("project_type", ProjectType.CAROUSEL)
            // Only ids are passed, in the collection's order. For example, pages with ids 3 and 7
            // become [3, 7].
            args.putIntArray("story_items", pages.map {
                it.id
            }.toIntArray())
            args.putBoolean("first_create", true)

            // The pages are marked as no longer new before the fragment receives them.
            pages.forEach { it.isNew = false }

            arguments = args
        }
    }

    private fun createNewCarouselPageOrShowUpsell() {
        if (isCarouselAddPageButtonLocked()) {
            // The action is kept so it can run again after a purchase. It re-checks the lock, so
            // it shows the upsell again if the page is still locked.
            prePurchaseAction = { createNewCarouselPageOrShowUpsell() }
            showSubscriptionScreen(
                SubscriptionType.Pro,
                EntryPointBenefit.FromScratch,
                objectIdentifier = ObjectIdentifier.AddCarouselPage
            )
            return
        }

        presenter.createNewPageFromScratch(applicationContext)
    }

    private suspend fun createOrUpdateCarouselPageFragment(pages: Collection<StoryItem>) {
        // The tag lookup finds a fragment the fragment manager restored when this field is still
        // null.
        var fragment = carouselPageFragment ?: supportFragmentManager.findFragmentByTag("carousel_fragment") as? LayoutItemFragment

        if (fragment == null) {
            presenter.setCreatingPage(false)

            fragment = createCarouselPageFragment(pages)

            // The container is cleared so the new fragment is its only content.
            binding.carouselLayoutPager.removeAllViews()
            supportFragmentManager
                .beginTransaction()
                .add(binding.carouselLayoutPager.id, fragment, "carousel_fragment")
                .commit()
            // commit() runs later, so a tag lookup right after it can still return null. Caching
            // the fragment here keeps a second call from adding another one.
            carouselPageFragment = fragment
        } else {
            fragment.updateStoryItems(pages)
            carouselPageFragment = fragment
        }
    }

    private fun createTemplatesPagerAdapter(): LayoutTemplateItemsAdapter {
        // Without a loaded story, the pager uses the portrait story ratio and the story project
        // type.
        val aspectRatio = AspectRatio.from(presenter.story?.aspectRatio ?: AspectRatio.PORTRAIT_STORY.value)
        val projectType = presenter.story?.projectType ?: ProjectType.STORY
        return LayoutTemplateItemsAdapter(supportFragmentManager, aspectRatio, projectType)
    }

    private fun currentMostVisiblePagePosition(): Int {
        return when (presenter.layoutType) {
            EditorLayoutType.SFS_CAROUSEL -> currentMostVisibleCarouselPagePosition()
            else -> binding.layoutPager.currentItem
        }
    }

    private fun delegateCarouselEdgeScrollBehaviourIfRequired(ev: MotionEvent, movableView: ViewGroup?) {
        if (
            movableView != null &&
            presenter.layoutType.isCarousel()
        ) {
            carouselEdgeScrollerBehaviour.handle(ev, binding.carouselLayoutPager, movableView)
        }
    }

    // Moves the event into the view's local coordinates; a transformed view also gets its rotation undone.
    private fun dispatchTouchEventToMovable(ev: MotionEvent, movableView: ViewGroup?): Boolean {
        // With no movable view the event counts as not consumed, and edge scrolling is skipped.
        if (movableView == null) {
            return false
        }

        val xy = IntArray(2)
        movableView.getLocationOnScreen(xy)

        // An untransformed view gets the original event shifted into its local coordinates and
        // then shifted back, so the caller and the edge scroller below still see screen
        // coordinates.
        val dispatched = if (movableView.matrix.isIdentity) {
            ev.offsetLocation(-xy[0].toFloat(), -xy[1].toFloat())
            val consumed = movableView.dispatchTouchEvent(ev)
            ev.offsetLocation(xy[0].toFloat(), xy[1].toFloat())
            consumed
        } else {
            // A transformed view gets a copy instead, so the caller's event is never rotated. The
            // copy is recycled once it has been dispatched.
            val newEvent = MotionEvent.obtain(ev)
            newEvent.offsetLocation(-xy[0].toFloat(), -xy[1].toFloat())
            val transformMatrix = Matrix(movableView.matrix)
            // setRotate replaces everything copied from the view matrix, so only the inverse of
            // the view's rotation is applied, around the local origin.
            transformMatrix.setRotate(-movableView.rotation)
            newEvent.transform(transformMatrix)
            val consumed = movableView.dispatchTouchEvent(newEvent)
            newEvent.recycle()
            consumed
        }

        // This receives the event in screen coordinates, whether or not the movable view consumed
        // it.
        delegateCarouselEdgeScrollBehaviourIfRequired(ev, movableView)

        return dispatched
    }

    private fun doCurrentPageVisibleToUser() {
        activeFragments.forEach { fragment ->
            fragment.userVisibleHint = fragment == currentPage
        }
    }

    private fun enableUndoRedoButtonClick(click: Boolean) {
        binding.btnUndo.isClickable = click
        binding.btnRedo.isClickable = click
    }

    fun executeProjectStartupActionIfRequired() {
        presenter.executeProjectStartupActionIfRequired(lifecycle)
    }
}
