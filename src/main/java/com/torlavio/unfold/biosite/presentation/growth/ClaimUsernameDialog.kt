package com.torlavio.unfold.biosite.presentation.growth

import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment

object ClaimUsernameDialog {
    /**
     * Wraps ClaimUsernameFragment in a resizable nested-nav dialog, shows it with the given
     * manager, and returns the shown dialog.
     */
    fun showNewInstance(fragmentManager: FragmentManager): ResizableNestedNavHostDialogFragment {
        return ResizableNestedNavHostDialogFragment.showNewInstance(
            fragmentManager,
            ClaimUsernameFragment.newInstance(),
        )
    }
}
