/*
 * Models what the editor's progress overlay shows: nothing, an indeterminate Preparing state, or a
 * ProgressState that pairs a step's progress with the slice of the overall bar that step fills.
 * The default import and preview slices adjoin at 0.3 and together span FULL_RANGE.
 */
package com.torlavio.unfold.video_editor.presentation.components.loading

sealed interface VideoEditorProgressOverlayState {

  data object Hidden : VideoEditorProgressOverlayState

  sealed interface Shown : VideoEditorProgressOverlayState

  sealed interface ProgressState : Shown {
    val range: ClosedRange<Float>
    /**
     * Local to the step, from 0 to 1 within range rather than across the whole bar.
     */
    val progressValue: Float
  }

  data object Preparing : Shown

  data class ImportingMedias(
    val current: Int,
    val overall: Int,
    override val range: ClosedRange<Float> = DEFAULT_IMPORT_RANGE,
    override val progressValue: Float,
  ) : ProgressState

  data class BuildingPreview(
    override val range: ClosedRange<Float> = DEFAULT_PREVIEW_BUILDING_RANGE,
    override val progressValue: Float,
  ) : ProgressState

  companion object {
    val FULL_RANGE = 0f..1f
    val DEFAULT_IMPORT_RANGE = 0f..0.3f
    val DEFAULT_PREVIEW_BUILDING_RANGE = 0.3f..1f
  }
}
