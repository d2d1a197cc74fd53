package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu

import androidx.compose.ui.tooling.preview.Preview

/**
 * The design's preview of a composable on the editor's dark background.
 */
@Preview(showBackground = true, backgroundColor = 0xFF000000)
annotation class UnfoldPreview
