/*
 * Login and signup share one callback built in prepareForAuth, so both results take the same path.
 * The sign-in library first redeems the result through the service. Then onTokenGrantResult stores
 * a granted token in the owner's lifecycleScope. Only after that does onAuthTokenGrantResult
 * report the outcome to AuthTracker and call back. The owner and both launchers are mutable
 * fields, so a second prepareForAuth replaces them. Launching before any prepareForAuth throws
 * IllegalStateException.
 */
package com.torlavio.unfold.authentication

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.authentication.auth2.AuthActions
import com.torlavio.unfold.authentication.auth2.getLifecycleAwareAuthService
import com.torlavio.unfold.authentication.auth2.launchAuthRequest
import com.torlavio.unfold.authentication.auth2.onTokenGrantResult
import com.torlavio.unfold.authentication.di.AuthConfigLegacyModuleLogin
import com.torlavio.unfold.authentication.di.AuthConfigLegacyModuleSignup
import com.torlavio.unfold.tracker.AuthTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.lorroza.android.auth.sentinel.ActivityResultAuthResultContract
import com.lorroza.android.auth.sentinel.AuthConfiguration
import com.lorroza.android.auth.sentinel.AuthRequestFactory
import com.lorroza.android.auth.sentinel.AuthTokenGrantResult
import com.lorroza.android.auth.sentinel.RedeemSqspTokenAuthActivityCallback
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import timber.log.Timber

/**
 * The Squarespace login and signup of one screen. [prepareForAuth] registers the screen's sign-in
 * pages while it is being created; [launchLogin] and [launchSignup] open them. A granted token is
 * stored through [AuthActions] before the screen's success callback runs; a failed sign-in calls
 * the failure callback, and a sign-in that the user cancels calls neither.
 */
class AuthDelegate @Inject constructor(
    private val authActions: AuthActions,
    @AuthConfigLegacyModuleLogin private val appAuthConfigLegacyModuleLogin: AuthConfiguration,
    @AuthConfigLegacyModuleSignup private val appAuthConfigLegacyModuleSignup: AuthConfiguration,
    private val authTracker: AuthTracker
) {

    /**
     * Null until prepareForAuth runs; launch checks it and throws if it is still null.
     */
    private var loginLauncher: ActivityResultLauncher<Unit>? = null
    private var signupLauncher: ActivityResultLauncher<Unit>? = null
    /**
     * The owner from the last prepareForAuth, kept so that launch can skip opening the page once
     * that owner is destroyed.
     */
    private var caller: ActivityResultCaller? = null

    /**
     * Registers the login and signup pages on [owner], a fragment or activity that is not yet
     * started. The sign-in service lives as long as [owner].
     */
    fun <T> prepareForAuth(
        owner: T,
        context: Context,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) where T : ActivityResultCaller, T : LifecycleOwner {
        // One service per owner, disposed when the owner is destroyed; both launchers and the
        // callback use it, so they share that lifetime.
        val service = owner.getLifecycleAwareAuthService(context)
        // The token is saved in owner.lifecycleScope. If the owner is destroyed before the save
        // finishes, the success tracking and onSuccess may not run.
        val callback = RedeemSqspTokenAuthActivityCallback(service) { result ->
            onTokenGrantResult(
                owner.lifecycleScope,
                authActions::onNewSquarespaceToken,
                { onAuthTokenGrantResult(it, onSuccess, onFailure) },
                result
            )
        }
        caller = owner
        // Login and signup differ only in the AuthConfiguration passed to AuthRequestFactory; the
        // service and the callback are the same.
        loginLauncher = owner.registerForActivityResult(
            ActivityResultAuthResultContract(service, AuthRequestFactory.create(appAuthConfigLegacyModuleLogin)),
            callback
        )
        signupLauncher = owner.registerForActivityResult(
            ActivityResultAuthResultContract(service, AuthRequestFactory.create(appAuthConfigLegacyModuleSignup)),
            callback
        )
    }

    /**
     * The area and page go only to the debug log, not to the tracker; left null, the log shows
     * null.
     */
    fun launchLogin(productArea: ProductArea? = null, productPage: ProductPage? = null) {
        launch(loginLauncher, productArea, productPage)
    }

    fun launchSignup(productArea: ProductArea? = null, productPage: ProductPage? = null) {
        launch(signupLauncher, productArea, productPage)
    }

    private fun launch(
        launcher: ActivityResultLauncher<Unit>?,
        productArea: ProductArea?,
        productPage: ProductPage?
    ) {
        val owner = caller
        // The launcher is checked first so that an unprepared delegate fails with a message naming
        // the call it needs. The owner is set in that same prepareForAuth, so its check mostly
        // narrows the type.
        checkNotNull(launcher) { "prepareForAuth must be called before a login or signup" }
        checkNotNull(owner)
        logger.d("Sign-in started from %s, %s", productArea, productPage)
        // Returns without opening anything when the owner is already destroyed.
        launchAuthRequest(launcher, owner)
    }

    private fun onAuthTokenGrantResult(
        result: AuthTokenGrantResult,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        when (result) {
            is AuthTokenGrantResult.Success -> {
                logger.d("Sign-in succeeded")
                // Logins and signups both report as LoginComplete.Success.
                authTracker.userCompletesLogin(ObjectIdentifier.LoginComplete.Success)
                onSuccess()
            }
            is AuthTokenGrantResult.Failure -> if (result.exception.isCancellation()) {
                logger.d("Sign-in cancelled")
            } else {
                logger.e(result.exception, "Sign-in failed")
                authTracker.userCompletesLogin(ObjectIdentifier.LoginComplete.Fail)
                onFailure()
            }
        }
    }

    /**
     * AppAuth exceptions compare by type and code, so only these two predefined errors match. Any
     * other error, such as a network failure, counts as a failure.
     */
    private fun AuthorizationException.isCancellation() =
        this == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW ||
            this == AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW

    private companion object {
        /**
         * A getter, so each log call sets the one-time Timber tag again before its message.
         */
        val logger: Timber.Tree get() = Timber.tag("AuthDelegate")
    }
}
