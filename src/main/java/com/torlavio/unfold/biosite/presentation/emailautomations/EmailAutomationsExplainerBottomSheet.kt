package com.torlavio.unfold.biosite.presentation.emailautomations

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

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
internal class EmailAutomationsExplainerBottomSheet : BioSiteHiltComposeBottomSheetDialog(
    R.layout.bottom_dialog_compose_view
) {

    @Inject
    lateinit var bioSiteTracker: BioSiteTracker

    @Inject
    lateinit var networkBuildConfigProvider: NetworkBuildConfigProvider

    private val binding by viewBinding(BottomDialogComposeViewBinding::bind)
    private var automationId: String? by fragmentArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bioSiteHandle = bioSiteUrl.substringAfterLast("/")
        val emailAutomationsWebEditorUrl = StringBuilder().apply {
            // The query string starts with "?page=", so bioSiteWebEditorUrl() must return a URL
            // without its own query string.
            append(
                "${networkBuildConfigProvider.bioSiteWebEditorUrl()}?page=email-automations" +
                        "&biosite_handle=$bioSiteHandle"
            )
            // The id parameter is added only when a specific automation was requested, e.g.
            // "...&biosite_handle=mysite&id=42".
            automationId?.let { append("&id=$it") }
        }.toString()

        with(binding) {
            composeView.setContent {
                UnfoldTheme {
                    EmailAutomationsExplainerScreen(
                        onCloseExplainerClick = ::hideSheet,
                        onOpenEmailAutomationsWebEditorClick = {
                            bioSiteTracker.userOpensEmailAutomationsWebEditor(bioSiteId, bioSiteUrl)
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(emailAutomationsWebEditorUrl)
                                )
                            )
                            hideSheet()
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This tag identifies the sheet in the FragmentManager when it is shown.
         */
        private const val TAG = "EmailAutomationsExplainerBottomSheet"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            bioSiteUrl: String,
            automationId: String? = null
        ): EmailAutomationsExplainerBottomSheet {
            // Arguments are set before show() so they are in place when onViewCreated reads them.
            val bottomSheet = EmailAutomationsExplainerBottomSheet().apply {
                this.bioSiteId = bioSiteId
                this.bioSiteUrl = bioSiteUrl
                this.automationId = automationId
            }

            bottomSheet.show(fragmentManager, TAG)
            return bottomSheet
        }
    }
}
