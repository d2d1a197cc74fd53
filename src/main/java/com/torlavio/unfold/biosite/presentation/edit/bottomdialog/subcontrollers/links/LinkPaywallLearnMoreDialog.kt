/*
 * Shows a bottom sheet whose layout holds one Compose view, which renders the link paywall
 * learn-more screen inside the app theme. Hilt injects a custom tab launcher and a build config
 * provider. The provider supplies the assets base URL for the screen, and the launcher opens a
 * fixed help article. Callers create and show the sheet through the companion helper.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LinkPaywallLearnMoreDialog :
    BaseBottomSheetDialog(R.layout.bottom_dialog_compose_view) {

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    @Inject
    lateinit var networkBuildConfigProvider: NetworkBuildConfigProvider

    /**
     * Bound from the inflated layout, so it can only be read once the view exists, as in
     * onViewCreated.
     */
    private val binding by viewBinding(BottomDialogComposeViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            UnfoldTheme {
                // Got it dismisses the sheet through the base class's hideSheet, while learn more
                // opens the article and leaves the sheet open.
                LinkPaywallLearnMoreScreen(
                    assetsUrl = networkBuildConfigProvider.mobileAssetsUrl(),
                    onGotItClick = { hideSheet() },
                    onLearnMoreClick = {
                        customTabLauncher.launch(
                            "https://help.example/hc/en-us/articles/15462144963853-App-Working-with-Bio-Site-sections"
                        )
                    },
                )
            }
        }
    }

    companion object {
        private const val TAG = "LinkPaywallLearnMoreDialog"

        /**
         * Returns the instance already passed to show, which commits a fragment transaction, so
         * the dialog may not be attached yet when this returns.
         */
        fun showNewInstance(fragmentManager: FragmentManager): LinkPaywallLearnMoreDialog {
            return LinkPaywallLearnMoreDialog().also {
                it.show(fragmentManager, TAG)
            }
        }
    }
}
