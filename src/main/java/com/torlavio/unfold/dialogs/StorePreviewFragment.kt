/*
 * Pages through a pack's preview images in a dialog that the user can swipe or tap away.
 * onCreateView reads the "pack" argument and lists the asset files in the "<pack>_preview" folder
 * into items. PreviewItemsAdapter makes one ImageView per name from AppManager's memory cache. A
 * SwipeDismissTouchListener on the pager closes the dialog only past the first or last page.
 */
package com.torlavio.unfold.dialogs

import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.torlavio.unfold.AppManager
import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.itemdecorators.CubeOutTransformer
import com.torlavio.unfold.views.SwipeDismissTouchListener

class StorePreviewFragment : BaseDialogFragment() {

    var pack: String? = null
    /**
     * Asset file names from the preview folder, filled in onCreateView; if there is no activity it
     * stays empty, so the adapter has zero pages.
     */
    var items = arrayOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreate(savedInstanceState)

        val root = inflater.inflate(R.layout.fragment_preview, container, false) as ViewGroup
        val pager = root.findViewById<ViewPager>(R.id.preview_pager)
        val touchListener = SwipeDismissTouchListener(root)
        pack = arguments?.getString("pack")

        activity?.assets?.let { items = it.list("${pack}_preview") }
        pager.adapter = PreviewItemsAdapter()
        pager.setPageTransformer(false, CubeOutTransformer())
        pager.setOnTouchListener(touchListener)

        touchListener.setCallbacks(object : SwipeDismissTouchListener.DismissCallbacks {
            // A right swipe dismisses only on the first page and a left swipe only on the last, so
            // swipes on other pages just page; with no items the last index is -1 and a left swipe
            // never dismisses.
            override fun canSwipeRight(): Boolean = pager.currentItem == 0
            override fun canSwipeLeft(): Boolean = pager.currentItem == items.size - 1
            override fun onDismiss(view: View, token: Any?) {
                root.removeView(root)
                dismissAllowingStateLoss()
            }

            // Taps on the outer quarters page back or forward, dismissing past either end
            override fun onClick(x: Float) {
                // With a 400 px pager, x below 100 pages back, x above 300 pages forward, and taps
                // in the middle half do nothing.
                if (x < pager.width / 4f) {
                    if (pager.currentItem != 0) {
                        pager.currentItem = pager.currentItem - 1
                    } else {
                        touchListener.performDismissRight()
                    }
                }

                if (x > pager.width * 3f / 4f) {
                    if (pager.currentItem != items.size - 1) {
                        pager.currentItem = pager.currentItem + 1
                    } else {
                        touchListener.performDismissLeft()
                    }
                }
            }
        })

        return root
    }

    inner class PreviewItemsAdapter : PagerAdapter() {
        override fun getCount(): Int = items.size

        /**
         * instantiateItem returns the ImageView itself as the page key, so an identity check pairs
         * each page with its view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object` as ImageView

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = ImageView(activity)
            // The cache key is the image's asset path; if AppManager has no instance, the view
            // gets a null drawable.
            view.setImageDrawable(AppManager.getInstance()?.getBitmapFromMemCache("${pack}_preview/${items[position]}"))
            // -1 by -1 is MATCH_PARENT in both directions, so each image fills its page.
            container.addView(view, ViewGroup.LayoutParams(-1, -1))

            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as ImageView)
        }

    }


}
