package com.torlavio.unfold.library.design.extension

import androidx.viewpager2.widget.ViewPager2

/**
 * Creates an [ViewPager2.OnPageChangeCallback] and registers it with this [ViewPager2]
 * callback acts only on [ViewPager2.OnPageChangeCallback.onPageSelected]
 */
inline fun ViewPager2.onPageSelected(crossinline action: (index: Int) -> Unit) {
    // The callback isn't returned, so it can't be unregistered. Each call adds another one for the
    // pager's lifetime.
    registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                action(position)
            }
        }
    )
}
