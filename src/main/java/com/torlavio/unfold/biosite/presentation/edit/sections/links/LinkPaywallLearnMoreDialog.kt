/*
 * Shows a bottom dialog whose content is a Compose screen about the link paywall, hosted in the
 * compose view of the inflated layout. showNewInstance creates the dialog and shows it under a
 * fixed tag. Then onViewCreated sets the themed Compose content. The screen receives the mobile
 * assets URL from the build config provider, plus two callbacks: one closes the sheet through
 * hideSheet, and one opens a help article in a custom tab.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bottom dialog displaying learn more content about the link paywall feature.
 */
@AndroidEntryPoint
class LinkPaywallLearnMoreDialog :
    Hilt_LinkPaywallLearnMoreDialog(R.layout.bottom_dialog_compose_view) {

    /**
     * Hilt injects both fields when the fragment attaches, so they are set before onViewCreated
     * uses them.
     */
    @Inject lateinit var customTabLauncher: CustomTabLauncher
    @Inject lateinit var networkBuildConfigProvider: NetworkBuildConfigProvider

    private val binding by viewBinding(BottomDialogComposeViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding is read only after the view exists, so the compose view is available here.
        binding.composeView.setContent { composeThemedContent() }
    }

    private fun openLearnMoreLink() {
        customTabLauncher.launch("https://help.example/hc/en-us/articles/15462144963853-App-Working-with-Bio-Site-sections")
    }

    @Composable
    private fun composeThemedContent() {
        UnfoldTheme { composeLearnMoreScreen() }
    }

    @Composable
    private fun composeLearnMoreScreen() {
        // The URL is read each time this composable runs.
        val mobileAssetsUrl = networkBuildConfigProvider.mobileAssetsUrl()
        LinkPaywallLearnMoreScreen(
            url = mobileAssetsUrl,
            onClose = ::hideSheet,
            onLearnMore = ::openLearnMoreLink,
        )
    }

    companion object {

        private const val TAG = "LinkPaywallLearnMoreDialog"

        /**
         * Creates a new instance of [LinkPaywallLearnMoreDialog] and shows it.
         */
        fun showNewInstance(fragmentManager: FragmentManager): LinkPaywallLearnMoreDialog {
            val dialog = LinkPaywallLearnMoreDialog()

            // The tag identifies this dialog within the fragment manager.
            dialog.show(fragmentManager, TAG)

            return dialog
        }
    }
}
