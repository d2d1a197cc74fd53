/*
 * Shows a bottom sheet that asks the user to confirm logging out of a linked social grid account,
 * drawing its Compose content into the layout's compose view in the light theme. The caller opens
 * it through showNewInstance, which sets the username before showing the sheet. Confirming sends
 * an empty fragment result under REQUEST_KEY and then closes the sheet. Cancelling only closes it,
 * so no result is sent.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogComposeViewBinding
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

class LinkedSocialGridLogoutDialog : BaseBottomSheetDialogFragment(R.layout.bottom_dialog_compose_view) {

    private val binding by viewBinding(BottomDialogComposeViewBinding::bind)

    /**
     * Read when the Compose content is built, so it has to be assigned before the sheet is shown,
     * as showNewInstance does.
     */
    private var username: String by fragmentArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            UnfoldTheme(darkTheme = false) {
                LinkedSocialGridLogoutScreen(
                    username = username,
                    onCancel = { hideSheet() },
                    onConfirm = {
                        setFragmentResult(REQUEST_KEY, bundleOf())
                        hideSheet()
                    }
                )
            }
        }
    }

    companion object {
        /**
         * The same value is also used as the fragment tag in show.
         */
        const val REQUEST_KEY = "LinkedSocialGridLogoutDialog"
        fun showNewInstance(fragmentManager: FragmentManager, username: String): LinkedSocialGridLogoutDialog {
            val fragment = LinkedSocialGridLogoutDialog()
            fragment.username = username
            fragment.show(fragmentManager, REQUEST_KEY)

            return fragment
        }
    }
}
