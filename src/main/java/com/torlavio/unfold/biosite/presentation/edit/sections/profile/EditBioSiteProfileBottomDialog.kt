/*
 * Shows the bio site profile editor as a bottom dialog. showNewInstance stores the bio site id and
 * shows the dialog, getContentFragment builds the profile fragment for that id, and getFooterState
 * supplies a fixed profile title.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.profile

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialog

class EditBioSiteProfileBottomDialog : EditBioSiteBaseBottomDialog() {

    companion object {
        private const val TAG = "EditBioSiteProfileBottomDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String
        ): EditBioSiteProfileBottomDialog {
            return EditBioSiteProfileBottomDialog().apply {
                // The id must be set before show(), because getContentFragment() reads it back
                // through argBioSiteId when building the content fragment.
                argBioSiteId = bioSiteId
                show(fragmentManager, TAG)
            }
        }
    }

    override fun getContentFragment(): Fragment {
        return EditBioSiteProfileFragment.newInstance(argBioSiteId)
    }

    /**
     * The footer carries only a title; no action or navigation icon is set here.
     */
    override fun getFooterState(): FooterState {
        return FooterState(
            title = getString(R.string.edit_bio_site_title_profile)
        )
    }
}
