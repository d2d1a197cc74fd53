/*
 * Holds composable lambdas as object fields, so each lambda is created once and reused rather than
 * rebuilt on every recomposition. One field holds the content of a done button: a check icon
 * followed by a one-line caption. The other field holds a preview that renders the track editor
 * bottom sheet with a default state and the sheet shown.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video_editor.presentation.R

internal object ComposableSingletonsMediaTrackEditorBottomSheetLayoutKt {

    /**
     * The RowScope receiver means this lambda must be used as row content, for example inside a
     * button. The icon has no content description because the adjacent text carries the label.
     */
    internal val doneButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = UnfoldTheme.icons.check,
            contentDescription = null,
            tint = UnfoldTheme.colors.primaryIcon,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(23.dp)
        )
        VerticalOffsetText(
            text = stringResource(R.string.picker_done),
            style = UnfoldTheme.typography.captionSmallMedium,
            maxLines = 1,
            modifier = Modifier.padding(end = 9.dp)
        )
    }

    /**
     * Uses a default MediaTrackEditorState and SheetState.Shown, so the preview renders the sheet
     * open with no prior setup.
     */
    internal val previewContent: @Composable () -> Unit = {
        MediaTrackEditorBottomSheetLayout(
            state = MediaTrackEditorState(),
            sheetState = SheetState.Shown
        )
    }
}
