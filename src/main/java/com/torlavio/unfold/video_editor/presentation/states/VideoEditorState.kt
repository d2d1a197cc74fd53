package com.torlavio.unfold.video_editor.presentation.states

/**
 * The editor screen: the project's title and info label, the loading/content containers with the
 * subscription badge, undo and redo, the preview (live or a rendered video), what the media
 * picker's result does, and whether slots may have variable lengths.
 */
data class VideoEditorState(
    val projectState: ProjectDataState = ProjectDataState(),
    val containerState: ProjectContainerState = ProjectContainerState(),
    val undoRedoState: ProjectUndoRedoState = ProjectUndoRedoState(),
    val previewState: PreviewState = PreviewState.Unset,
    val mediaPickerAction: MediaPickerAction? = null,
    val isVariableSlotLengthAvailable: Boolean = false,
    val showFreeVideoOptionCallout: Boolean = false,
) {
    val isUsingLivePreview: Boolean
        get() = previewState is PreviewState.Live
}
