package com.torlavio.unfold.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.DialogMadeWithUnfoldBinding

/**
 * Shows what the "made with Unfold" page, which a web story's switch adds, looks like: a card
 * with the logo and its title, closed by its close button.
 */
class MadeWithUnfoldDialog : BaseDialogFragment() {

    override fun isBlurredBackground(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMadeWithUnfoldBinding.inflate(inflater, container, false)
        binding.title.setText(R.string.made_with_unfold)
        binding.close.setOnClickListener { onMadeWithUnfoldClick(this, it) }
        return binding.root
    }

    companion object {
        const val TAG = "MadeWithUnfoldDialog"

        /** The close button's click. */
        @JvmStatic
        fun onMadeWithUnfoldClick(dialog: MadeWithUnfoldDialog, view: View) = dialog.dismiss()
    }
}

/**
 * Shows the made with Unfold example, unless one is already shown.
 */
fun FragmentManager.instanceMadeWidthUnfoldDialog() {
    if (findFragmentByTag(MadeWithUnfoldDialog.TAG) != null) return
    MadeWithUnfoldDialog().show(this, MadeWithUnfoldDialog.TAG)
}
