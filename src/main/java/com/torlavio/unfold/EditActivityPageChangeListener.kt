/*
 * Page change listener that closes the text editor and then tells the newly current page it was
 * selected, each time the pager selects a page.
 */
package com.torlavio.unfold

import androidx.viewpager.widget.ViewPager

internal class EditActivityPageChangeListener(
    private val activity: EditActivity
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        activity.textToolsView?.hideTextEditor()
        activity.currentPage?.onPageSelected()
    }
}
