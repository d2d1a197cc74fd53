package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

// Content of the confirm button: a check icon.
internal val confirmButtonContent: @Composable RowScope.() -> Unit = {
    UnfoldIcon(UnfoldTheme.icons.check)
}

// Bottom menu shown with a selected track, on a dark background.
internal val bottomMenuPreview: @Composable () -> Unit = {
    VideoTimelineEditorBottomMenu(
        state = VideoTimelineEditorBottomMenuState(
            hasConfirmButton = true,
            actions = listOf(
                VideoTimelineEditorBottomMenuAction.Reorder,
                VideoTimelineEditorBottomMenuAction.Delete
            )
        ),
        modifier = Modifier.background(Gray900)
    )
}
