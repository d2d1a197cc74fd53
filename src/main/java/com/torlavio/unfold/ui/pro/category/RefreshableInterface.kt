package com.torlavio.unfold.ui.pro.category

/** A page that reloads its content when its host asks, as after a sync of the brand assets. */
interface RefreshableInterface {
    fun refresh()
}
