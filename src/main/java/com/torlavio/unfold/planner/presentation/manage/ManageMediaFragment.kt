/*
 * Hosts a dialog screen where one planner media item is previewed, cropped and scheduled, either
 * as a local reminder or as an automatic post. Button taps, picker choices and child-dialog
 * callbacks become interactions on ManageMediaViewModel or AutomaticSchedulingViewModel. The
 * commands and state the view models send back are turned into views, pickers, sheets and the
 * export screen, which in turn answer through the listener methods below. The fragment keeps three
 * pieces of view-bound state: the binding, the pending share action and the progress dialog.
 * Arguments must be written through showNewInstance before the view is created, because the media
 * and page getters throw when they are missing.
 */
package com.torlavio.unfold.planner.presentation.manage

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.dialog.picker.DatePickerFragment
import com.torlavio.unfold.dialog.picker.TimePickerFragment
import com.torlavio.unfold.export.ExportResult
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.ExportScreenHost
import com.torlavio.unfold.export.ExportScreenManager
import com.torlavio.unfold.export.exporter.UnfoldMediaExporter
import com.torlavio.unfold.export.exporter.UnfoldMediaExporterContinuation
import com.torlavio.unfold.export.helper.verifier.InstalledAppVerifier
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.InstagramExportOption
import com.torlavio.unfold.export.preview.MultipleViewsExportPreviewReferences
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationArgs
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.benefits.PlannerBenefitBottomDialog
import com.torlavio.unfold.planner.presentation.captions.EditCaptionFragment
import com.torlavio.unfold.planner.presentation.common.directToInstallInstagram
import com.torlavio.unfold.planner.presentation.common.getRetryModalInfo
import com.torlavio.unfold.planner.presentation.databinding.FragmentManageMediaBinding
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.planner.presentation.media.export.PlannerMediaExporter
import com.torlavio.unfold.planner.presentation.media.export.ext.PlannerExportTabsConfig
import com.torlavio.unfold.planner.presentation.media.export.ext.createUnfoldMediaExporter
import com.torlavio.unfold.planner.presentation.schedule.automatic.AutomaticSchedulingCommand
import com.torlavio.unfold.planner.presentation.schedule.automatic.AutomaticSchedulingInteraction
import com.torlavio.unfold.planner.presentation.schedule.automatic.AutomaticSchedulingViewModel
import com.torlavio.unfold.planner.presentation.schedule.common.ScheduleSuccessDialog
import com.torlavio.unfold.planner.presentation.schedule.entity.ScheduledMediaViewEntity
import com.torlavio.unfold.planner.presentation.schedule.picker.ScheduleTypeChooserDialog
import com.torlavio.unfold.planner.presentation.schedule.reminder.ScheduleReminderDialog
import com.torlavio.unfold.planner.presentation.schedule.scheduler.InstagramLocalPostReminderReceiver
import com.torlavio.unfold.planner.presentation.share.PostPublishingIndicatorDialog
import com.torlavio.unfold.planner.presentation.share.ShareMediaForBusinessDialog
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.ui.cropmediaview.CropMediaView

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Two features live in this screen: Schedule Post and Automatic Scheduling.
//
// Schedule Post allows the user to pick a time and date and save them as reminders.
//
// This class is treated as the holder and UI for the view components. Its state and handling
// are managed by [ManageMediaViewModel].

@AndroidEntryPoint
internal class ManageMediaFragment : Hilt_ManageMediaFragment(),
    TimePickerFragment.InteractionListener,
    DatePickerFragment.InteractionListener,
    ScheduleReminderDialog.InteractionListener,
    ScheduleTypeChooserDialog.InteractionListener,
    ShareMediaForBusinessDialog.InteractionListener,
    PostPublishingIndicatorDialog.InteractionListener,
    PlannerBenefitBottomDialog.OnSubscriptionResultListener,
    SimpleUnfoldModal.InteractionListener,
    RetryUnfoldModal.InteractionListener,
    ExportScreenHost,
    ConfirmationBottomSheet.ConfirmationClickListener {

    /**
     * Picks the crop settings for professional accounts: VIDEO media gets the video config and
     * every other media type gets the image config.
     */
    data object InstagramPostCropMediaConfig {
        private fun imagePostConfig(): CropMediaView.Config {
            // 4f / 5f evaluates to 0.8; the second argument is passed as given.
            return CropMediaView.Config(4f / 5f, 1.908f)
        }

        private fun videoPostConfig(): CropMediaView.Config {
            // 16f / 9 evaluates to about 1.778, which becomes the second crop argument for videos;
            // the first argument is the same 0.8 used for images.
            val widthHeightRatio = 16f / 9
            return CropMediaView.Config(4f / 5f, widthHeightRatio)
        }

        /**
         * Being an operator, it can be called either as InstagramPostCropMediaConfig(media) or
         * through invoke(media), as renderMedia does.
         */
        operator fun invoke(media: PlannerMediaViewEntity): CropMediaView.Config {
            return when (media.mediaType) {
                PlannerMedia.MediaType.VIDEO -> videoPostConfig()
                else -> imagePostConfig()
            }
        }
    }

    /**
     * Resolved by getInteractionListener: the parent fragment is asked first and the activity
     * second, so a host that implements neither gets no callbacks.
     */
    interface InteractionListener {
        /**
         * Sent from onDismiss before the dialog's own dismiss handling runs.
         */
        fun onManageMediaDialogDismiss(dialog: ManageMediaFragment)

        /**
         * Sent only after ShareMediaForBusinessDialog reports success with non-null media.
         */
        fun onAutomaticPostingSuccess(
            dialog: ManageMediaFragment,
            plannerMedia: PlannerMedia,
        )
    }

    /**
     * Its createUnfoldMediaExporter extension builds the exporter handed to the export screen for
     * non-Instagram options.
     */
    @Inject
    lateinit var plannerMediaExporter: PlannerMediaExporter

    @Inject
    lateinit var installedAppVerifier: InstalledAppVerifier

    /**
     * Opens the export sheet and supplies the options provider used for the planner tabs config.
     */
    @Inject
    lateinit var exportScreenManager: ExportScreenManager

    /**
     * Used only to build the intent for the mandatory account creation screen.
     */
    @Inject
    lateinit var activityFeatureNavigator: ActivityFeatureNavigator

    /**
     * Both view models are scoped to this fragment, so their commands stop reaching the screen
     * once it is destroyed.
     */
    private val viewModel: ManageMediaViewModel by viewModels()
    private val automaticSchedulingViewModel: AutomaticSchedulingViewModel by viewModels()

    /**
     * Set just before the export sheet opens, run and cleared when the Instagram option is chosen,
     * and cleared again in onDestroyView, since the lambda captures the binding.
     */
    private var shareToInstagramAction: (() -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView; code that runs outside that window,
     * such as createCropMediaExporter and startAutoScheduling, reads it through safe calls and
     * falls back to a default crop area.
     */
    private var binding: FragmentManageMediaBinding? = null

    /**
     * Registered in onCreate, because activity result launchers have to be registered before the
     * fragment is started.
     */
    private lateinit var requestPushPermissionLauncher: ActivityResultLauncher<String>
    /**
     * The progress sheet currently shown for automatic scheduling; publish progress updates go
     * only to this instance.
     */
    private var automaticSchedulingDialog: PostPublishingIndicatorDialog? = null

    /**
     * Commands from both view models go through the single consumeCommand, which is why that
     * method matches both command families.
     */
    private fun bindViewModelObservables(binding: FragmentManageMediaBinding) {
        viewModel.stateComponent.observe(viewLifecycleOwner) {
            // State emissions that are null are skipped rather than rendered.
            it ?: return@observe
            consumeState(it, binding)
        }
        bindCommand(viewModel) {
            consumeCommand(it, binding)
        }
        bindCommand(automaticSchedulingViewModel) {
            consumeCommand(it, binding)
        }
    }

    /**
     * Each click handler only forwards an interaction; the view model decides what comes back as a
     * command.
     */
    private fun onScheduleTimeButtonClick(onClick: View) {
        viewModel.interact(ManageMediaInteraction.OnScheduleTimeButtonClicked)
    }

    /**
     * A granted permission ends here with no further step. A denial shows a confirmation sheet
     * built from the permission rationale strings, and its positive click is handled in
     * onPositiveClick, which opens the app's system settings.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            return
        }

        val fragmentManager = childFragmentManager
        ConfirmationBottomSheet.showNewInstance(
            fragmentManager,
            getString(com.torlavio.unfold.push.R.string.push_notification_permission_rationale_required),
            getString(com.torlavio.unfold.dialog.R.string.app_settings),
            getString(com.torlavio.unfold.push.R.string.push_notification_permission_rationale_title),
            getString(com.torlavio.unfold.dialog.R.string.cancel)
        )
    }

    private fun onBackButtonClick(onClick: View) {
        viewModel.interact(ManageMediaInteraction.OnBackButtonClicked)
    }

    private fun onShareButtonClick(onClick: View) {
        viewModel.interact(ManageMediaInteraction.OnShareButtonClicked)
    }

    private fun onEditCaptionButtonClick(onClick: View) {
        viewModel.interact(ManageMediaInteraction.OnEditCaptionButtonClicked)
    }

    private fun onToggleMediaScaleButtonClick(onClick: View) {
        viewModel.interact(ManageMediaInteraction.OnToggleMediaScaleButtonClicked)
    }

    private fun onClearScheduleButtonClick(onClick: View) {
        viewModel.interact(ManageMediaInteraction.OnClearScheduleButtonClicked)
    }

    private fun onScheduleDateButtonClick(onClick: View) {
        viewModel.interact(ManageMediaInteraction.OnScheduleDateButtonClicked)
    }

    /**
     * This is a statement when, so any command type not listed here is ignored without error.
     */
    private fun consumeCommand(
        command: ViewCommand,
        binding: FragmentManageMediaBinding,
    ) {
        // Loader commands from either view model share one branch, so a show from one and a hide
        // from the other act on the same loader.
        when (command) {
            is ManageMediaCommand.OpenEditCaptionScreen -> {
                openEditCaptionScreen(command.media)
            }
            is ManageMediaCommand.ShowNewEditsWarningOnAutoScheduledPost -> {
                showNewEditOnAutoScheduleWarning(binding)
            }
            is ManageMediaCommand.ShareMediaToInstagram -> {
                shareMediaToInstagram(binding, command.media)
            }
            is ManageMediaCommand.ShareMediaAsProfessionalAccount -> {
                openShareMediaOptions(binding, command.media)
            }
            is ManageMediaCommand.ToggleMediaScale -> {
                toggleMediaScale(binding)
            }
            is ManageMediaCommand.RequestScheduleExactAlarmPermission -> {
                openAlarmPermissionSystemSettings()
            }
            is ManageMediaCommand.SelectDateCommand -> {
                showDatePicker(command)
            }
            is ManageMediaCommand.SelectTimeCommand -> {
                showTimePicker(command.hourOfDay, command.minute)
            }
            is ManageMediaCommand.ShowInvalidScheduleTimeMessage -> {
                showInvalidScheduleTime()
            }
            is ManageMediaCommand.CloseScreen -> {
                fadeOutClosing()
            }
            is ManageMediaCommand.ShowRequestScheduledConfirmationScreen -> {
                showRequestScheduleConfirmation(command.isProfessionalAccount)
            }
            is ManageMediaCommand.ShowScheduledReminderSuccessScreen -> {
                showScheduledReminderSuccessScreen(command.timeInMillis)
            }
            is ManageMediaCommand.ShowSchedulingUpsellScreen -> {
                showSchedulingUpsellScreen()
            }
            is ManageMediaCommand.ShowFullscreenLoader,
            is AutomaticSchedulingCommand.ShowFullscreenLoader -> renderFullscreenLoader(true)
            is ManageMediaCommand.HideFullscreenLoader,
            is AutomaticSchedulingCommand.HideFullscreenLoader -> renderFullscreenLoader(false)
            is ManageMediaCommand.ShowRetryUpdateScheduledAutoPostTimeDialog -> showRetrySettingTimeDialog()
            is ManageMediaCommand.ShowRetryDeleteScheduledAutoPostDialog -> showRetryDeletingScheduleDialog()
            is ManageMediaCommand.ShowSignUpWall -> showSignUpWall()
            is ManageMediaCommand.StartAutomaticScheduling -> {
                startAutomaticSchedulingDialog(command)
            }
            is ManageMediaCommand.StartAutomaticSchedulingTimeUpdate -> {
                startAutomaticSchedulingTimeUpdate(command)
            }
            is AutomaticSchedulingCommand.UpdatePublishProgress -> {
                updateAutomaticSchedulingState(command.percentage)
            }
            is AutomaticSchedulingCommand.ShowPostPublishingSuccess -> {
                showAutomaticSchedulingSuccessScreen(command.timeInMillis)
            }
            is AutomaticSchedulingCommand.ShowAutomaticSchedulingProgressScreen -> {
                showAutomaticSchedulingProgressScreen()
            }
            is AutomaticSchedulingCommand.ShowPostSchedulingError -> {
                showAutomaticSchedulingErrorScreen(command.cause)
            }
        }
    }


    /**
     * Only Success states are drawn; loading and error states leave the current views untouched.
     */
    private fun consumeState(state: ComponentState<MediaManageState>, binding: FragmentManageMediaBinding) {
        when (state) {
            is ComponentState.Success -> {
                // Caption, scale toggle, media and schedule are refreshed on every emission;
                // renderMedia skips the reload itself when the URL has not changed.
                val mediaState = state.result
                replaceCaptionText(binding, mediaState.media.caption)
                updateToggleMediaScaleButtonVisibility(binding, mediaState)
                renderMedia(binding, mediaState)
                renderScheduledDateTime(binding, mediaState.schedule)
            }
            else -> Unit
        }
    }

    /**
     * If the view is already gone, an empty RectF() (all four edges at 0) is used as the crop
     * area.
     */
    private fun createCropMediaExporter(exportOption: ExportOption): UnfoldMediaExporter =
        plannerMediaExporter.createUnfoldMediaExporter(
            plannerMedia = getPlannerMedia().toDomainEntity(),
            cropArea = binding?.image?.getMediaCropArea() ?: RectF(),
            exportOption = exportOption
        )

    /**
     * Example: when the fragment is shown from an activity that implements InteractionListener and
     * the parent fragment does not, the activity gets the callbacks.
     */
    private fun getInteractionListener(): InteractionListener? =
        parentFragment as? InteractionListener
            ?: activity as? InteractionListener

    /**
     * Reads the bundle again on each call. API 33 and above use the typed getParcelable; older
     * versions use the deprecated call and a safe cast, so a value of the wrong type also ends in
     * the exception.
     */
    private fun getPlannerMedia(): PlannerMediaViewEntity {
        val bundle = requireArguments()
        val plannerMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_PLANNER_MEDIA, PlannerMediaViewEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(EXTRA_PLANNER_MEDIA) as? PlannerMediaViewEntity
        }
        return plannerMedia ?: throw IllegalArgumentException(
            "PlannerMediaViewEntity not found in arguments key $EXTRA_PLANNER_MEDIA"
        )
    }

    /**
     * Accepts only the PlannerShare and PlannerEditor values; a missing key or any other value
     * throws IllegalArgumentException.
     */
    private fun getSourceProductPage(): ProductPage {
        val productPageValue =
            requireArguments().getString(EXTRA_PRODUCT_PAGE) ?: throw IllegalArgumentException(
                "Product page key not found in arguments key $EXTRA_PRODUCT_PAGE"
            )
        return when (productPageValue) {
            ProductPage.PlannerShare.value -> ProductPage.PlannerShare
            ProductPage.PlannerEditor.value -> ProductPage.PlannerEditor
            else -> throw IllegalArgumentException(
                "Invalid product page value. Only PlannerShare and PlannerEditor are currently supported."
            )
        }
    }

    /**
     * Called at the end of onCreateView, after the observers are bound, so the first state and
     * command the view model sends has a receiver.
     */
    private fun initializeViewModel() {
        viewModel.initialize(getPlannerMedia(), getSourceProductPage())
    }

    /**
     * Export results are reported to the view model only; it chooses any screen that follows.
     */
    private fun onExportError(cause: Throwable) {
        viewModel.interact(
            ManageMediaInteraction.OnExportError(cause)
        )
    }

    private fun onExportSuccess(
        exportOption: ExportOption,
        outputs: List<String>
    ) {
        viewModel.interact(
            ManageMediaInteraction.OnExportSuccess(exportOption, outputs)
        )
    }

    /**
     * On versions below Android 12 (S) nothing happens.
     */
    private fun openAlarmPermissionSystemSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                // Points the exact-alarm settings screen at this app's package.
                data = Uri.fromParts("package", activity?.packageName, null)
            }
            // If the fragment is detached, context is null and nothing starts.
            context?.startActivity(intent)
        }
    }

    /**
     * The source page is read from the arguments again, so the caption screen gets the same page
     * this screen was opened with.
     */
    private fun openEditCaptionScreen(plannerMedia: PlannerMediaViewEntity) {
        val sourceProductPage = getSourceProductPage()
        EditCaptionFragment.showNewInstance(childFragmentManager, plannerMedia, sourceProductPage)
    }

    /**
     * Waits until the fragment is resumed before preparing the share action and opening the export
     * sheet. The withResumed block cannot suspend, so the suspend showExportScreen runs in a child
     * launch of the outer coroutine.
     */
    private fun openShareMediaOptions(
        binding: FragmentManageMediaBinding,
        media: PlannerMediaViewEntity
    ) = lifecycleScope.launch {
        withResumed {
            // Kept until the export sheet is closed with the Instagram option.
            shareToInstagramAction = {
                ShareMediaOptionsAction(this@ManageMediaFragment, media, binding)()
            }
            launch { showExportScreen(binding) }
        }
    }

    /**
     * Checking isLoading first keeps a second show from stacking another loader and a hide from
     * running when nothing is shown.
     */
    private fun renderFullscreenLoader(show: Boolean) {
        when {
            show && !FullScreenLoader.isLoading() -> {
                FullScreenLoader.showLoader(
                    requireActivity(),
                    viewLifecycleOwner.lifecycle
                )
            }
            // Example: show is false while a loader is up, so it is hidden; show is false with no
            // loader, so nothing happens.
            show.not() && FullScreenLoader.isLoading() -> FullScreenLoader.hideLoader()
        }
    }

    /**
     * Nothing is drawn until the account type is known, because it decides the crop configuration.
     */
    private fun renderMedia(
        binding: FragmentManageMediaBinding,
        state: MediaManageState
    ) {
        if (state.accountType == null) {
            return
        }
        // Comparing with the URL the view has already loaded keeps repeated state emissions from
        // reloading the media and resetting the user's crop.
        if (state.media.mediaUrl != binding.image.loadedMediaUrl) {
            // Only BUSINESS and CREATOR accounts get the crop limits above; other types get the
            // default CropMediaView.Config().
            val mediaConfig = when(state.accountType) {
                PlannerConnectedAccountType.BUSINESS,
                PlannerConnectedAccountType.CREATOR -> InstagramPostCropMediaConfig.invoke(state.media)
                else -> CropMediaView.Config()
            }
            // The config is set before loadMedia so the new media is laid out with it.
            binding.image.config = mediaConfig
            binding.image.loadMedia(state.media.mediaUrl)
        }
    }

    /**
     * With no schedule, both buttons are unselected, the date button shows the placeholder text,
     * and the time and clear buttons are hidden.
     */
    private fun renderScheduledDateTime(binding: FragmentManageMediaBinding, schedule: ScheduledMediaViewEntity?) {
        val hasSchedule = schedule != null
        binding.scheduleDateButton.isSelected = hasSchedule
        binding.scheduleTimeButton.isSelected = hasSchedule

        // The medium font marks a set schedule and the book font marks the empty state.
        val typeface = ResourcesCompat.getFont(
            requireContext(),
            if (hasSchedule) {
                com.torlavio.unfold.library.design.R.font.clarkson_medium
            } else {
                com.torlavio.unfold.library.design.R.font.clarkson_book_product
            }
        )

        binding.scheduleDateButton.apply {
            setTypeface(typeface)
            text = when {
                // The safe call is needed because the compiler does not tie the schedule to the
                // hasSchedule flag.
                hasSchedule -> schedule?.formattedDate
                else -> getString(R.string.planner_schedule_placeholder)
            }
        }
        binding.scheduleTimeButton.apply {
            setTypeface(typeface)
            text = when {
                hasSchedule -> schedule?.formattedTime
                else -> null
            }
            isVisible = hasSchedule
        }
        binding.scheduleClearButton.isVisible = hasSchedule
    }

    /**
     * The caption cannot be typed into (see setupCaptionEditText), so replacing the text is the
     * only way it changes on this screen.
     */
    private fun replaceCaptionText(
        binding: FragmentManageMediaBinding,
        text: String
    ) = with(binding.caption) {
        setText(text)
        // Puts the cursor after the last character; for a 12-character caption the selection index
        // is 12.
        setSelection(text.length)
    }

    /**
     * RETRY_INTERACTION_DELAY (300) is passed along with the interaction as its second argument.
     */
    private fun retryDeleteScheduledAutoPost() {
        viewModel.interact(
            ManageMediaInteraction.OnRetryDeleteScheduledAutoPostButtonClicked, RETRY_INTERACTION_DELAY
        )
    }

    private fun retryUpdateScheduledAutoPostTime() {
        viewModel.interact(
            ManageMediaInteraction.OnRetryUpdateScheduledAutoPostButtonClicked, RETRY_INTERACTION_DELAY
        )
    }

    /**
     * Three outcomes: with notifications enabled, the reminder is scheduled; on API 33 and above
     * without them, the runtime permission is requested; on older versions an error modal is
     * shown, whose retry calls this method again.
     */
    private fun scheduleReminder() {
        val context = requireContext()
        if (InstagramLocalPostReminderReceiver.areNotificationsEnabled(context)) {
            viewModel.interact(ManageMediaInteraction.OnScheduleReminderClicked)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives in onPermissionResult through the launcher registered in
            // onCreate.
            requestPushPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            showNotificationsAreDisabledError()
        }
    }

    /**
     * Tapping the caption opens the edit caption screen instead of editing in place.
     */
    private fun setupButtonsListeners(binding: FragmentManageMediaBinding) {
        binding.scheduleDateButton.setOnClickListener(::onScheduleDateButtonClick)
        binding.scheduleTimeButton.setOnClickListener(::onScheduleTimeButtonClick)
        binding.shareButton.setOnClickListener(::onShareButtonClick)
        binding.backButton.setOnClickListener(::onBackButtonClick)
        binding.caption.setOnClickListener(::onEditCaptionButtonClick)
        binding.toggleMediaScaleButton.setOnClickListener(::onToggleMediaScaleButtonClick)
        binding.scheduleClearButton.setOnClickListener(::onClearScheduleButtonClick)
    }

    /**
     * Removing the key listener and focus makes the caption read-only, so taps reach the click
     * listener set in setupButtonsListeners.
     */
    private fun setupCaptionEditText(binding: FragmentManageMediaBinding) {
        binding.caption.keyListener = null
        binding.caption.isFocusable = false
    }

    /**
     * Same flow as openShareMediaOptions, except the pending action is InstagramShareAction
     * instead of ShareMediaOptionsAction.
     */
    private fun shareMediaToInstagram(
        binding: FragmentManageMediaBinding,
        media: PlannerMediaViewEntity
    ) = lifecycleScope.launch {
        withResumed {
            // Kept until the export sheet is closed with the Instagram option.
            shareToInstagramAction = {
                InstagramShareAction(this@ManageMediaFragment, media)()
            }
            launch { showExportScreen(binding) }
        }
    }

    /**
     * Drops the progress sheet first, allowing state loss so it can close even after the state has
     * been saved, then shows a retry modal.
     */
    private fun showAutomaticSchedulingErrorScreen(cause: Throwable) {
        automaticSchedulingDialog?.dismissAllowingStateLoss()
        automaticSchedulingDialog = null
        // The title, description and code derived from the cause are shown through setCustomError,
        // next to the fixed title and message.
        val (errorTitle, errorDescription, errorCode) = requireContext().getRetryModalInfo(cause)
        // The AUTOMATIC_SCHEDULING_DIALOG_TAG tag makes onRetryClick route a retry back to
        // startAutoScheduling.
        RetryUnfoldModal.Builder(
            title = requireNotNull(getString(R.string.planner_share_publish_error_title)),
            message = requireNotNull(getString(R.string.planner_automatic_scheduling_error_description)),
            cancelLabel = requireNotNull(getString(com.torlavio.unfold.planner.presentation.R.string.cancel)),
            retryLabel = getString(com.torlavio.unfold.planner.presentation.R.string.retry)
        )
            .setCustomError(
                errorTitle,
                errorDescription,
                errorCode,
                true
            )
            .build()
            .show(childFragmentManager, AUTOMATIC_SCHEDULING_DIALOG_TAG)
    }

    /**
     * Any older sheet is closed before the new one is stored, so progress updates always reach the
     * sheet the user sees.
     */
    private fun showAutomaticSchedulingProgressScreen() {
        automaticSchedulingDialog?.closeSheet()
        automaticSchedulingDialog = PostPublishingIndicatorDialog.showNewInstance(
            fragmentManager = childFragmentManager,
            title = getString(R.string.planner_schedule_publishing_indicator)
        )
    }

    /**
     * Clears the reference after closing, so later progress updates do nothing.
     */
    private fun showAutomaticSchedulingSuccessScreen(timeInMillis: Long) {
        automaticSchedulingDialog?.closeSheet()
        automaticSchedulingDialog = null
        ScheduleSuccessDialog.showSchedulingNewInstance(
            fragmentManager = childFragmentManager,
            timeInMillis = timeInMillis
        )
    }

    /**
     * The year, month, day and date limits all come from the view model's command unchanged.
     */
    private fun showDatePicker(command: ManageMediaCommand.SelectDateCommand) {
        DatePickerFragment.showNewInstance(
            childFragmentManager,
            command.year,
            command.month,
            command.dayOfMonth,
            command.minDate,
            command.maxDate
        )
    }

    /**
     * Uses the crop view as the preview reference, so the export sheet previews what the user has
     * framed. This fragment is the ExportScreenHost whose overrides below receive the choices made
     * in the sheet.
     */
    suspend fun showExportScreen(binding: FragmentManageMediaBinding) {
        exportScreenManager.openExportScreen(
            fragmentManager = childFragmentManager,
            pageReferences = MultipleViewsExportPreviewReferences.Builder(
                cropMediaView = binding.image
            ).build()
        )
    }

    private fun showInvalidScheduleTime() {
        Toast.makeText(
            requireContext(),
            R.string.planner_schedule_invalid_date_and_time_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Once shown, the warning stays visible for the rest of this view's life; nothing here hides
     * it again.
     */
    private fun showNewEditOnAutoScheduleWarning(binding: FragmentManageMediaBinding) {
        binding.mediaAutoScheduleTooltipWarning.isVisible = true
    }

    /**
     * The title and message report that notifications are off; the retry button runs
     * scheduleReminder again through onRetryClick.
     */
    private fun showNotificationsAreDisabledError() {
        // Adding the current time in milliseconds gives every modal a distinct tag, which is why
        // onRetryClick matches this prefix with contains instead of equality.
        val dialogTag = NOTIFICATIONS_OFF_DIALOG_TAG + Date().time
        RetryUnfoldModal.Builder(
            title = requireNotNull(getString(com.torlavio.unfold.planner.presentation.R.string.went_wrong)),
            message = requireNotNull(getString(com.torlavio.unfold.planner.presentation.R.string.planner_reminder_notifications_off)),
            cancelLabel = requireNotNull(getString(com.torlavio.unfold.planner.presentation.R.string.cancel)),
            retryLabel = getString(com.torlavio.unfold.planner.presentation.R.string.retry)
        )
            .build()
            .show(childFragmentManager, dialogTag)
    }

    /**
     * The chooser answers through onAutomaticScheduling or onSendReminder.
     */
    private fun showRequestScheduleConfirmation(isProfessionalAccount: Boolean) {
        ScheduleTypeChooserDialog.showNewInstance(childFragmentManager, isProfessionalAccount)
    }

    /**
     * Unlike the other modals, this one commits with showNow, so the dialog is added at once
     * instead of in a later transaction.
     */
    private fun showGenericRetryDialog(dialogTag: String) {
        RetryUnfoldModal.Builder(
            title = requireNotNull(getString(com.torlavio.unfold.planner.presentation.R.string.planner_share_publish_error_title)),
            message = requireNotNull(getString(com.torlavio.unfold.planner.presentation.R.string.went_wrong)),
            cancelLabel = requireNotNull(getString(com.torlavio.unfold.planner.presentation.R.string.cancel)),
            retryLabel = getString(com.torlavio.unfold.planner.presentation.R.string.retry)
        )
            .build()
            .showNow(childFragmentManager, dialogTag)
    }

    /**
     * The tag is what lets onRetryClick tell a delete retry from a time-update retry.
     */
    private fun showRetryDeletingScheduleDialog() {
        showGenericRetryDialog(RETRY_DELETE_SCHEDULED_AUTO_POST_TAG)
    }

    private fun showRetrySettingTimeDialog() {
        showGenericRetryDialog(RETRY_UPDATE_SCHEDULED_AUTO_POST_TIME_TAG)
    }

    /**
     * Shows the reminder variant of the success dialog; the automatic path uses
     * showSchedulingNewInstance.
     */
    private fun showScheduledReminderSuccessScreen(postTimeInMillis: Long) {
        ScheduleSuccessDialog.showReminderNewInstance(
            fragmentManager = childFragmentManager,
            timeInMillis = postTimeInMillis
        )
    }

    /**
     * A successful subscription in this dialog comes back through onSubscriptionResult.
     */
    private fun showSchedulingUpsellScreen() {
        PlannerBenefitBottomDialog.showNewInstance(
            fragmentManager = childFragmentManager,
            messageType = PlannerBenefitBottomDialog.MessageType.SCHEDULING
        )
    }

    /**
     * Runs in the view lifecycle scope, so leaving the view cancels it. The 500 ms pause comes
     * first, then it waits until the fragment is resumed before starting the account creation
     * activity.
     */
    private fun showSignUpWall() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(timeMillis = 500)

            withResumed {
                activityFeatureNavigator
                    .getDestination<MandatoryAccountCreationDestination>()
                    .getIntent(
                        MandatoryAccountCreationArgs(
                            context = requireContext(),
                            isDismissible = true,
                            shouldCheckForUpsell = false,
                            productArea = ProductArea.Planner,
                            productPage = ProductPage.PlannerExport
                        )
                    )
                    .also { intent -> startActivity(intent) }
            }
        }
    }

    /**
     * Null hour or minute values are passed to the picker as they are.
     */
    private fun showTimePicker(hourOfDay: Int?, minute: Int?) {
        TimePickerFragment.showNewInstance(childFragmentManager, hourOfDay, minute)
    }

    /**
     * Sends the current crop area to the view model; with no binding it falls back to RectF(0f,
     * 0f, 1f, 1f), which spans 0 to 1 on both axes. This also serves as the retry path for a
     * failed automatic scheduling.
     */
    private fun startAutoScheduling() {
        viewModel.interact(
            ManageMediaInteraction.OnAutomaticSchedulingClicked(
                cropArea = binding?.image?.getMediaCropArea() ?: RectF(0f, 0f, 1f, 1f)
            )
        )
    }

    /**
     * Forwards the media, time and crop area chosen by ManageMediaViewModel to the automatic
     * scheduling view model, whose progress, success and error commands come back through
     * consumeCommand.
     */
    private fun startAutomaticSchedulingDialog(command: ManageMediaCommand.StartAutomaticScheduling) {
        automaticSchedulingViewModel.interact(
            AutomaticSchedulingInteraction.OnAutomaticPostButtonClicked(
                media = command.media,
                timeInMillis = command.timeInMillis,
                cropArea = command.cropArea
            )
        )
    }

    /**
     * Carries only the media and the new time; the crop area is not sent again.
     */
    private fun startAutomaticSchedulingTimeUpdate(command: ManageMediaCommand.StartAutomaticSchedulingTimeUpdate) {
        automaticSchedulingViewModel.interact(
            AutomaticSchedulingInteraction.OnAutomaticPostTimeChanged(
                media = command.media,
                timeInMillis = command.timeInMillis
            )
        )
    }

    /**
     * Each tap flips the crop view between center-crop and center-inside.
     */
    private fun toggleMediaScale(binding: FragmentManageMediaBinding) = when (binding.image.scaleMode) {
        CropMediaView.ScaleMode.CENTER_CROP -> {
            binding.image.centerInside()
        }
        CropMediaView.ScaleMode.CENTER_INSIDE -> {
            binding.image.centerCrop()
        }
    }

    /**
     * Does nothing when no progress sheet is tracked, such as after success or error has cleared
     * it.
     */
    private fun updateAutomaticSchedulingState(percentage: Float) {
        automaticSchedulingDialog?.updatePublishingProgress(percentage)
    }

    /**
     * A null account type counts as non-professional, so the toggle stays hidden until the type is
     * known.
     */
    private fun updateToggleMediaScaleButtonVisibility(binding: FragmentManageMediaBinding, state: MediaManageState) {
        binding.toggleMediaScaleButton.isVisible =
            state.accountType?.isProfessionalAccount() == true
    }

    // TimePickerFragment.InteractionListener
    override fun onTimeSelected(hourOfDay: Int, minute: Int) {
        // Picker results go straight to the view model, which checks them and may answer with
        // ShowInvalidScheduleTimeMessage.
        viewModel.interact(ManageMediaInteraction.OnScheduleTimeSelected(hourOfDay, minute))
    }

    // DatePickerFragment.InteractionListener
    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        viewModel.interact(ManageMediaInteraction.OnScheduleDateSelected(year, month, dayOfMonth))
    }

    // ShareMediaForBusinessDialog.InteractionListener
    override fun onAutomaticPostingSuccess(dialog: ShareMediaForBusinessDialog, plannerMedia: PlannerMedia?) {
        // The sheet is closed even when no media came back.
        dialog.closeSheet()
        plannerMedia ?: return
        // A success is reported to the host only when media is present.
        getInteractionListener()?.onAutomaticPostingSuccess(this@ManageMediaFragment, plannerMedia = plannerMedia)
    }

    // ScheduleTypeChooserDialog.InteractionListener
    override fun onAutomaticScheduling(dialog: ScheduleTypeChooserDialog) {
        // Each chooser option closes the sheet before starting its flow.
        dialog.closeSheet()
        startAutoScheduling()
    }

    override fun onSendReminder(dialog: ScheduleTypeChooserDialog) {
        dialog.closeSheet()
        scheduleReminder()
    }

    //ScheduleReminderDialog.InteractionListener
    override fun onScheduleButtonClick(dialog: ScheduleReminderDialog) {
        dialog.closeSheet()
        scheduleReminder()
    }

    // RetryUnfoldModal.InteractionListener
    override fun onRetryClick(dialog: RetryUnfoldModal) {
        // Exact tag matches are checked before the prefix match; only notification modals carry a
        // generated tag. A modal with an unknown tag closes and does nothing more.
        dialog.closeSheet()
        when {
            dialog.tag == AUTOMATIC_SCHEDULING_DIALOG_TAG -> startAutoScheduling()
            dialog.tag == RETRY_UPDATE_SCHEDULED_AUTO_POST_TIME_TAG -> retryUpdateScheduledAutoPostTime()
            dialog.tag == RETRY_DELETE_SCHEDULED_AUTO_POST_TAG -> retryDeleteScheduledAutoPost()
            // Matches the tags built in showNotificationsAreDisabledError, which end in a changing
            // timestamp.
            dialog.tag?.contains(NOTIFICATIONS_OFF_DIALOG_TAG) == true -> scheduleReminder()
        }
    }

    // SimpleUnfoldModal.InteractionListener
    override fun onPositiveActionClick(dialog: SimpleUnfoldModal) {
        // Only the INSTAGRAM_NOT_INSTALLED_TAG modal is handled here; any other tag falls back to
        // the interface's default implementation.
        when (dialog.tag) {
            INSTAGRAM_NOT_INSTALLED_TAG -> {
                dialog.closeSheet()
                requireActivity().directToInstallInstagram()
            }
            else -> super<SimpleUnfoldModal.InteractionListener>.onPositiveActionClick(dialog)
        }
    }

    // ConfirmationBottomSheet.ConfirmationClickListener
    override fun onPositiveClick(sheetId: String?) {
        // The sheet id is not checked, so any positive click on a confirmation sheet from this
        // fragment opens the app details settings for this package.
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + requireContext().packageName)
            )
        )
    }

    // PlannerBenefitBottomDialog.OnSubscriptionResultListener
    override fun onSubscriptionResult(subscribed: Boolean) {
        // Declining leaves the screen as it is; only a successful subscription is reported.
        when (subscribed) {
            true -> viewModel.interact(ManageMediaInteraction.OnUpsellSuccessfulSubscription)
            false -> Unit
        }
    }

    // PostPublishingIndicatorDialog.InteractionListener
    override fun onCancelPostPublishingButtonClicked(dialog: PostPublishingIndicatorDialog) {
        // Closing the sheet and the cancel interaction both run here; the
        // AutomaticSchedulingViewModel decides what happens to the publish job.
        dialog.closeSheet()
        automaticSchedulingViewModel.interact(AutomaticSchedulingInteraction.OnPublishingPostCancelButtonClicked)
    }

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here, before the fragment starts, so scheduleReminder can launch it later.
        requestPushPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted -> onPermissionResult(isGranted) }
    }

    /**
     * Order matters: the restored progress sheet is found first, then the binding is stored,
     * listeners and observers are attached, and the view model is initialized last so none of its
     * output is missed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Re-attach to an indicator restored by the fragment manager after recreation.
        automaticSchedulingDialog = childFragmentManager.fragments
            .filterIsInstance<PostPublishingIndicatorDialog>()
            .lastOrNull()
        return FragmentManageMediaBinding.inflate(inflater, container, false).apply {
            binding = this
            setupButtonsListeners(this)
            setupCaptionEditText(this)
            bindViewModelObservables(this)
            initializeViewModel()
        }.root
    }

    /**
     * The host is told before super handles the dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        getInteractionListener()?.onManageMediaDialogDismiss(this)
        super.onDismiss(dialog)
    }

    /**
     * Both fields are cleared because the pending share lambda holds the binding, which must not
     * outlive the view.
     */
    override fun onDestroyView() {
        shareToInstagramAction = null
        binding = null
        super.onDestroyView()
    }

    // ExportScreenHost
    override fun onExportOptionSelected(
        dialog: ExportScreenDialog,
        exportOption: ExportOption,
        continuation: UnfoldMediaExporterContinuation
    ) {
        // For the Instagram option, the pending action runs only after the sheet finishes closing
        // and is then cleared, so it runs at most once. For every other option, the view model is
        // told about the choice and the continuation receives an exporter built from the current
        // crop area.
        when(exportOption) {
            // Runs the pending share action once the export sheet is closed.
            is InstagramExportOption -> dialog.closeBottomSheet {
                shareToInstagramAction?.invoke()
                shareToInstagramAction = null
            }
            else -> {
                viewModel.interact(
                    ManageMediaInteraction.OnExportOptionsSelected(
                        option = exportOption
                    )
                )
                continuation(createCropMediaExporter(exportOption))
            }
        }
    }

    /**
     * Reads the media from the arguments on each call, so the tabs match the item this screen was
     * opened for.
     */
    override suspend fun provideExportTabsConfig(): ExportTabsConfig =
        PlannerExportTabsConfig(
            exportOptionsProvider = exportScreenManager.exportOptionsProvider,
            media = getPlannerMedia()
        )

    override fun onExportOptionsUpdated(dialog: ExportScreenDialog, tabIndex: Int) {

        // Only the fact that options changed is forwarded; the dialog and tab index are not sent.
        viewModel.interact(ManageMediaInteraction.OnExportOptionsUpdated)
    }

    /**
     * Success and failure are forwarded to the view model; a cancelled export changes nothing.
     */
    override fun onExportDialogClosed(withResult: ExportResult) {
        when (withResult) {
            is ExportResult.Success -> {
                onExportSuccess(
                    exportOption = withResult.exportOption,
                    outputs = withResult.outputs
                )
            }
            is ExportResult.Failure -> {
                onExportError(
                    cause = withResult.cause
                )
            }
            is ExportResult.Cancelled -> {
                // Nothing to do here..
            }
        }
    }

    /**
     * The tags below are what the listener methods compare against to route clicks from modals.
     */
    companion object {
        /**
         * Argument keys shared by configureArguments and the getters that read them.
         */
        private const val EXTRA_PLANNER_MEDIA = "extra_planner_media"
        private const val EXTRA_PRODUCT_PAGE = "extra_product_page"
        /**
         * Tag under which showNewInstance adds the dialog to the given FragmentManager.
         */
        private const val DIALOG_TAG = "ManageMediaFragment"

        private const val NOTIFICATIONS_OFF_DIALOG_TAG = "NOTIFICATIONS_OFF_DIALOG_TAG"
        private const val INSTAGRAM_NOT_INSTALLED_TAG = "INSTAGRAM_NOT_INSTALLED_TAG"
        private const val AUTOMATIC_SCHEDULING_DIALOG_TAG = "AUTOMATIC_SCHEDULING_DIALOG_TAG"
        private const val RETRY_UPDATE_SCHEDULED_AUTO_POST_TIME_TAG = "RETRY_UPDATE_SCHEDULED_AUTO_POST_TIME_TAG"
        private const val RETRY_DELETE_SCHEDULED_AUTO_POST_TAG = "RETRY_DELETE_SCHEDULED_AUTO_POST_TAG"
        /**
         * Sent with the two retry interactions.
         */
        private const val RETRY_INTERACTION_DELAY = 300L

        /**
         * Writes four entries: two animation resource ids under string keys, the media as a
         * Parcelable, and the page value.
         */
        private fun Bundle.configureArguments(
            media: PlannerMediaViewEntity,
            sourceProductPage: ProductPage
        ) {
            putInt(
                "transition_animation_in",
                com.torlavio.unfold.library.design.R.anim.alpha_slide_in_bottom
            )
            putInt(
                "transition_animation_out",
                com.torlavio.unfold.library.design.R.anim.alpha_slide_out_bottom
            )
            putParcelable(EXTRA_PLANNER_MEDIA, media)
            // If the page value is not a String, null is stored, and getSourceProductPage throws
            // when it reads the arguments.
            putString(EXTRA_PRODUCT_PAGE, sourceProductPage.value as? String)
        }

        /**
         * Builds the fragment, attaches the arguments and shows it under DIALOG_TAG, then returns
         * the instance to the caller.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            plannerMedia: PlannerMediaViewEntity,
            productPage: ProductPage
        ): ManageMediaFragment {
            return ManageMediaFragment().apply {
                // The 4 matches the number of entries configureArguments writes.
                arguments = buildBundle(4) {
                    configureArguments(plannerMedia, productPage)
                }
                // Arguments are set before show, so they exist by the time onCreateView reads
                // them.
                show(fragmentManager, DIALOG_TAG)
            }
        }
    }
}
