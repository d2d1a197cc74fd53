/*
 * Shows a bottom sheet where the user picks automatic posting through the view model or a manual
 * share that opens the Instagram app. During automatic posting, view model commands drive a child
 * progress indicator held in publishingDialog: it is shown, updated with percentages, and then
 * closed on success or dismissed on error. On success, the parent fragment or activity listener is
 * told. On error, a retry modal appears, and retrying sends the same automatic-post interaction
 * again. Media and crop area are read from the arguments that showNewInstance sets, so the dialog
 * must be created through it.
 */
package com.torlavio.unfold.planner.presentation.share

import android.app.Dialog
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupInteraction
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.export.helper.verifier.InstalledAppVerifier
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.common.RetryModalInfo
import com.torlavio.unfold.planner.presentation.common.getRetryModalInfo
import com.torlavio.unfold.planner.presentation.common.launchShareToInstagram
import com.torlavio.unfold.planner.presentation.databinding.FragmentShareMediaForBusinessBinding
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.PlannerTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ShareMediaForBusinessDialog :
    Hilt_ShareMediaForBusinessDialog(R.layout.fragment_share_media_for_business),
    PostPublishingIndicatorDialog.InteractionListener,
    InfoPopupDialog.InteractionListener,
    RetryUnfoldModal.InteractionListener {

    /**
     * Implemented by the parent fragment or host activity; the parent fragment is checked first.
     */
    interface InteractionListener {
        /**
         * Called only from showAutomaticPostingSuccess, which always passes media rebuilt from the
         * arguments even though the parameter is nullable.
         */
        fun onAutomaticPostingSuccess(
            context: ShareMediaForBusinessDialog,
            plannerMedia: PlannerMedia?
        )
    }

    /**
     * Hilt injects these fields during attach, so they are ready by onViewCreated.
     */
    @Inject lateinit var dispatchers: CoroutineDispatchers
    @Inject lateinit var installedAppVerifier: InstalledAppVerifier
    @Inject lateinit var plannerTracker: PlannerTracker

    private val viewModel: ShareMediaForBusinessViewModel by viewModels()

    /**
     * The indicator currently tracked; null when none is showing, so progress updates and closes
     * become no-ops.
     */
    private var publishingDialog: PostPublishingIndicatorDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Skipping the collapsed state makes a drag go straight from expanded to hidden; a
        // non-BottomSheetDialog is returned unchanged.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)
                ?.behavior
                ?.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-attach to an indicator restored by the fragment manager after recreation.
        publishingDialog = childFragmentManager.fragments
            .filterIsInstance<PostPublishingIndicatorDialog>()
            .lastOrNull()

        // The command observer is bound before initialize runs so that commands emitted from
        // initialization have a consumer.
        with(FragmentShareMediaForBusinessBinding.bind(view)) {
            handleViewInitialization(this)
            bindViewModelObservables()
        }

        // Initialize view state
        viewModel.initialize()
    }

    override fun onCancelClick(context: RetryUnfoldModal) {
        // Delegates to the interface's default implementation; no view model interaction is sent.
        super<RetryUnfoldModal.InteractionListener>.onCancelClick(context)
    }

    override fun onCancelPostPublishingButtonClicked(context: PostPublishingIndicatorDialog) {
        // The view model is told first, then the indicator is closed and forgotten so later
        // progress commands are ignored.
        viewModel.interact(ShareMediaForBusinessInteraction.OnPublishingPostCancelButtonClicked)
        context.closeSheet()
        publishingDialog = null
    }

    override fun onInfoPopupInteraction(context: InfoPopupDialog, interaction: InfoPopupInteraction) {
        // Close modal by default, no extra action needed.
        context.dismiss()
    }

    override fun onRetryClick(context: RetryUnfoldModal) {
        // The modal is closed before resubmitting so it does not stay above the new progress
        // indicator.
        context.closeSheet()

        val plannerMedia = getPlannerMedia()
        val plannerMediaCropArea = getPlannerMediaCropArea()

        // Resends the same interaction as the post button but records no tracking event, unlike
        // publishInstagramPost.
        viewModel.interact(ShareMediaForBusinessInteraction.OnAutomaticPostButtonClicked(
            plannerMedia,
            plannerMediaCropArea
        ))
    }

    private fun bindViewModelObservables() {
        bindCommand(viewModel, ::consumeCommand)
    }

    private fun consumeCommand(command: ViewCommand) {
        // Each command maps to one UI action; publishing commands only touch the indicator that
        // publishingDialog references.
        when (command) {
            is ShareMediaForBusinessCommand.CloseScreen -> closeSheet()
            is ShareMediaForBusinessCommand.UpdatePublishProgress -> updatePublishingState(command.percentage)
            is ShareMediaForBusinessCommand.ShowPostPublishing -> showPostPublishingIndicator()
            is ShareMediaForBusinessCommand.ShowPostPublishingSuccess -> showAutomaticPostingSuccess()
            is ShareMediaForBusinessCommand.ShowPostPublishingError -> showAutomaticPostingError(command)
        }
    }

    private fun disableGoToInstagramButton(binding: FragmentShareMediaForBusinessBinding) {
        binding.shareInstagram.apply {
            isEnabled = false
            subLabel = getString(R.string.planner_share_publish_app_not_installed)
            rightIcon.isVisible = false
        }
    }

    /**
     * Returns null when neither the parent fragment nor the activity implements the listener, and
     * success is then silently dropped.
     */
    private fun getInteractionListener(): InteractionListener? {
        return (parentFragment as? InteractionListener) ?:
        (activity as? InteractionListener)
    }

    private fun getPlannerMedia(): PlannerMedia {
        // Throws when the media argument is missing or of another type; showNewInstance always
        // supplies it.
        return requireArguments()
            .getCompatParcelable<PlannerMediaViewEntity>(EXTRA_PLANNER_MEDIA)
            ?.toDomainEntity()
            ?: throw IllegalArgumentException("PlannerMediaViewEntity not found in arguments key $EXTRA_PLANNER_MEDIA")
    }

    private fun getPlannerMediaCropArea(): RectF {
        // Falls back to the unit rectangle (left 0, top 0, right 1, bottom 1) when no crop area
        // was stored.
        return requireArguments()
            .getCompatParcelable<RectF>(EXTRA_PLANNER_MEDIA_CROP_AREA)
            ?: RectF(0f, 0f, 1f, 1f)
    }

    private fun handleViewInitialization(binding: FragmentShareMediaForBusinessBinding) {
        setupViewDimensions()
        setupButtons(binding)

        // Only the manual option is disabled when the package is absent; automatic posting stays
        // selectable.
        if (!installedAppVerifier.isAppAvailable("com.instagram.android")) {
            disableGoToInstagramButton(binding)
        }
    }

    private fun publishInstagramPost(useAutomaticPosting: Boolean) {
        val plannerMedia = getPlannerMedia()
        // The choice is read at click time from the automatic button's selected state, which is
        // true by default.
        if (useAutomaticPosting) {
            val plannerMediaCropArea = getPlannerMediaCropArea()

            viewModel.interact(ShareMediaForBusinessInteraction.OnAutomaticPostButtonClicked(
                plannerMedia,
                plannerMediaCropArea
            ))
        }
        else {
            publishInstagramPostViaInstagramIntent(plannerMedia)
        }

        // Tracking runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch { trackShareEvent(useAutomaticPosting) }
    }

    private fun publishInstagramPostViaInstagramIntent(post: PlannerMedia) {
        // The sheet closes only when the launch returns true; with no activity or a failed launch
        // it stays open.
        activity?.launchShareToInstagram(post)?.takeIf { it }?.let { closeSheet() }
    }

    private fun setupButtons(binding: FragmentShareMediaForBusinessBinding) = with(binding) {
        // The two share options act as a radio pair: selecting one clears the other.
        shareAutomatically.setOnClickListener {
            shareAutomatically.isSelected = true
            shareInstagram.isSelected = false
        }
        shareInstagram.setOnClickListener {
            shareInstagram.isSelected = true
            shareAutomatically.isSelected = false
        }
        // The automatic option is preselected each time the view is created.
        shareAutomatically.isSelected = true
        shareInstagram.isSelected = false

        postButton.setOnClickListener { publishInstagramPost(shareAutomatically.isSelected) }
        cancelButton.setOnClickListener { viewModel.interact(ShareMediaForBusinessInteraction.OnCancelButtonClicked) }
    }

    private fun setupViewDimensions() {
        val realMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= 30) {
            requireActivity().display?.getRealMetrics(realMetrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getRealMetrics(realMetrics)
        }
    }

    private fun showAutomaticPostingError(command: ShareMediaForBusinessCommand.ShowPostPublishingError) {
        // dismissAllowingStateLoss avoids the exception a normal dismiss throws when state has
        // already been saved.
        publishingDialog?.dismissAllowingStateLoss()
        publishingDialog = null

        // Both error kinds are reduced to a title, message and label; a cause is turned into texts
        // by getRetryModalInfo.
        val (errorTitle, errorMessage, errorLabel) = when (command) {
            is ShareMediaForBusinessCommand.ShowPostPublishingError.WithTitleAndMessage ->
                RetryModalInfo(command.title, command.message)

            is ShareMediaForBusinessCommand.ShowPostPublishingError.WithCause ->
                getRetryModalInfo(cause = command.cause)
        }

        // Generic error title and description frame the specific error texts, and the retry button
        // leads back to onRetryClick.
        RetryUnfoldModal.Builder(
            title = getString(R.string.planner_share_publish_error_title),
            message = getString(R.string.planner_share_publish_error_description),
            cancelLabel = getString(R.string.cancel),
            retryLabel = getString(R.string.retry)
        )
            .setCustomError(
                errorTitle = errorTitle,
                errorMessage = errorMessage,
                errorLabel = errorLabel,
                hasRetryButton = true
            )
            .build()
            .show(childFragmentManager, null)
    }

    private fun showAutomaticPostingSuccess() {
        // The indicator is closed before the listener runs, which may itself close or replace this
        // dialog.
        publishingDialog?.closeSheet()
        publishingDialog = null

        getInteractionListener()?.onAutomaticPostingSuccess(
            context = this,
            plannerMedia = getPlannerMedia()
        )
    }

    private fun showPostPublishingIndicator() {
        // Any previous indicator is closed first so at most one is tracked, even if
        // ShowPostPublishing arrives twice.
        publishingDialog?.closeSheet()
        publishingDialog = PostPublishingIndicatorDialog.showNewInstance(childFragmentManager)
    }

    private suspend fun trackShareEvent(useAutomaticPosting: Boolean) {
        // The tracker call is moved to the IO dispatcher to keep it off the main thread.
        withContext(dispatchers.io) {
            // Maps the chosen option to a tracking identifier: automatic posting gives Automatic,
            // the Instagram intent gives Manual.
            val objectIdentifier = if (useAutomaticPosting) ObjectIdentifier.Automatic else ObjectIdentifier.Manual
            plannerTracker.userClicksPostToInstagram(objectIdentifier)
        }
    }

    private fun updatePublishingState(percentage: Float) {
        publishingDialog?.updatePublishingProgress(percentage)
    }

    companion object {
        private const val EXTRA_PLANNER_MEDIA = "extra_planner_media"
        private const val EXTRA_PLANNER_MEDIA_CROP_AREA = "extra_planner_media_crop_area"
        private const val DIALOG_TAG = "ShareMediaForBusinessDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            plannerMedia: PlannerMediaViewEntity,
            cropArea: RectF,
        ): ShareMediaForBusinessDialog {
            // Arguments are attached before show, so they exist by the time onViewCreated and the
            // getters read them.
            return ShareMediaForBusinessDialog().apply {
                arguments = buildBundle(2) {
                    putParcelable(EXTRA_PLANNER_MEDIA, plannerMedia)
                    putParcelable(EXTRA_PLANNER_MEDIA_CROP_AREA, cropArea)
                }
                // Showing under DIALOG_TAG lets the fragment manager find this sheet by tag; the
                // returned instance is already shown.
                show(fragmentManager, DIALOG_TAG)
            }
        }
    }
}

// Reads a parcelable of the given type, using the typed API where available.
private inline fun <reified T : Parcelable> Bundle.getCompatParcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        // On older versions a stored value of another type becomes null through the safe cast
        // instead of throwing.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
