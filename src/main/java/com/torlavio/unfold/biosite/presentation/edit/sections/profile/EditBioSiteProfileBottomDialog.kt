package com.torlavio.unfold.biosite.presentation.edit.sections.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialog
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId

class EditBioSiteProfileBottomDialog : EditBioSiteBaseBottomDialog() {

    companion object {
        private const val TAG = "EditBioSiteProfileBottomDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String
        ): EditBioSiteProfileBottomDialog {
            return EditBioSiteProfileBottomDialog().apply {
                // The id must be set before show(), because getContentFragment() reads it back
                // through getBioSiteId() when building the content fragment.
                setBioSiteId(bioSiteId)
                // TAG is the fragment tag this dialog is registered under in the given
                // FragmentManager.
                show(fragmentManager, TAG)
            }
        }
    }

    override fun getContentFragment(): Fragment {
        return EditBioSiteProfileFragment.newInstance(getBioSiteId())
    }

    override fun getFooterState(): FooterState {
        return FooterState(
            title = getString(R.string.edit_bio_site_title_profile)
        )
    }
}
