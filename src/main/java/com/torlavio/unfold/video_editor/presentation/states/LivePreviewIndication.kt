/*
 * Three indications a live preview can show: none, loading or failure.
 */
package com.torlavio.unfold.video_editor.presentation.states

enum class LivePreviewIndication {
    None,
    Loading,
    Failure
}
