package com.torlavio.unfold.sdui.domain.deeplink

/**
 * The tab a deep link points at, as an "unfold://" link: a tab is selected when this value
 * contains the tab's own path.
 */
sealed class SduiTabPath(val value: String) {

    sealed class Hardcoded(value: String) : SduiTabPath(value) {
        data object Reels : Hardcoded("unfold://video")
    }

    data class Dynamic(val path: String) : SduiTabPath(path)
}
