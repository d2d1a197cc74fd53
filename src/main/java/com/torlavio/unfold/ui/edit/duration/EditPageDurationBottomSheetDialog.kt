/*
 * Shows a bottom sheet for editing a page duration and reports the edited value back to its host.
 * The starting duration is stored in milliseconds by showNewInstance, the sheet body is drawn by a
 * Compose layout, and the view model sends commands that can close the sheet. When the sheet is
 * hidden, the view model's current duration is compared with the starting value, and only a
 * changed duration is passed to the host through EventConsumer.
 */
package com.torlavio.unfold.ui.edit.duration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.databinding.BottomSheetDialogEditPageDurationBinding
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration

@AndroidEntryPoint
class EditPageDurationBottomSheetDialog : Hilt_EditPageDurationBottomSheetDialog(R.layout.bottom_sheet_dialog_edit_page_duration) {

    interface EventConsumer {
        fun onUpdateDuration(nextDuration: Duration)
    }

    private val binding by viewBinding(BottomSheetDialogEditPageDurationBinding::bind)
    private val viewModel: EditPageDurationViewModel by viewModels()

    /**
     * The parent fragment is checked before the activity; if neither implements EventConsumer this
     * is null and the update is dropped.
     */
    private val eventConsumer: EventConsumer?
        get() = parentFragment as? EventConsumer ?: activity as? EventConsumer

    private var sourceDurationMillis: Long by fragmentArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            UnfoldTheme {
                EditPageDurationBottomSheetLayout()
            }
        }
        // Commands are observed under a tag derived from the view lifecycle owner
        val viewLifecycleOwner = viewLifecycleOwner
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { viewCommand ->
            when (viewCommand) {
                is EditPageDurationCommand -> handleCommand(viewCommand = viewCommand)
            }
        }
    }

    /**
     * Runs on every hide, including one triggered by a CloseSheet command, so the host hears about
     * a change however the sheet is closed.
     */
    override fun onHidden() {
        notifyConsumer()
    }

    private fun handleCommand(viewCommand: EditPageDurationCommand) {
        when (viewCommand) {
            is EditPageDurationCommand.CloseSheet -> hideSheet()
        }
    }

    private fun notifyConsumer() {
        val nextDuration = viewModel.screenState.value.currentDuration

        // Compared in whole milliseconds, so a source of 90000 and a current duration of 1m30s
        // count as unchanged and no callback is sent.
        if (sourceDurationMillis != nextDuration.inWholeMilliseconds) {
            eventConsumer?.onUpdateDuration(nextDuration)
        }
    }

    companion object {
        private const val DIALOG_TAG = "EditPageDurationBottomSheetDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            sourceDuration: Duration
        ): EditPageDurationBottomSheetDialog =
            EditPageDurationBottomSheetDialog()
                .apply {
                    // Assigned before show so the starting duration is stored before the dialog is
                    // added to the fragment manager.
                    this.sourceDurationMillis = sourceDuration.inWholeMilliseconds
                    show(fragmentManager, DIALOG_TAG)
                }
    }
}
