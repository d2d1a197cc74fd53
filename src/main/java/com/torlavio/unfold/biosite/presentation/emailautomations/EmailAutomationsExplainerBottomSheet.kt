/*
 * Shows a bottom sheet that explains email automations and, when the user confirms, sends them to
 * the web editor for that bio site. showNewInstance stores the site id, site URL and optional
 * automation id on a new sheet and shows it. onViewCreated then builds the editor URL from those
 * values and hosts EmailAutomationsExplainerScreen in the layout's ComposeView. The screen's Open
 * callback records a tracking event, launches a view intent for the URL and hides the sheet, while
 * Cancel only hides it.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout

/**
 * Hilt supplies the tracker and the build-config provider, and onViewCreated reads both.
 */
@AndroidEntryPoint
internal class EmailAutomationsExplainerBottomSheet : BioSiteHiltComposeBottomSheetDialog(
    R.layout.bottom_dialog_compose_view
) {

    @Inject
    lateinit var bioSiteTracker: BioSiteTracker

    @Inject
    lateinit var networkBuildConfigProvider: NetworkBuildConfigProvider

    private val binding by viewBinding(BottomDialogComposeViewBinding::bind)
    /**
     * This is null when the sheet is opened for automations in general, and in that case no id
     * parameter is added to the editor URL.
     */
    private var automationId: String? by fragmentArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps only the text after the last slash, so a bioSiteUrl ending in "/shop" gives
        // "shop"; a value with no slash is used whole.
        val bioSiteHandle = bioSiteUrl.substringAfterLast("/")
        // The URL is built once per view creation and captured by the onOpen lambda, so every
        // click opens the same string.
        val emailAutomationsWebEditorUrl = StringBuilder().apply {
            append(
                "${networkBuildConfigProvider.bioSiteWebEditorUrl()}?page=email-automations" +
                        "&biosite_handle=$bioSiteHandle"
            )
            // Only appended when an id was passed; for id 42 and handle "shop" the query ends
            // "&biosite_handle=shop&id=42".
            automationId?.let { append("&id=$it") }
        }.toString()

        with(binding) {
            composeView.setContent {
                UnfoldTheme {
                    // The tracking event is sent before leaving the app, and the sheet is hidden
                    // only after the intent has been started.
                    EmailAutomationsExplainerScreen(
                        onCancel = ::hideSheet,
                        onOpen = {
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
        private const val TAG = "EmailAutomationsExplainerBottomSheet"

        /**
         * Sets all three values on the new instance before show, so onViewCreated can read them;
         * the sheet is returned so callers can keep a reference.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            bioSiteUrl: String,
            automationId: String? = null
        ): EmailAutomationsExplainerBottomSheet {
            val bottomSheet = EmailAutomationsExplainerBottomSheet().apply {
                this.bioSiteId = bioSiteId
                this.bioSiteUrl = bioSiteUrl
                this.automationId = automationId
            }

            // TAG is the name the sheet is registered under in the fragment manager.
            bottomSheet.show(fragmentManager, TAG)
            return bottomSheet
        }
    }
}

@Composable
private fun EmailAutomationsExplainerContent(
  onCancel: () -> Unit,
  onOpen: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Children stack start-aligned with 20dp between the title, the explanation and the button row.
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(20.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(R.string.bio_site_email_automations_title),
      style = UnfoldTheme.typography.largeTitleBook,
    )

    Text(
      text = stringResource(R.string.bio_site_email_automations_explainer),
      color = UnfoldTheme.colors.secondaryText,
      style = UnfoldTheme.typography.bodyBook,
    )

    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(20.dp),
      verticalAlignment = Alignment.Top,
    ) {
      // Equal weights split the row evenly after the 20dp gap; in a 360dp row each button gets
      // 170dp.
      UnfoldButton(
        text = stringResource(R.string.bio_site_action_cancel),
        onClick = onCancel,
        style = UnfoldButton.Style.OutlinedGray,
        modifier = Modifier.weight(1f),
      )
      UnfoldButton(
        text = stringResource(R.string.bio_site_action_open),
        onClick = onOpen,
        style = UnfoldButton.Style.Filled,
        modifier = Modifier.weight(1f),
      )
    }
  }
}

/**
 * The sheet uses this entry point, which wraps the content in the shared bottom sheet layout and
 * adds 20dp of horizontal padding.
 */
@Composable
internal fun EmailAutomationsExplainerScreen(
  onCancel: () -> Unit,
  onOpen: () -> Unit,
) {
  UnfoldBottomSheetLayout {
    EmailAutomationsExplainerContent(
      onCancel = onCancel,
      onOpen = onOpen,
      modifier = Modifier.padding(horizontal = 20.dp),
    )
  }
}
