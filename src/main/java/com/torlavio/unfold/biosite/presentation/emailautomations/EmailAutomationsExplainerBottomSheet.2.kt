package com.torlavio.unfold.biosite.presentation.emailautomations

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

import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Takes only callbacks and a modifier. The screen below supplies the sheet and the side padding.
 */
@Composable
private fun EmailAutomationsExplainerContent(
  onCancel: () -> Unit,
  onOpen: () -> Unit,
  modifier: Modifier = Modifier,
) {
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
      // Both buttons have weight 1f, so they split the row's width equally after the 20dp gap.
      // Changing one weight makes them unequal.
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

@Composable
internal fun EmailAutomationsExplainerScreen(
  onCancel: () -> Unit,
  onOpen: () -> Unit,
) {
  UnfoldBottomSheetLayout {
    // The padding is applied before fillMaxWidth in the content's chain, so the column fills the
    // sheet's width minus 20dp on each side.
    EmailAutomationsExplainerContent(
      onCancel = onCancel,
      onOpen = onOpen,
      modifier = Modifier.padding(horizontal = 20.dp),
    )
  }
}
