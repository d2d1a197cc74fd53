/*
 * Compose previews for the effect list: a small "none" icon and one full effect list page. The
 * page preview fills the effects row with every EffectItem entry, shown locked and unselected, and
 * adds two placeholder presets, of which only the first is selected. The page is passed an empty
 * string, null and 12.0 as its remaining arguments.
 */
package com.torlavio.unfold.fragments.filter

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon

/**
 * It is private and takes no parameters, so it is used only by the tooling preview pane.
 */
@Preview
@Composable
private fun previewNoneIcon() {
    UnfoldIcon(
        painterResource(R.drawable.ic_unfold_none),
        Modifier.size(20.dp),
    )
}

/**
 * The URL and preset strings are empty, so the two preset items differ only in whether they are
 * selected.
 */
private fun previewColorPreset(isSelected: Boolean) =
    EffectPresetItemState("", isSelected, EffectPreset("", ""))

@Composable
@Preview
fun previewEffectListPage() {
    EffectListPageLayout(
        EffectsListPageState(
            type = EffectType.ColorFilter,
            effects = EffectItem.entries.map { effectItem ->
                EffectItemState(
                    name = effectItem.title,
                    previewUrl = effectItem.previewUrl,
                    effectItem = effectItem,
                    isLocked = true,
                    isSelected = false
                )
            },
            presets = listOf(previewColorPreset(true), previewColorPreset(false))
        ),
        "",
        null,
        12.0,
    )
}
