/*
 * Function object that binds an already inflated view to the share screen's generated binding.
 */
package com.torlavio.unfold.biosite.presentation.share

import android.view.View
import com.torlavio.unfold.biosite.presentation.databinding.FragmentShareBioSiteBinding

internal object ShareBioSiteBindingFunction : Function1<View, FragmentShareBioSiteBinding> {
    override fun invoke(view: View): FragmentShareBioSiteBinding {
        return FragmentShareBioSiteBinding.bind(view)
    }
}
