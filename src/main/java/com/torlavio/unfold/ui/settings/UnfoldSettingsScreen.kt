/*
 * Connects the settings view model to a stateless screen and renders it. The public overload
 * initializes the model once, reads its state, and passes on callbacks; the dark mode toggle also
 * recreates the activity. The private overload draws the scaffold with the dark mode switch, the
 * support section with restore purchases, the legal links and the version footer. It adds a
 * progress dialog while restoring and an info popup whenever the state holds a dialog.
 */
package com.torlavio.unfold.ui.settings

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torlavio.unfold.dialog.compose.InfoPopupDialog
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScaffold
import com.torlavio.unfold.sidemenu.presentation.settings.state.LegalOption

/**
 * Composable responsible for rendering the information and settings of the app.
 */
@Composable
internal fun UnfoldSettingsScreen(
    onBack: () -> Unit,
    onFeedback: () -> Unit,
    onHelp: () -> Unit,
    onContact: () -> Unit,
    model: UnfoldSettingsViewModel = hiltViewModel(),
) {
    // This is nullable when no activity hosts the composition, so the recreate call below is
    // guarded.
    val activity = LocalActivity.current

    // The Unit key runs initialization when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.initialize()
    }

    val state = model.state
    UnfoldSettingsScreen(
        state = state,
        onBack = onBack,
        onFeedback = onFeedback,
        onDarkModeToggle = remember(model, activity) {
            { enabled ->
                model.toggleDarkTheme()
                // Recreating rebuilds the activity so it picks up the toggled theme; with a null
                // activity only the model changes.
                activity?.recreate()
            }
        },
        onHelp = onHelp,
        onContact = onContact,
        onRestorePurchases = model::restorePurchases,
        onLegalItemClick = model::onLegalItemClick,
        onDismissDialog = model::dismissDialog,
    )
}

/**
 * Stateless overload: every user action leaves through a callback and everything shown comes from
 * state.
 */
@Composable
private fun UnfoldSettingsScreen(
    state: UnfoldSettingsState,
    onBack: () -> Unit,
    onFeedback: () -> Unit,
    onDarkModeToggle: (Boolean) -> Unit,
    onHelp: () -> Unit,
    onContact: () -> Unit,
    onRestorePurchases: () -> Unit,
    onLegalItemClick: (LegalOption) -> Unit,
    onDismissDialog: () -> Unit,
) {
    if (state.isRestoring) {
        // Dismissing this progress dialog calls the same handler as the info popup.
        Dialog(
            onDismissRequest = onDismissDialog,
        ) {
            progressIndicatorContent()
        }
    }

    SettingsScaffold(
        modifier = Modifier,
        onBackClick = onBack,
    ) {
        DarkMode(
            darkMode = state.darkModeEnabled,
            onDarkModeChange = onDarkModeToggle,
        )

        SupportSection(
            primaryAction = onHelp,
            secondaryAction = onContact,
            content = {
                NavSetting(
                    label = stringResource(R.string.restore_purchases),
                    onClick = onRestorePurchases,
                )
            },
        )

        // The list order sets the order of the legal entries on screen.
        LegalSection(
            options = listOf(LegalOption.TERMS_OF_USE, LegalOption.PRIVACY_POLICY, LegalOption.UNFOLD_LICENSES),
            onOptionClick = onLegalItemClick,
        )

        Footer(
            text = state.appVersionName,
            onClick = onFeedback,
        )

        // A null dialogState shows no popup; any non-null value shows its title, body and dismiss
        // text.
        state.dialogState?.let { dialogState ->
            InfoPopupDialog(
                title = stringResource(dialogState.titleRes),
                dismissText = stringResource(dialogState.dismissTextRes),
                onDismissClick = onDismissDialog,
                body = stringResource(dialogState.bodyRes),
            )
        }
    }
}
