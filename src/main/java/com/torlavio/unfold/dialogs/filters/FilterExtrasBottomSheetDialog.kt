package com.torlavio.unfold.dialogs.filters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.LayoutFilterExtrasMenuBinding
import com.torlavio.unfold.dialogs.BaseBottomSheetPanelDialog

/**
 * The extras of the filters sheet: copy, paste (only once effects were copied), clear, apply to all
 * media of the page and save the filtered media to the gallery, each handed to the host
 * ([FilterExtrasListener], the activity or the parent fragment), and cancel.
 */
class FilterExtrasBottomSheetDialog : BaseBottomSheetPanelDialog(R.layout.layout_filter_extras_menu) {

    private val listener: FilterExtrasListener?
        get() = parentFragment as? FilterExtrasListener ?: activity as? FilterExtrasListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = LayoutFilterExtrasMenuBinding.bind(view)
        overrideDraggingView(binding.filterExtrasHandle)
        val pasteEnabled = arguments?.getBoolean(PASTE_ENABLED) ?: false
        binding.filterExtrasPaste.isEnabled = pasteEnabled
        binding.filterExtrasPaste.alpha = if (pasteEnabled) 1f else DISABLED_ALPHA
        binding.filterExtrasCopy.setOnClickListener { listener?.copyEffects() }
        binding.filterExtrasPaste.setOnClickListener { listener?.pasteEffects() }
        binding.filterExtrasClear.setOnClickListener { listener?.clearEffects() }
        binding.filterExtrasToAll.setOnClickListener { listener?.applyEffectsToAllMediaViews() }
        binding.filterExtrasExport.setOnClickListener { listener?.exportFilteredMediaToGallery() }
        binding.filterExtrasCancel.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG = "FilterExtrasBottomSheetDialog"
        internal const val PASTE_ENABLED = "paste_enabled"
        private const val DISABLED_ALPHA = 0.4f
    }
}

/** The extras sheet that is showing, if any. */
fun filterExtrasBottomSheet(fragmentManager: FragmentManager): FilterExtrasBottomSheetDialog? =
    fragmentManager.findFragmentByTag(FilterExtrasBottomSheetDialog.TAG) as? FilterExtrasBottomSheetDialog

/** Opens the extras sheet; [glitchesEnabled] tells whether copied effects can be pasted. */
fun instanceFilterExtrasBottomSheet(fragmentManager: FragmentManager, glitchesEnabled: Boolean) {
    if (filterExtrasBottomSheet(fragmentManager) != null) return
    FilterExtrasBottomSheetDialog()
        .apply { arguments = bundleOf(FilterExtrasBottomSheetDialog.PASTE_ENABLED to glitchesEnabled) }
        .show(fragmentManager, FilterExtrasBottomSheetDialog.TAG)
}
