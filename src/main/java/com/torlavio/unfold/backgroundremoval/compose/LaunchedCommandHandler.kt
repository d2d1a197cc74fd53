/*
 * Turns each BackgroundRemovalCommand into an action: finishing with the saved file URI, opening
 * the upsell, or opening the media picker through the launchers passed in at construction. emit
 * casts every value it gets, so its input must already be filtered, as LaunchedCommandFlow does.
 */
package com.torlavio.unfold.backgroundremoval.compose

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalCommand
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator

import kotlinx.coroutines.flow.FlowCollector

class LaunchedCommandHandler constructor(
    private val onFinished: (Uri?) -> Unit,
    private val context: Context,
    private val navigator: ActivityFeatureNavigator,
    private val upsellLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val mediaPickerLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : FlowCollector<ViewCommand> {

    override suspend fun emit(value: ViewCommand) {
        // A ViewCommand that is not a BackgroundRemovalCommand makes this cast throw
        // ClassCastException instead of being skipped.
        when (val command = value as BackgroundRemovalCommand) {
            is BackgroundRemovalCommand.Finish -> {
                onFinished(command.savedFileUri)
            }
            is BackgroundRemovalCommand.ShowProUpsell -> {
                context.openUpsell(
                    navigator = navigator,
                    subsLauncher = upsellLauncher,
                )
            }
            // Matched without is, so this case compares against the single ShowMediaPicker value
            // rather than checking a type.
            BackgroundRemovalCommand.ShowMediaPicker -> {
                context.openMediaPicker(
                    navigator = navigator,
                    mediaPickerLauncher = mediaPickerLauncher,
                )
            }
        }
    }

}
