/*
 * Shows a login screen with a background image, a logo and login, signup and back buttons, and
 * hands the actual login and signup flows to the injected AuthDelegate. onCreate applies the
 * theme, sets the layout, fits views around system bars, loads asset images through GlideProvider,
 * registers the activity with the delegate and then binds the clicks. Inset listeners move the
 * header and buttons so they clear the system bars.
 */
package com.torlavio.unfold.account.presentation.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.torlavio.unfold.account.presentation.databinding.ActivityUserLoginBinding
import com.torlavio.unfold.account.presentation.databinding.LayoutAccountHeaderBinding
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.data.glide.GlideProvider
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.setPreventDoubleTapClickListener
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class UserLoginActivity : Hilt_UserLoginActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserLoginBinding.inflate(layoutInflater)
    }

    /**
     * Binds the header views inside the activity's own inflated layout, so first use also inflates
     * the main binding.
     */
    private val headerBinding by lazy(LazyThreadSafetyMode.NONE) {
        LayoutAccountHeaderBinding.bind(binding.root)
    }

    @Inject
    internal lateinit var authDelegate: AuthDelegate

    @Inject
    internal lateinit var glideProvider: GlideProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The main binding is lazy, so the layout is inflated on the next line, after this theme
        // is set.
        setTheme(R.style.AppTheme_AccountLogin)
        setContentView(binding.root)

        setupWindow()
        loadImages()
        configureAuth()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.loginButton.setPreventDoubleTapClickListener { onLoginButtonClick(it) }
        binding.signupButton.setPreventDoubleTapClickListener { onSignupButtonClick(it) }
        headerBinding.backButton.setPreventDoubleTapClickListener { onBackButtonClick(it) }
    }

    private fun onLoginButtonClick(view: View) {
        // Login and signup both report ProductArea.Home as their origin.
        authDelegate.launchLogin(ProductArea.Home)
    }

    private fun onSignupButtonClick(view: View) {
        authDelegate.launchSignup(ProductArea.Home)
    }

    private fun onBackButtonClick(view: View) {
        finish()
    }

    private fun configureAuth() {
        // The delegate gets a reference to finish, which it can call to close this screen.
        authDelegate.prepareForAuth(this, this, ::finish)
    }

    private fun loadImages() {
        glideProvider.loadFull(binding.backgroundImage, ASSET_BACKGROUND)
        glideProvider.loadFull(binding.unfoldLogo, ASSET_UNFOLD_LOGO)
    }

    private fun setupWindow() {
        setupEdgeToEdge(false, false, false)
        binding.accountHeader.root.updateTopMargin()
        binding.loginButton.updateBottomMargin()
        binding.signupButton.updateBottomMargin()
    }

    /**
     * The margin is the size_47 dimension plus the bottom system-bar inset. For example, a
     * 48-pixel navigation bar adds 48 pixels to that dimension. goneBottomMargin gets the same
     * value, so the gap stays the same when the view this button is constrained to is gone.
     */
    private fun View.updateBottomMargin() = doOnApplyWindowInsets { _, windowInsets, _, _ ->
        val margin = context.dimenResOf(R.dimen.size_47) +
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = margin
            goneBottomMargin = margin
        }
    }

    /**
     * The inset unites system bars and display cutout, taking the larger top value on each side.
     * It replaces the top margin rather than adding to it.
     */
    private fun View.updateTopMargin() = doOnApplyWindowInsets { _, windowInsets, _, _ ->
        val inset: Insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = inset.top
        }
    }

    companion object {

        /**
         * Prefix for file URIs that point into the app's bundled assets folder, which Glide loads
         * directly.
         */
        private const val ASSETS_DIR = "file:///android_asset/"
        private const val ASSET_BACKGROUND = ASSETS_DIR + "login_background.png"
        private const val ASSET_UNFOLD_LOGO = ASSETS_DIR + "unfold_logo.png"

        /**
         * Builds an explicit intent that other screens use to open this activity.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, UserLoginActivity::class.java)
        }
    }
}
