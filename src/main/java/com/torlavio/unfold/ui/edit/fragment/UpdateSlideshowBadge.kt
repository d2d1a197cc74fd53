/*
 * Passes the slideshow flag, the slide count and the allowed media-count range to the view's
 * badge, and is skipped when the view is null.
 */
package com.torlavio.unfold.ui.edit.fragment

internal fun LayoutItemPresenter.updateSlideshowBadge(
    isSlideshow: Boolean,
    slideCount: Int,
    minMediaCount: Int,
    maxMediaCount: Int
) {
    view?.updateSlideshowBadge(
        isSlideshow,
        slideCount,
        minMediaCount,
        maxMediaCount
    )
}
