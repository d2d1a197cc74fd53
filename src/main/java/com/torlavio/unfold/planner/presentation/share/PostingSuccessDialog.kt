/*
 * A bottom sheet confirming a finished post, closed through its done button. showNewInstance
 * creates and shows it with no arguments. onCreateDialog ignores outside touches and skips the
 * collapsed state. The binding exists only between onViewCreated and onDestroyView.
 */
package com.torlavio.unfold.planner.presentation.share

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetPostingSuccessBinding

class PostingSuccessDialog : BaseBottomSheetDialogFragment(
    layoutId = R.layout.bottom_sheet_posting_success
) {

    companion object {

        private const val TAG = "PostingSuccessDialog"

        fun showNewInstance(fragmentManager: FragmentManager): PostingSuccessDialog {
            return PostingSuccessDialog().apply {
                show(fragmentManager, TAG)
            }
        }
    }

    /**
     * Kept only while the view exists; onDestroyView sets it back to null.
     */
    private var binding: BottomSheetPostingSuccessBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)

            if (this is BottomSheetDialog) {
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = BottomSheetPostingSuccessBinding.bind(view)

        // The done button hands closing over to the base class's closeSheet.
        viewBinding.doneButton.setOnClickListener {
            closeSheet()
        }

        binding = viewBinding
    }
}
