/*
 * Default tab bar state: all Tab entries, the first one selected and more options hidden. first()
 * throws if tabs is empty.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit.tabs

import com.torlavio.unfold.video_editor.presentation.R

data class MediaTrackEditorTabsState(
    val tabs: List<Tab> = Tab.entries,
    val selected: Tab = tabs.first(),
    val showMoreOptions: Boolean = false,
) {
    enum class Tab(val titleRes: Int) {
        EFFECTS(R.string.effects)
    }
}
