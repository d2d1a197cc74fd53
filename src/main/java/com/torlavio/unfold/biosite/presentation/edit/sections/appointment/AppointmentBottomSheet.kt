/*
 * Shows a bottom sheet that sends the user to the web editor for a bio site's appointments
 * section. showNewInstance stores the site id, URL and optional section id as fragment arguments
 * and then shows the sheet. onViewCreated builds the editor URL from those arguments and hands a
 * Compose screen two callbacks: back hides the sheet, and open launches a view intent, records a
 * tracker event, then hides the sheet.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.appointment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppointmentBottomSheet : Hilt_AppointmentBottomSheet(R.layout.bottom_dialog_compose_view) {

    private val binding by viewBinding(BottomDialogComposeViewBinding::bind)
    /**
     * Null is allowed and means no section_id parameter is added, so the editor URL names no
     * particular section.
     */
    private var sectionId: String? by fragmentArgs()

    @Inject
    lateinit var bioSiteTracker: BioSiteTracker

    @Inject
    lateinit var networkBuildConfigProvider: NetworkBuildConfigProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bioSiteHandle = bioSiteUrl.substringAfterLast("/")
        val webEditorUrl = buildString {
            append(
                networkBuildConfigProvider.bioSiteWebEditorUrl() +
                    "?section=appointments&biosite_handle=" + bioSiteHandle
            )
            // For example, sectionId "abc" produces
            // "<editor>?section=appointments&biosite_handle=my-site&section_id=abc".
            if (sectionId != null) {
                append("&section_id=" + sectionId)
            }
        }

        binding.composeView.setContent {
            UnfoldTheme {
                // The open callback launches the browser intent first, then tracks the click using
                // the argument-backed id and URL, then hides the sheet.
                AppointmentScreen(
                    onBack = ::hideSheet,
                    onOpen = {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(webEditorUrl))
                        )
                        bioSiteTracker.userClicksEditOnWeb(
                            bioSiteId = bioSiteId,
                            bioSiteUrl = bioSiteUrl,
                            objectIdentifier = ObjectIdentifier.BioSiteSectionEditor.Appointment
                        )
                        hideSheet()
                    }
                )
            }
        }
    }

    companion object {
        private const val TAG = "AppointmentBottomSheet"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            bioSiteUrl: String,
            sectionId: String? = null,
        ) = AppointmentBottomSheet()
            .apply {
                // These are set before show, so they are already in place when onViewCreated reads
                // them.
                this.bioSiteId = bioSiteId
                this.bioSiteUrl = bioSiteUrl
                this.sectionId = sectionId
            }
            .also {
                it.show(fragmentManager, TAG)
            }
    }
}
