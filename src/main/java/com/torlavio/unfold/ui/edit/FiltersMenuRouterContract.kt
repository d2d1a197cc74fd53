package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.models.FilterInfo

/** Opens and closes the filters sheet over the media of a page. */
interface FiltersMenuRouterContract {
    /** The sheet for the media element whose order number is [orderNumber], starting at [filterInfo]. */
    fun openFiltersMenu(orderNumber: Int, filterInfo: FilterInfo?)

    /** The sheet closed with [filterInfo] as the media's filter (null: none). */
    fun hideFiltersMenu(filterInfo: FilterInfo?)
}
