package com.torlavio.unfold.library.design.bottomtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.databinding.LayoutBottomToolbarBinding

/**
 * The bar at the bottom of a sheet: a divider on top, a back button at the start and a centred
 * title.
 */
class UnfoldBottomToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBottomToolbarBinding.inflate(LayoutInflater.from(context), this)

    init {
        (binding.bottomBarSeparator.layoutParams as LayoutParams).gravity = Gravity.TOP
        (binding.bottomBarBack.layoutParams as LayoutParams).gravity = Gravity.START or Gravity.CENTER_VERTICAL
        (binding.bottomBarTitle.layoutParams as LayoutParams).gravity = Gravity.CENTER
    }

    fun setTitle(title: CharSequence) {
        binding.bottomBarTitle.text = title
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        binding.bottomBarBack.setOnClickListener { listener() }
    }

    /** Shows the close button at the end, which runs [listener] when tapped. */
    fun setOnCloseClick(listener: () -> Unit) {
        val close = findViewById<View>(R.id.button_close)!!
        close.visibility = VISIBLE
        close.setOnClickListener { listener() }
    }
}
