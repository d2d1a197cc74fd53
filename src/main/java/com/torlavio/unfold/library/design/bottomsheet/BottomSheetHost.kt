/*
 * Shows a fragment inside a bottom sheet view placed over a caller's ViewGroup, and removes both
 * again when the sheet is hidden. The companion show builds a themed host, adds it to the
 * ViewGroup, commits a BottomSheetHostFragment into the host's fragment container, then commits
 * the caller's fragment into that fragment's own view. Opening waits until the host has been laid
 * out. Dismissal comes from a tap outside the content, a swipe that hides it, or a direct hide
 * call. Each of these runs hide, which can tear down the fragments and detach the view before the
 * hidden callbacks run.
 */
package com.torlavio.unfold.library.design.bottomsheet

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.databinding.LayoutBottomSheetHostBinding
import com.torlavio.unfold.library.design.extension.dimenResOf

class BottomSheetHost private constructor(
    context: Context
) : FrameLayout(context), BottomSheet {

    /**
     * Inflated with this view as parent, so binding.root and the content sheet live inside this
     * FrameLayout.
     */
    private val binding = LayoutBottomSheetHostBinding.inflate(LayoutInflater.from(context), this)

    override val selfView: ViewGroup = this
    /**
     * Set by show and cleared by hide when auto clean-up is on; while null, findFragmentByTag
     * returns null.
     */
    private var hostFragment: BottomSheetHostFragment? = null

    private var autoCleanUpOnDismiss = true
    /**
     * Callback passed to show; hide runs it after the callback given to that hide call.
     */
    private var onHidden: () -> Unit = {}
    /**
     * Making the content clickable absorbs taps inside the sheet, so only taps on the surrounding
     * root reach the hide listener; false turns both off.
     */
    var dismissOnClickOutside = true
        set(value) {
            field = value
            binding.content.isClickable = value
            binding.content.isFocusable = value
            if (value) {
                binding.root.setOnClickListener { hide() }
            } else {
                binding.root.setOnClickListener(null)
            }
            binding.root.isClickable = value
            binding.root.isFocusable = value
        }
    private var applyBottomInsetsPadding = false
        set(value) {
            field = value
            if (value) {
                // The listener is installed only when the flag becomes true; setting it back to
                // false leaves the listener in place.
                ViewCompat.setOnApplyWindowInsetsListener(
                    binding.content,
                    WindowInsetsPaddingListener()
                )
            }
        }

    init {
        // Stops a multi-touch gesture from being split between child views, so one view receives
        // all pointers of it.
        isMotionEventSplittingEnabled = false
        // An invisible view is still measured and laid out, so the layout check and listener in
        // show still fire before the sheet is opened.
        visibility = INVISIBLE
        dismissOnClickOutside = true
        setBackgroundResource(R.color.color_transparent)
        setupBottomSheetDismissBehavior()
        if (applyBottomInsetsPadding) {
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.content,
                WindowInsetsPaddingListener()
            )
        }
    }

    private fun setupBottomSheetDismissBehavior() {
        // Starting expanded with skipCollapsed means a downward swipe moves straight to hidden,
        // with no collapsed stop in between.
        BottomSheetBehavior.from(binding.content).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Routing the hidden state through hide makes a swipe-away run the same
                    // clean-up and callbacks as a tap outside.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        hide()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    fun isDraggable(isDraggable: Boolean) {
        BottomSheetBehavior.from(binding.content).isDraggable = isDraggable
    }

    fun showRoundedCorners(rounded: Boolean) {
        val drawable = if (rounded) {
            ContextCompat.getDrawable(
                context, R.drawable.bottom_dialog_background
            )
        } else null
        binding.content.background = drawable
    }

    fun setupFooter(
        title: String,
        backOnClickListener: View.OnClickListener,
        @DrawableRes backIconRes: Int? = null,
        closeOnClickListener: View.OnClickListener? = null,
        @DrawableRes closeIconRes: Int? = null,
    ) {
        binding.footerTitle.text = title
        binding.buttonBack.setOnClickListener(backOnClickListener)
        // The icon is replaced only when a resource is given; otherwise the layout's icon stays.
        backIconRes?.let(binding.buttonBack::setImageResource)
        binding.buttonClose.setOnClickListener(closeOnClickListener)
        // The close button shows only when a listener is passed, so a null listener hides it
        // rather than leaving a dead button.
        binding.buttonClose.isVisible = closeOnClickListener != null
        closeIconRes?.let(binding.buttonClose::setImageResource)
    }

    fun setFooterVisibility(isVisible: Boolean) {
        binding.footerDivider.isVisible = isVisible
        binding.footer.isVisible = isVisible
    }

    fun showHandle(show: Boolean) {
        binding.bottomSheetHandle.isVisible = show
    }

    fun findFragmentByTag(tag: String): Fragment? {
        return hostFragment?.childFragmentManager?.findFragmentByTag(tag)
    }

    override fun hide(onHidden: () -> Unit) {
        super.hide {
            if (autoCleanUpOnDismiss) {
                // Child fragments are removed before the view is detached; the host fragment
                // reference is dropped so later lookups return null.
                hostFragment?.removeSelf()
                hostFragment = null
                (parent as? ViewGroup)?.removeView(this)
            }
            onHidden()
            this.onHidden.invoke()
        }
    }

    companion object {
        fun show(
            viewGroup: ViewGroup,
            fragmentManager: FragmentManager,
            fragment: Fragment,
            tag: String? = null,
            dismissOnClickOutside: Boolean = true,
            autoCleanUpOnDismiss: Boolean = true,
            @DimenRes translationZ: Int = R.dimen.size_8,
            @StyleRes bottomSheetTheme: Int = R.style.AppTheme_DarkMode,
            applyBottomInsetsPadding: Boolean = false,
            onOpened: () -> Unit = {},
            onHidden: () -> Unit = {},
        ): BottomSheetHost? {
            // commitNow throws once state is saved, so no sheet is created; callers must handle
            // the null result.
            if (fragmentManager.isStateSaved) {
                return null
            }

            val sheet = BottomSheetHost(
                ContextThemeWrapper(viewGroup.context, bottomSheetTheme)
            ).apply {
                this.dismissOnClickOutside = dismissOnClickOutside
                this.autoCleanUpOnDismiss = autoCleanUpOnDismiss
                this.applyBottomInsetsPadding = applyBottomInsetsPadding
                // The dimension resource is resolved through dimenResOf, which lifts the sheet
                // above its siblings in the ViewGroup.
                this.translationZ = dimenResOf(context, translationZ).toFloat()
            }
            viewGroup.addView(sheet, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

            val newFragment = BottomSheetHostFragment()
            sheet.hostFragment = newFragment
            // Synchronous commits ensure newFragment's view exists before requireView is called
            // for the child commit below.
            fragmentManager.commitNow {
                replace(R.id.fragment_container, newFragment)
            }

            newFragment.childFragmentManager.commitNow {
                // The container is the FrameLayout with a generated id that
                // BottomSheetHostFragment creates as its view.
                replace(newFragment.requireView().id, fragment, tag)
            }

            // Opening only after a finished layout pass gives the sheet its real size; otherwise
            // the first layout change triggers it.
            if (sheet.isLaidOut && !sheet.isLayoutRequested) {
                sheet.open(onOpened = onOpened)
            } else {
                sheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                    ) {
                        // The listener removes itself first, so open runs once and not on later
                        // layout changes.
                        sheet.removeOnLayoutChangeListener(this)
                        sheet.open(onOpened = onOpened)
                    }
                })
            }

            sheet.onHidden = onHidden

            return sheet
        }

        /**
         * Sets the sheet's bottom padding to the system-bar bottom inset and keeps the other three
         * paddings; for a 48 px navigation bar the bottom padding becomes 48 px.
         */
        private class WindowInsetsPaddingListener : androidx.core.view.OnApplyWindowInsetsListener {
            override fun onApplyWindowInsets(
                view: View,
                insets: WindowInsetsCompat,
            ): WindowInsetsCompat {
                val windowBottomInset = insets.getInsets(Type.systemBars()).bottom
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    windowBottomInset
                )
                // The insets are returned unchanged, so other views still receive them.
                return insets
            }
        }
    }

}
