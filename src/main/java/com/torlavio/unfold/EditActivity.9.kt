package com.torlavio.unfold

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.android.util.extension.InitialMargin
import com.torlavio.unfold.android.util.extension.InitialPadding
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.ExportEntry
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.ui.sticker.StickersMenuView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.MediaEffectOverlayRenderer
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

    internal lateinit var binding: ActivityEditBinding

    internal var stickersMenu: StickersMenuView? =  null

    internal fun pressEditChooserDuplicate() {
        lifecycleScope.launch {
            // Refresh first so the storyItem read below, and so the duplicate, holds the page's
            // latest edits.
            currentPage?.refreshStoryItem()

            val storyItem = currentPage?.storyItem
            // Duplication runs on the IO dispatcher. The analytics call below runs only after it
            // finishes, back on this coroutine's context.
            withContext(dispatchers.io) { duplicatePageOnIo(this@EditActivity, storyItem) }
            Analytics.Amplitude.StoryTracker.userDuplicatedPage(storyItem, resolveAspectRatio())
        }
    }

    internal fun pressEditChooserMusic() {
        if (currentPage?.hasSoundTrackAttached() == true) {
            lifecycleScope.launch {
                // A null parameter ends the coroutine without opening any menu, even though
                // hasSoundTrackAttached returned true.
                val parameter = currentPage?.getSoundTrackParameter() ?: return@launch
                openTrackScrubbingMenu(parameter, ContentType.Edit)
            }
        } else {
            openMusicBrowser()
        }
    }

    internal fun pressEditChooserSlideshow() {
        // With no current page or template, the press does nothing.
        val currentTemplate = currentPage?.template ?: return

        if (currentTemplate.isSlideshowTemplate()) {
            openTemplateSlideshowMenu()
        } else {
            openMediaSlideshowMenu()
        }
    }

    internal fun pressEditChooserStickers() {
        currentPage?.hideAllResizers()
        // The menu is built once on first use and reused on later presses, so its callbacks and
        // insets listener are attached only once.
        if (stickersMenu == null) {
            val root: ViewGroup = binding.root
            // The sheet is created through its Context constructor and attached full size, anchored to the bottom
            stickersMenu = StickersMenuView::class.java.getConstructor(Context::class.java).newInstance(this).apply {
                // Raises the menu above the other children of the root so it draws over the
                // editor.
                translationZ = 1f
                root.addView(
                    this,
                    CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                        gravity = Gravity.BOTTOM
                    }
                )
                onStickerSelected = {
                    currentPage?.addSticker(it)
                }
                onOpenUploadMediaBottomSheet = {
                    openUploadMediaBottomSheet(it)
                }
                doOnApplyWindowInsets { _: View, insets: WindowInsetsCompat, _: InitialPadding, _: InitialMargin ->
                    val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // Only the bottom padding changes, to the navigation-bar inset, so the sheet's
                    // content stays above that bar. The other sides keep their current padding.
                    setPadding(paddingLeft, paddingTop, paddingRight, bottomInset)
                }
            }
        }
        // Opens relative to the root's full height, which the sheet fills.
        stickersMenu?.open(binding.root.height)
        Analytics.Amplitude.StoryPageTracker.userOpenedStickersPanel(storyItem, resolveAspectRatio())
    }

    internal fun pressEditChooserText() {
        currentPage?.hideAllResizers()
        currentPage?.addText()
    }

    internal fun pressEditMediaFilter() {
        // Missing page, container or selected field makes this a no-op.
        val page = currentPage ?: return
        val shadowImageContainer = page.container ?: return
        val selectedMediaField = actionButtonViewModel.selectedMediaField ?: return

        // Media views are looked up by their orderNumber tag. If no match or another view type is
        // found, the filters menu is not opened.
        val view: View? = shadowImageContainer.findViewWithTag(selectedMediaField.orderNumber)

        if (view is MediaEffectOverlayRenderer) {
            view.prepareFilterView()
            openFiltersMenu(selectedMediaField.orderNumber, selectedMediaField.filterInfo)
        }
    }

    internal suspend fun pressForwardElement() {
        val selectedMediaField = actionButtonViewModel.selectedMediaField ?: return
        currentPage?.forwardFloatingElement(selectedMediaField)
    }

    internal fun pressReplaceMedia() {
        val page = currentPage ?: return
        val selectedMediaField = actionButtonViewModel.selectedMediaField ?: return

        // The menu state is restored before replacing the media.
        actionButtonViewModel.interact(ProjectBottomButtonMenuInteraction.RestorePreviousState())
        page.replaceMedia(selectedMediaField)
    }

    internal fun pressTrimVideo() {
        lifecycleScope.launch {
            // withResumed takes a non-suspending block, so the suspending trim is launched from
            // inside it. It then starts only once the activity is resumed, and is cancelled only
            // with lifecycleScope, not by a later pause.
            withResumed {
                launch { trimVideoWhenResumed() }
            }
        }
    }

    private var focusedMediaView: MediaEffectOverlayRenderer? = null

    private fun proceedAfterFiltersPanel() {
        // Clears the pending filtered export and the focused view's filter state, so the next
        // filter session starts empty.
        lastFilteredVideoGalleryExport = null

        focusedMediaView?.releaseFilterView()
        focusedMediaView = null

        // Re-enables auto-playing elements on the current page.
        currentPage?.toggleAutoPlayingElements(true)

        lifecycleScope.launch {
            currentPage?.refreshStoryItem()
        }
    }

    private var lastFilteredVideoGalleryExport: ExportEntry? = null

}
