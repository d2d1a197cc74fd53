package com.torlavio.unfold.dialog.bottomsheet

import android.content.DialogInterface
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavio.unfold.android.util.extension.InitialMargin
import com.torlavio.unfold.android.util.extension.InitialPadding
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets

/**
 * A bottom sheet that shows [layoutResId] (also passed as [layoutId]) and keeps its content above
 * the navigation bar.
 */
open class BaseBottomSheetDialogFragment(
    @LayoutRes layoutResId: Int = 0,
    @LayoutRes layoutId: Int = layoutResId
) : BottomSheetDialogFragment(layoutId) {

    /** The dialog's theme; 0 keeps the default bottom sheet theme. */
    open val dialogStyleRes: Int = 0

    override fun getTheme(): Int = if (dialogStyleRes != 0) dialogStyleRes else super.getTheme()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.doOnApplyWindowInsets { v, insets, padding, margin ->
            applyWindowInsets(view, this, v, insets, padding, margin)
        }
    }

    override fun onStart() {
        super.onStart()
        onShown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onHidden()
        super.onDismiss(dialog)
    }

    /** Called once the sheet is on screen. */
    open fun onShown() {}

    /** Called as the sheet goes away, whether hidden by the code or dismissed by the user. */
    open fun onHidden() {}

    /** Hides the sheet. */
    open fun hideSheet() {
        dismiss()
    }

    /** Closes the sheet; subclasses that must do more on closing add it here. */
    open fun closeSheet() {
        hideSheet()
    }

    /** Lets the sheet be dragged only from [view] (its handle); the rest of the content doesn't drag it. */
    @SuppressLint("ClickableViewAccessibility")
    fun overrideDraggingView(view: View) {
        val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
        behavior.isDraggable = false
        view.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> behavior.isDraggable = true
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> behavior.isDraggable = false
            }
            false
        }
    }

    companion object {
        /** Pads [target]'s bottom by the navigation bar, on top of the padding it had. */
        @JvmStatic
        fun applyWindowInsets(
            view: View,
            fragment: BaseBottomSheetDialogFragment,
            target: View,
            insets: WindowInsetsCompat,
            initialPadding: InitialPadding,
            initialMargin: InitialMargin
        ) {
            target.updatePadding(
                bottom = initialPadding.bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            )
        }
    }
}

/**
 * The nearest [BaseBottomSheetDialogFragment] among this fragment's parents, for a screen shown
 * inside a sheet; throws when the fragment is not inside one.
 */
fun Fragment.requireParentBaseBottomSheetDialogFragment(): BaseBottomSheetDialogFragment {
    var parent = parentFragment
    while (parent != null) {
        if (parent is BaseBottomSheetDialogFragment) return parent
        parent = parent.parentFragment
    }
    throw IllegalStateException("Fragment $this is not inside a BaseBottomSheetDialogFragment")
}
