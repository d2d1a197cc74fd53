/*
 * Bottom sheet that inflates a shared modal frame and places a subclass-chosen layout inside its
 * container. The content view is set in onViewCreated and cleared in onDestroyView, so it is only
 * available between those two callbacks.
 */
package com.torlavio.unfold.dialog.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes

import com.torlavio.unfold.dialog.R
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.library.design.databinding.LayoutUnfoldModalBinding

abstract class UnfoldModal(
    @LayoutRes
    private val contentLayoutResId: Int
): BaseBottomSheetDialogFragment(
    layoutResId = R.layout.layout_unfold_modal
) {

    var content: View? = null

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutUnfoldModalBinding.bind(view)
        // Inflating with a parent attaches the layout to the container and returns the container
        // itself, not the inflated layout's root.
        content = LayoutInflater
            .from(requireContext())
            .inflate(contentLayoutResId, binding.container)
    }

    override fun onDestroyView() {
        content = null
        super.onDestroyView()
    }

    fun requireContentView(): View = checkNotNull(content) {
        "Can only be called after onViewCreated and before onDestroyView"
    }

}
