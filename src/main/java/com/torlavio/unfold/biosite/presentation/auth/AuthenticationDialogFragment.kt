/*
 * Shows a bottom dialog that offers login and sign-up, with the order of the buttons and the
 * headline chosen by an AuthFlowPriority argument. The companion creates the fragment, writes the
 * bio site id, url and priority into its arguments, then shows it. onViewCreated reads these back
 * to set up the views and embed a read-only HtmlRenderFragment of the bio site. Button taps go to
 * the onLoginClicked and onSignUpClicked callbacks, which the host assigns. They are plain fields
 * that hold no saved state, so a recreated instance starts with both null until the host sets them
 * again.
 */
package com.torlavio.unfold.biosite.presentation.auth

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogAuthUnfoldBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteUrl
import com.torlavio.unfold.biosite.presentation.render.HtmlRenderFragment
import com.torlavio.unfold.library.design.extension.fitOnScreenPercent
import com.torlavio.unfold.library.design.extension.goneUnless
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Bottom dialog that asks the user to log in or sign up.
 */
@AndroidEntryPoint
class AuthenticationDialogFragment :
    Hilt_AuthenticationDialogFragment(R.layout.bottom_dialog_auth_unfold) {

    private val binding by viewBinding(BottomDialogAuthUnfoldBinding::bind)

    /**
     * A null handler makes the tap a no-op because the bind functions call it with a safe call.
     */
    var onLoginClicked: (() -> Unit)? = null
    var onSignUpClicked: (() -> Unit)? = null

    /**
     * Stored through fragmentArgs, so showNewInstance writes it next to the bio site id and url
     * before calling show.
     */
    private var authFlowPriority: AuthFlowPriority by fragmentArgs()

    companion object {
        const val DIALOG_TAG = "AuthenticationDialogFragment"

        // Priority defaults to SIGNUP. The returned instance lets the caller assign the click
        // callbacks after the arguments are set.
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            bioSiteUrl: String,
            authFlowPriority: AuthFlowPriority = AuthFlowPriority.SIGNUP
        ): AuthenticationDialogFragment = AuthenticationDialogFragment().apply {
            setBioSiteId(bioSiteId)
            setBioSiteUrl(bioSiteUrl)
            this.authFlowPriority = authFlowPriority
            show(fragmentManager, DIALOG_TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            root.fitOnScreenPercent(0.9f)

            // Tied to the view lifecycle, so the block is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
                txtTakesFewMinutes.goneUnless(authFlowPriority == AuthFlowPriority.SIGNUP)
                // The prioritised action always goes on the right button. For example, LOGIN puts
                // login on the right and sign-up on the left, and the headline switches to the
                // matching string.
                when (authFlowPriority) {
                    AuthFlowPriority.LOGIN -> {
                        bindSignUpButton(leftButton)
                        bindLoginButton(rightButton)
                        txtCreateAccount.setText(R.string.auth_login_to_publish)
                    }
                    AuthFlowPriority.SIGNUP -> {
                        bindLoginButton(leftButton)
                        bindSignUpButton(rightButton)
                        txtCreateAccount.setText(R.string.auth_create_squarespace_account)
                    }
                }

                // Adds the child only on first creation. After recreation the child fragment
                // manager restores the existing HtmlRenderFragment, and adding it again would
                // stack a second one in template_render.
                if (savedInstanceState == null) {
                    val childFragment = HtmlRenderFragment.newInstance(
                        bioSiteId = getBioSiteId(),
                        readOnly = true
                    )
                    childFragmentManager.beginTransaction()
                        .add(R.id.template_render, childFragment)
                        .commit()
                }
                // Unlike the child add, this runs on every view creation, so the link is refilled
                // from arguments after recreation.
                txtBiositeLink.text = getBioSiteUrl()
            }
        }
    }

    /**
     * The callback is read at click time, so assigning onLoginClicked after the view exists still
     * takes effect.
     */
    private fun bindLoginButton(button: Button) {
        button.setOnClickListener { onLoginClicked?.invoke() }
        button.setText(R.string.login)
    }

    /**
     * Mirrors bindLoginButton for sign-up, so either button slot can take either role.
     */
    private fun bindSignUpButton(button: Button) {
        button.setOnClickListener { onSignUpClicked?.invoke() }
        button.setText(R.string.signup)
    }
}
