/*
 * Shows a bottom-sheet error dialog for the bio site screens, with a title, an optional message
 * and one action button whose label and effect depend on the type of the error cause.
 * showNewInstance stores the arguments on a new instance and shows it, and onViewCreated reads
 * them back to fill the views and to register the auth callbacks. A click hides the sheet and, for
 * some causes, opens the profile editor, the store listing or the login flow. The
 * shouldFinishActivity flag is shared with onDestroy and the login-success callback, which decide
 * whether the host activity closes with the dialog.
 */
package com.torlavio.unfold.biosite.presentation.components

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogBioSiteErrorBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.profile.EditBioSiteProfileFragment
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.dialog.R as DialogR
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class BioSiteErrorDialog : Hilt_BioSiteErrorDialog(R.layout.bottom_dialog_bio_site_error) {

    @Inject lateinit var authDelegate: AuthDelegate
    @Inject lateinit var errorMessageMapper: ErrorMessageMapper

    private val binding by viewBinding(BottomDialogBioSiteErrorBinding::bind)
    private var cause: Throwable? by fragmentArgs()
    private var title: Int by fragmentArgs()
    private var message: Int? by fragmentArgs()
    private var shouldFinishActivity: Boolean by fragmentArgs()

    /**
     * Picks the button label from the cause: a login label for an expired token, a store label for
     * a discontinued API version, and OK for anything else, null included.
     */
    private val Throwable?.buttonText: Int get() = when (this) {
        is BioSiteException.TokenExpiredException -> R.string.login
        is BioSiteException.ApiVersionDiscontinuedException -> R.string.bio_site_open_google_play
        else -> DialogR.string.ok
    }

    override fun onDestroy() {
        // The isChangingConfigurations check stops a rotation, which also destroys the dialog,
        // from closing the activity.
        if (shouldFinishActivity && !requireActivity().isChangingConfigurations) requireActivity().finish()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first callback clears shouldFinishActivity before hiding, so the activity stays open
        // once login has run; the second callback only hides the sheet.
        authDelegate.prepareForAuth(
            this,
            requireContext(),
            { shouldFinishActivity = false; hideSheet() },
            { hideSheet() }
        )
        binding.textViewErrorTitle.setText(title)
        // These local copies are needed because delegated properties cannot be smart-cast in the
        // when below.
        val message = message
        val cause = cause
        binding.textViewErrorMessage.apply {
            // An explicit message wins over the cause: if both are set, the text comes from
            // message and errorMessageMapper is not called.
            when {
                message == null && cause == null -> visibility = View.GONE
                message != null -> setText(message)
                cause != null -> setText(errorMessageMapper(cause))
            }
        }
        binding.buttonAction.apply {
            setText(cause.buttonText)
            setOnClickListener { onOkButtonClicked() }
        }
    }

    private fun onOkButtonClicked() {
        // For an expired token the sheet stays open while login runs, and the auth callbacks hide
        // it later.
        if (cause !is BioSiteException.TokenExpiredException) hideSheet()
        when (cause) {
            is BioSiteException.ValidationException.EmptyUserNameException -> {
                // The profile editor opens in the activity's content view, with the bio site id
                // read from this dialog's own arguments.
                BottomSheetHost.show(
                    viewGroup = requireActivity().window.decorView.requireViewById<ViewGroup>(android.R.id.content),
                    fragmentManager = requireActivity().supportFragmentManager,
                    fragment = EditBioSiteProfileFragment.newInstance(bioSiteId),
                )
            }
            is BioSiteException.ApiVersionDiscontinuedException -> {
                // Setting the package sends the view intent to the store app and not to a browser
                // chooser.
                val marketIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=com.torlavio.unfold")
                    `package` = "com.android.vending"
                }
                startActivity(marketIntent)
            }
            is BioSiteException.TokenExpiredException -> authDelegate.launchLogin(ProductArea.Biosite)
        }
    }

    companion object {

        private const val FRAGMENT_TAG = "BioSiteErrorDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            cause: Throwable?,
            @StringRes title: Int,
            @StringRes message: Int? = null,
            shouldFinishActivity: Boolean = cause is BioSiteException.TokenExpiredException,
        ) = BioSiteErrorDialog().also {
            // All fields are set before show, so they are in place when onViewCreated reads them.
            it.bioSiteId = bioSiteId
            it.cause = cause
            it.title = title
            it.message = message
            it.shouldFinishActivity = shouldFinishActivity
            it.show(fragmentManager, FRAGMENT_TAG)
        }
    }
}
