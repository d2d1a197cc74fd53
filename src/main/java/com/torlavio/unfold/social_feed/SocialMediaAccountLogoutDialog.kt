/*
 * Shows a Compose bottom dialog that asks the user to confirm logging out of one social media
 * account, whose platform and account arrive as fragment arguments set by showNewInstance.
 * Pressing logout sends a LogoutClicked interaction to the view model, and its state drives the
 * loading indicator. The view model answers with commands: DismissLogout posts an empty fragment
 * result under REQUEST_KEY and hides the sheet, while ShowLogoutError opens an error dialog whose
 * result retries the logout.
 */
package com.torlavio.unfold.social_feed

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountLogoutScreen
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerCommand
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerInteraction
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialMediaAccountLogoutDialog :
  Hilt_SocialMediaAccountLogoutDialog(R.layout.bottom_dialog_compose_view) {

  /**
   * Scoped to this dialog, so the logout loading state lasts as long as the fragment and survives
   * configuration changes.
   */
  private val socialMediaAccountPickerViewModel: SocialMediaAccountPickerViewModel by viewModels()
  private var socialMediaPlatform: SocialMediaPlatform by fragmentArgs()
  private var socialMediaAccount: SocialMediaAccount by fragmentArgs()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupView()
    setupViewModel()
  }

  private fun setupView() {
    requireView()
      .requireViewById<ComposeView>(R.id.compose_view)
      .setContent {
        UnfoldTheme(false) {
          // Collected with the lifecycle, so the loading flag only updates while the view is at
          // least started.
          val state by socialMediaAccountPickerViewModel.state.collectAsStateWithLifecycle()

          SocialMediaAccountLogoutScreen(
            username = socialMediaAccount.username,
            onCancel = { hideSheet() },
            onLogout = {
              socialMediaAccountPickerViewModel.interact(
                SocialMediaAccountPickerInteraction.LogoutClicked(socialMediaAccount)
              )
            },
            isLoading = state.logoutLoading,
          )
        }
      }
  }

  private fun setupViewModel() {
    (socialMediaAccountPickerViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
      viewLifecycleOwner.toString(),
      viewLifecycleOwner,
      Observer { command: ViewCommand ->
        if (command is SocialMediaAccountPickerCommand) {
          // OpenLogin and ShowLoginError belong to the same command type but need no handling in
          // the logout dialog.
          when (command) {
            is SocialMediaAccountPickerCommand.OpenLogin,
            is SocialMediaAccountPickerCommand.ShowLoginError -> Unit
            is SocialMediaAccountPickerCommand.DismissLogout -> {
              setFragmentResult(REQUEST_KEY, bundleOf())
              hideSheet()
            }
            is SocialMediaAccountPickerCommand.ShowLogoutError -> {
              // Registering again for the same key replaces the earlier listener, so repeated
              // errors leave a single retry handler, which resends logout for the account carried
              // by the failing command.
              setFragmentResultListener("SocialMediaErrorDialogRequest") { _, _ ->
                socialMediaAccountPickerViewModel.interact(
                  SocialMediaAccountPickerInteraction.LogoutClicked(command.socialMediaAccount)
                )
              }
              SocialMediaErrorDialog.showNewInstance(
                fragmentManager = parentFragmentManager,
                socialMediaPlatform = socialMediaPlatform,
                operation = SocialMediaErrorDialog.Operation.LOGOUT
              )
            }
          }
        }
      }
    )
  }

  companion object {

    /**
     * Used both as the fragment tag in show and as the key of the result posted on DismissLogout.
     */
    const val REQUEST_KEY: String = "SocialMediaAccountLogoutDialog"

    fun showNewInstance(
      fragmentManager: FragmentManager,
      socialMediaPlatform: SocialMediaPlatform,
      socialMediaAccount: SocialMediaAccount
    ): SocialMediaAccountLogoutDialog {
      // Arguments are assigned before show, so they are in place when onViewCreated reads them.
      return SocialMediaAccountLogoutDialog().also {
        it.socialMediaPlatform = socialMediaPlatform
        it.socialMediaAccount = socialMediaAccount
        it.show(fragmentManager, REQUEST_KEY)
      }
    }
  }
}
