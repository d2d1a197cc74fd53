package com.torlavio.unfold

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
import com.torlavio.unfold.android.util.extension.InitialMargin
import com.torlavio.unfold.android.util.extension.InitialPadding
import com.torlavio.unfold.app_review.ReviewPromptTriggerEvent
import com.torlavio.unfold.databinding.ActivityEditBinding
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialogs.FilterExportListener
import com.torlavio.unfold.dialogs.filters.FilterExtrasListener
import com.torlavio.unfold.dialogs.filters.FiltersMenuListener
import com.torlavio.unfold.dialogs.preview.StoryPreviewFragment
import com.torlavio.unfold.dialogs.pro.SaveWebStoryListener
import com.torlavio.unfold.dialogs.pro.UnfoldProMediaUploadListener
import com.torlavio.unfold.export.exception.UnfoldExportException
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.fragments.LayoutItemFragment
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.getChildren
import com.torlavio.unfold.library.design.extension.performHapticFeedback
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.sounds.presentation.MusicEditorListener
import com.torlavio.unfold.sounds.presentation.MusicSelectionListener
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionBadgeView
import com.torlavio.unfold.subscriptions.presentation.shared.dialog.BecomeMemberBottomSheet
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsBottomSheet
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import com.torlavio.unfold.ui.edit.EditContract
import com.torlavio.unfold.ui.edit.control.ControlCoverInteraction
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetDialog
import com.torlavio.unfold.ui.edit.slideshow.template.TemplateSlideshowBottomSheetFragment
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuInteraction
import com.torlavio.unfold.ui.projects.editor.components.page_menu.ProjectPageContextMenuCoverView
import com.torlavio.unfold.uicomponent.templatepicker.TemplatePickerCallback
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.filter.model.DuotoneColorRange
import com.torlavio.unfold.video.trimmer.VideoTrimmerCallback
import com.torlavio.unfold.views.EffectRenderer
import com.torlavio.unfold.views.OnTemplateViewFocusedChanged
import com.torlavio.unfold.views.UnfoldPageContainer
import com.torlavio.unfold.views.WebStoryListener
import com.torlavio.unfold.views.WebStoryOptionsListener
import com.torlavio.unfold.views.floating_media.FloatingMediaCallback
import com.torlavio.unfold.views.floating_media.FloatingMediaContainerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
class EditActivity : Hilt_EditActivity(), EditContract.View, StoryPreviewFragment.Listener,
    BecomeMemberBottomSheet.EventListener,
    FilterExportListener, FiltersMenuListener, FilterExtrasListener,
    SaveWebStoryListener, WebStoryListener, WebStoryOptionsListener,
    UnfoldProMediaUploadListener, TemplatePickerCallback,
    EditPageDurationBottomSheetDialog.EventConsumer, UploadAssetsBottomSheet.Listener,
    ProjectPageContextMenuCoverView.ActionListener, LayoutItemFragment.ComponentListener,
    TemplateSlideshowBottomSheetFragment.Callback,
    SimpleUnfoldModal.InteractionListener, MusicSelectionListener,
    ConfirmationBottomSheet.ConfirmationClickListener, MusicEditorListener, ExportScreenHost,
    VideoTrimmerCallback, FloatingMediaCallback,
    OnTemplateViewFocusedChanged {

    // region Variables

    // Mark: Presenter
    @Inject
    lateinit var presenter: EditContract.Presenter

    // Mark: Layouts
    private lateinit var binding: ActivityEditBinding

    // endregion

    companion object

    /**
     * The existence check touches the disk, so it runs on the IO dispatcher and suspends the
     * caller until it finishes.
     */
    internal suspend fun musicTrackFileExists(parameter: ScrubbingMusicParameter): Boolean =
        withContext(dispatchers.io) {
            File(parameter.filePath).exists()
        }

    /**
     * Every active fragment is told to leave the screen before the bottom menu goes back to its
     * previous state.
     */
    private fun notifyActiveFragmentsToLeaveScreen() {
        activeFragments.forEach { it.leaveScreen() }
        actionButtonViewModel.interact(ProjectBottomButtonMenuInteraction.RestorePreviousState())
    }

    private fun applyAdjustment(
        adjustment: ImageProcessorHandler.Adjustment,
        value: Double,
        renderer: EffectRenderer
    ) {
        renderer.applyFilterAdjustment(adjustment, value)
    }

    internal fun onContextMenuCloseButtonClicked() {
        Analytics.Amplitude.StoryPageTracker.userClickOverFlowMenuOption(
            storyItem,
            resolveAspectRatio(),
            ContentType.EditorProOptionMenu.Cancel
        )
    }

    internal fun onContextMenuHidden() {
        controlViewModel.interact(ControlCoverInteraction.UpdateContextMenuState(false))
    }

    internal fun onContextMenuOptionSelected(option: ContextMenuOption) {
        performHapticFeedback()
        // The presenter call is a suspend call. It runs in the lifecycle scope, so it is cancelled
        // if the activity is destroyed.
        lifecycleScope.launch {
            presenter.onContextMenuOptionSelected(option)
        }
    }

    /**
     * The control state is marked open before the menu contents are refreshed.
     */
    internal fun onContextMenuShown() {
        controlViewModel.interact(ControlCoverInteraction.UpdateContextMenuState(true))
        updateContextMenu()
    }

    // Keeps the view above the navigation bar.
    private fun applyNavigationBarPadding(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: InitialPadding,
        initialMargin: InitialMargin
    ) {
        // Only the bottom inset is used. The left, top and right padding stay as they are.
        val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

        // The bottom padding is replaced rather than added to, so repeated inset dispatches do not
        // stack up.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            inset.bottom
        )
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        lifecycleScope.launch {
            presenter.onPermissionsResult(permissions)
        }
    }

    private fun applyDuotone(range: DuotoneColorRange, renderer: EffectRenderer) {
        renderer.applyDuotoneColorRange(range)
    }

    private fun onExportError(cause: Throwable) {
        SimpleUnfoldModal.showNewInstance(
            supportFragmentManager,
            getString(R.string.error),
            if (cause is UnfoldExportException.InsufficientStorage) {
                getString(R.string.error_export_insufficient_storage)
            } else {
                getString(DesignR.string.went_wrong)
            },
            tag = "EXPORT_ERROR_DIALOG_TAG"
        )
        // Tracking is launched after the dialog is shown, so the dialog does not wait on it.
        lifecycleScope.launch {
            presenter.trackFailedExport(cause)
        }
    }

    private fun onExportSuccess(exportOption: ExportOption, outputs: List<String>) {
        lifecycleScope.launch {
            // The export is tracked first, whichever prompt follows.
            presenter.trackSuccessfulExport(currentPage?.storyItem, exportOption, outputs)

            // The review prompt takes precedence over the sign up wall.
            val shouldPromptReview = appReviewPromptUseCase.get()
                .check(ReviewPromptTriggerEvent.ClassicEditorExport)
            // Returning here means a single export never shows both the review prompt and the
            // sign-up wall.
            if (shouldPromptReview) {
                showRateTheAppDialog()
                return@launch
            }

            if (signUpWallUseCase.get().execute(true)) {
                lifecycleScope.launch {
                    showSignUpWall()
                }
            }
        }
    }

    private fun applyFilter(filter: String, renderer: EffectRenderer) {
        renderer.applyFilter(filter)
    }

    private fun onFloatingMediaSelected(field: StoryItemField) {
        // Clears resize handles and cover menus on the page so that only the newly selected media
        // is in an editing state.
        currentPage?.hideAllResizers()

        // With no current page this is an empty list and nothing is removed.
        val children = currentPage?.container?.getChildren() ?: emptyList()
        children.filterIsInstance<FloatingMediaContainerView>()
            .forEach { it.removeComponentCoverMenu() }

        // Only video and image fields are accepted. Any other type throws an
        // IllegalStateException.
        val interaction = when (field.type) {
            FieldType.VIDEO -> ProjectBottomButtonMenuInteraction.OnVideoSelected(field)
            FieldType.IMAGE -> ProjectBottomButtonMenuInteraction.OnImageSelected(field)
            else -> error("Type not supported.")
        }
        actionButtonViewModel.interact(interaction)
    }

    private fun applyIntensity(intensity: Double, renderer: EffectRenderer) {
        renderer.applyFilterIntensity(intensity)
    }

    private fun selectPreviewPage(position: Int) {
        // The change is animated rather than jumping straight to the page.
        binding.layoutPager.setCurrentItem(position, true)
    }

    private fun onStickerSelected(field: StoryItemField) {
        actionButtonViewModel.interact(ProjectBottomButtonMenuInteraction.OnStickerSelected(field))
    }

    // Places the badge at the top of the visible page, inside the viewport.
    private fun positionSubscriptionBadge(
        badgeView: SubscriptionBadgeView?,
        container: UnfoldPageContainer
    ) {
        val pageRect = Rect()
        // Both rects are in screen coordinates, so their difference is the page's offset inside
        // the viewport.
        container.getGlobalVisibleRect(pageRect)
        val viewportRect = Rect()
        binding.editViewport.getGlobalVisibleRect(viewportRect)
        val margin = dimenResOf(DesignR.dimen.size_10)

        // Layout params are only set when a badge is given.
        if (badgeView != null) {
            val params = badgeView.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // The horizontal margins follow the pager's padding, so the badge lines up with the
            // page edges rather than the screen edges.
            params.marginStart = binding.carouselLayoutPager.paddingStart + margin
            params.marginEnd = binding.carouselLayoutPager.paddingEnd + margin
            // For example, with the page top at 300 px, the viewport top at 120 px and a margin of
            // 10 px, the top margin is 190 px.
            params.topMargin = pageRect.top - viewportRect.top + margin
            badgeView.layoutParams = params
        }
        binding.editViewport.addView(badgeView)
    }

    private fun onTextSelected(field: StoryItemField) {
        actionButtonViewModel.interact(ProjectBottomButtonMenuInteraction.OnTextSelected(field))
    }
}
