/*
 * Shows a bottom-sheet dialog with a Compose error screen after a social media login or logout
 * fails, and lets the user cancel or retry. showNewInstance sets the platform and operation before
 * showing the dialog, and onViewCreated passes both to the screen. Retry hides the sheet and posts
 * an empty fragment result under REQUEST_KEY. Cancel only hides the sheet, so listeners get no
 * result.
 */
package com.torlavio.unfold.social_feed

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.social_feed.internal.error.SocialMediaErrorScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tag under which show adds the dialog to the fragment manager.
 */
private const val FRAGMENT_TAG = "SocialMediaErrorDialog"

@AndroidEntryPoint
class SocialMediaErrorDialog :
    Hilt_SocialMediaErrorDialog(R.layout.bottom_dialog_compose_view) {

    private var socialMediaPlatform: SocialMediaPlatform by fragmentArgs()
    private var operation: Operation by fragmentArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().requireViewById<ComposeView>(R.id.compose_view).setContent {
            UnfoldTheme(false) {
                SocialMediaErrorScreen(
                    platform = socialMediaPlatform,
                    operation = operation,
                    onCancel = { dismissDialog() },
                    onRetry = { dismissWithResult() }
                )
            }
        }
    }

    private fun dismissDialog() {
        hideSheet()
    }

    private fun dismissWithResult() {
        hideSheet()
        // The bundle is empty because the result's arrival alone signals a retry to listeners
        // registered for REQUEST_KEY.
        setFragmentResult(REQUEST_KEY, bundleOf())
    }

    enum class Operation {
        LOGIN,
        LOGOUT
    }

    companion object {
        const val REQUEST_KEY = "SocialMediaErrorDialogRequest"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            socialMediaPlatform: SocialMediaPlatform,
            operation: Operation
        ): SocialMediaErrorDialog {
            // Both values are assigned before show, so they are in place when onViewCreated reads
            // them.
            return SocialMediaErrorDialog().apply {
                this.socialMediaPlatform = socialMediaPlatform
                this.operation = operation
                show(fragmentManager, FRAGMENT_TAG)
            }
        }
    }
}
