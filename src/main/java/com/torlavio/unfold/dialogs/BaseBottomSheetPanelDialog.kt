/*
 * Bottom-sheet dialog base that inflates the subclass's layout and opens fully expanded. Once the
 * dialog is shown, a state callback snaps the sheet back to expanded whenever a drag begins while
 * isDraggingAllowed is false. overrideDraggingView clears that flag and hands it to a chosen
 * view's touch events, so after that call a drag survives only while that view is reporting move
 * events.
 */
package com.torlavio.unfold.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavio.unfold.app

abstract class BaseBottomSheetPanelDialog(@LayoutRes val layoutRes: Int) : BottomSheetDialogFragment() {

    /**
     * Starts true, so a sheet that never calls overrideDraggingView drags freely; the touch
     * listener writes this flag and the sheet callback reads it.
     */
    private var isDraggingAllowed: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to app when the fragment has no context.
        val dialog = BottomSheetDialog(context ?: app, com.torlavio.unfold.library.design.R.style.BottomPanelDialogStyle)
        dialog.setOnShowListener { _ ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            if (!isDraggingAllowed) {
                                // restore state if dragging is not allowed
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {/*no-op*/
                }
            })
        }
        return dialog
    }

    open override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun overrideDraggingView(view: View) {
        isDraggingAllowed = false
        // Every touch event overwrites the flag: ACTION_MOVE allows a drag, while any other action
        // blocks it. Returning true consumes every event, so the view's own click handling never
        // receives them.
        view.setOnTouchListener { _, event ->
            isDraggingAllowed = when (event.action) {
                MotionEvent.ACTION_MOVE -> true
                else -> false
            }
            true
        }
    }
}
