package com.torlavio.unfold.ui.edit

/** Opens and closes the filter extras sheet (copy, paste, clear, apply to all, save). */
interface FilterExtrasMenuRouterContract {
    fun openFilterExtrasMenu()

    fun hideFilterExtrasMenu()
}
