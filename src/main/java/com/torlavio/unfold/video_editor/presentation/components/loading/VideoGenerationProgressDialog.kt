/*
 * Shows a dialog that cannot be cancelled and reports progress across staged steps. Callers show
 * it under a fixed tag and then call render with ProgressState values. Render maps each step's
 * local progress into that step's slice of the overall bar, then sets the bar position and a
 * caption with the step's details and the overall percent.
 */
package com.torlavio.unfold.video_editor.presentation.components.loading

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.dialog.BaseDialogFragment
import com.torlavio.unfold.video_editor.presentation.R
import com.torlavio.unfold.video_editor.presentation.databinding.VideoGenerationProgressComponentBinding
import kotlin.math.roundToInt

class VideoGenerationProgressDialog : BaseDialogFragment() {

  private val binding: VideoGenerationProgressComponentBinding by viewBinding(
    VideoGenerationProgressComponentBinding::bind
  )

  /**
   * Linear mapping into range: for ImportingMedias with the default 0..0.3 and progressValue 0.5,
   * the result is 0.3 × 0.5 + 0 = 0.15.
   */
  private fun computeMergedTasksProgress(progressState: VideoEditorProgressOverlayState.ProgressState): Float {
    return (progressState.range.endInclusive - progressState.range.start) *
      progressState.progressValue +
      progressState.range.start
  }

  private fun selectProgressCaption(
    progressState: VideoEditorProgressOverlayState.ProgressState,
    visibleProgressValue: Float,
  ): String {
    // This is the overall percent, not the step's own. An overall value of 0.15 shows as 15 even
    // though the import step is halfway done.
    val visibleProgressPercent = (visibleProgressValue * 100f).roundToInt()
    return when (progressState) {
      is VideoEditorProgressOverlayState.ImportingMedias ->
        getString(
          R.string.video_editor_importing_media,
          progressState.current,
          progressState.overall,
          visibleProgressPercent
        )

      is VideoEditorProgressOverlayState.BuildingPreview ->
        getString(R.string.video_editor_building_preview, visibleProgressPercent)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)

    // Back presses and outside touches cannot dismiss the dialog, so it stays up until code closes
    // it.
    isCancelable = false

    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflates with the fragment's own layoutInflater, ignoring the passed inflater and container.
    return VideoGenerationProgressComponentBinding.inflate(layoutInflater).root
  }

  fun render(progress: VideoEditorProgressOverlayState.ProgressState) {
    // Ignore renders while the view is not created yet.
    if (view == null) return

    val computeMergedTasksProgress = computeMergedTasksProgress(progress)

    // The overall fraction is scaled to thousandths, so 0.15 becomes 150.
    binding.progressBar.progress =
      (computeMergedTasksProgress * 1000f).roundToInt()
    binding.saveTitle.text = selectProgressCaption(progress, computeMergedTasksProgress)
  }

  fun show(manager: FragmentManager) {
    // Every instance uses the same DIALOG_KEY tag.
    super.show(manager, DIALOG_KEY)
  }

  private companion object {
    const val DIALOG_KEY = "VideoGenerationProgressComponent"
  }
}
