/*
 * Renders previews of UnfoldTabs inside an UnfoldSurface, passing hand-built tab lists with an
 * empty string as each item and an empty lambda.
 */
package com.torlavio.unfold.library.design.compose.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

/**
 * This preview mixes tabs with a title and icon, a title only, and an icon only. Every other tab
 * is marked selected, so selected and unselected styling show side by side.
 */
@Preview
@Composable
private fun UnfoldTabsPreview() {
    UnfoldSurface {
        UnfoldTabs(
            UnfoldTabsState(
                listOf(
                    UnfoldTabItemState.Local("", true, titleRes = android.R.string.ok, icon = R.drawable.ic_unfold_story),
                    UnfoldTabItemState.Local("", false, titleRes = android.R.string.cancel, icon = R.drawable.ic_unfold_reels),
                    UnfoldTabItemState.Local("", true, titleRes = android.R.string.copy),
                    UnfoldTabItemState.Local("", false, titleRes = android.R.string.paste),
                    UnfoldTabItemState.Local("", true, icon = R.drawable.ic_plus),
                    UnfoldTabItemState.Local("", false, icon = R.drawable.ic_plus),
                )
            ),
            {}
        )
    }
}

/**
 * This preview leaves out tabs that combine a title and an icon, so each tab shows only text or
 * only an icon.
 */
@Preview
@Composable
private fun UnfoldTabsTextOrIconPreview() {
    UnfoldSurface {
        UnfoldTabs(
            UnfoldTabsState(
                listOf(
                    UnfoldTabItemState.Local("", true, titleRes = android.R.string.copy),
                    UnfoldTabItemState.Local("", false, titleRes = android.R.string.paste),
                    UnfoldTabItemState.Local("", true, icon = R.drawable.ic_plus),
                    UnfoldTabItemState.Local("", false, icon = R.drawable.ic_plus),
                )
            ),
            {}
        )
    }
}
