/*
 * Bottom sheet for a bio site with pending changes that offers a way into the editor.
 * showNewInstance stores the site ID and URL through extension setters before showing the sheet,
 * and onViewCreated reads them back with the matching getters to log tracker events and open the
 * editor.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogPixelTrackingLocalEditsBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteUrl
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PixelTrackingLocalEditsDialog : Hilt_PixelTrackingLocalEditsDialog(R.layout.bottom_dialog_pixel_tracking_local_edits) {

    private val binding by viewBinding(BottomDialogPixelTrackingLocalEditsBinding::bind)

    @Inject
    lateinit var editBioSiteLauncher: EditBioSiteLauncher

    @Inject
    lateinit var tracker: BioSiteTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view logs this event again.
        tracker.userViewsPendingChangesModal(getBioSiteId(), getBioSiteUrl())
        binding.buttonGoToEditor.setOnClickListener {
            // The event is logged before the editor launches; the sheet is then hidden so it is
            // not left open behind the editor.
            tracker.userOpensEditorFromPixelTracking(getBioSiteId(), getBioSiteUrl())
            editBioSiteLauncher.openEditor(getBioSiteId(), getBioSiteUrl())
            hideSheet()
        }
    }

    companion object {

        /**
         * Fixed tag for the fragment manager transaction, shared by every instance.
         */
        private const val FRAGMENT_TAG = "PixelTrackingLocalEditsDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            bioSiteUrl: String
        ): PixelTrackingLocalEditsDialog {
            return PixelTrackingLocalEditsDialog().apply {
                // ID and URL are set before show() so they are in place when onViewCreated reads
                // them.
                setBioSiteId(bioSiteId)
                setBioSiteUrl(bioSiteUrl)
                show(fragmentManager, FRAGMENT_TAG)
            }
        }

    }

}
