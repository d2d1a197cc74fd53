/*
 * Shows a story's items full screen as ViewPager pages with a cube transition. Each StoryItem
 * becomes a LayoutItemPreviewFragment, carrying the item and this fragment's container size.
 * SwipeDismissTouchListener handles touches on the pager: a tap on the left or right quarter steps
 * one page or, at an end, dismisses. Swipe-to-dismiss is offered only on the first and last pages.
 * On resume the screen is reported to analytics.
 */
package com.torlavio.unfold.dialogs

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlavio.unfold.R
import com.torlavio.unfold.fragments.LayoutItemPreviewFragment
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.util.FireBaseAnalyticsManager
import com.torlavio.unfold.library.design.itemdecorators.CubeOutTransformer
import com.torlavio.unfold.views.SwipeDismissTouchListener

class PreviewFragment : BaseDialogFragment() {

    var story: Story? = null
    /**
     * Filled once in onCreateView; the adapter serves pages by index from this list.
     */
    val fragments = ArrayList<LayoutItemPreviewFragment>()

    /**
     * Width and height are copied only when this fragment has arguments; a missing key reads as 0f
     * from Bundle.getFloat.
     */
    private fun addFragment(storyItem: StoryItem) {
        val bundle = Bundle()

        bundle.putSerializable(STORY_ITEM, storyItem)
        if (arguments != null) {
            bundle.putFloat(CONTAINER_WIDTH, arguments!!.getFloat(CONTAINER_WIDTH))
        }
        if (arguments != null) {
            bundle.putFloat(CONTAINER_HEIGHT, arguments!!.getFloat(CONTAINER_HEIGHT))
        }

        val f = LayoutItemPreviewFragment()
        f.arguments = bundle
        fragments.add(f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val mainWrapper: ViewGroup = inflater.inflate(R.layout.fragment_preview, container, false) as ViewGroup

        val pager: ViewPager = mainWrapper.findViewById(R.id.preview_pager)

        val touchListener = SwipeDismissTouchListener(mainWrapper)

        // The Story arrives as a Serializable under the "STORY" key.
        story = arguments?.getSerializable("STORY") as Story
        story?.storyItems?.let {
            for (s in it) addFragment(s)
        }

        // childFragmentManager is used because the pages are nested inside this dialog fragment.
        pager.adapter = PreviewItemsAdapter(childFragmentManager)

        pager.setPageTransformer(false, CubeOutTransformer())
        pager.setOnTouchListener(touchListener)

        touchListener.setCallbacks(object : SwipeDismissTouchListener.DismissCallbacks {
            override fun onDismiss(view: View, token: Any?) {
                mainWrapper.removeView(mainWrapper)
                dismissAllowingStateLoss()
            }

            // With a pager 800 wide, taps below 200 go back a page and taps above 600 go forward;
            // taps in between do nothing.
            override fun onClick(downX: Float) {
                if (downX < pager.width / 4.toFloat()) {
                    if (pager.currentItem != 0) {
                        pager.currentItem = pager.currentItem - 1
                    } else {
                        touchListener.performDismissRight()
                    }
                }
                if (downX > pager.width * 3.toFloat() / 4.toFloat()) {
                    if (pager.currentItem != pager.adapter!!.count - 1) {
                        pager.currentItem = pager.currentItem + 1
                    } else {
                        touchListener.performDismissLeft()
                    }
                }
            }

            // A left swipe-dismiss is allowed only on the last page, and a right swipe-dismiss
            // only on the first.
            override fun canSwipeLeft(): Boolean {
                return pager.currentItem == pager.adapter!!.count - 1
            }

            override fun canSwipeRight(): Boolean {
                return pager.currentItem == 0
            }
        })

        return mainWrapper
    }

    override fun onResume() {
        super.onResume()
        FireBaseAnalyticsManager.trackScreen(activity as AppCompatActivity , FireBaseAnalyticsManager.ScreenType.PreviewStoryScreen , PreviewFragment::class.java.toString())
    }

    inner class PreviewItemsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Writes the position into the stored fragment's own arguments, then returns that same
         * instance.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = fragments[position]
            val bundle = fragment.arguments
            bundle?.putInt(POSITION, position)
            return fragment
        }

        override fun getCount(): Int =  fragments.size

        /**
         * Objects no longer in the list report POSITION_NONE, which tells the pager to remove
         * their pages.
         */
        override fun getItemPosition(`object`: Any): Int {
            return if (fragments.indexOf(`object`) == -1) {
                PagerAdapter.POSITION_NONE
            } else
                fragments.indexOf(`object`)
        }

    }

    companion object {
        const val STORY_ITEM = "story_item"
        const val POSITION = "position"
        const val CONTAINER_WIDTH = "container_width"
        const val CONTAINER_HEIGHT = "container_height"
    }

}
