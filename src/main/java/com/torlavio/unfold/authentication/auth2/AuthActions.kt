package com.torlavio.unfold.authentication.auth2

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.network.standInServerUrl
import com.lorroza.android.auth.sentinel.ActivityResultAuthResultContract
import com.lorroza.android.auth.sentinel.AuthConfiguration
import com.lorroza.android.auth.sentinel.AuthRequestFactory
import com.lorroza.android.auth.sentinel.AuthTokenGrantResult
import com.lorroza.android.auth.sentinel.RedeemSqspTokenAuthActivityCallback
import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService

/**
 * What the app does with a Squarespace sign-in: the token that the sign-in grants is stored, and
 * the user's details are fetched with it.
 */
class AuthActions @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) {

    suspend fun onNewSquarespaceToken(token: String) {
        authenticationRepository.saveAuthToken(token)
    }
}

/**
 * An AppAuth service for [context] that is disposed of when this owner is destroyed.
 */
fun LifecycleOwner.getLifecycleAwareAuthService(context: Context): AuthorizationService {
    val service = AuthorizationService(context, appAuthConfiguration())
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            service.dispose()
        }
    })
    return service
}

/**
 * AppAuth's own settings, which reach the sign-in service over HTTPS alone; where the setting points the app at the
 * stand-in server (README), which speaks plain HTTP on this machine, a connection that opens its address as it is.
 */
private fun appAuthConfiguration(): AppAuthConfiguration =
    if (standInServerUrl("") == null) {
        AppAuthConfiguration.DEFAULT
    } else {
        AppAuthConfiguration.Builder()
            .setConnectionBuilder { uri -> URL(uri.toString()).openConnection() as HttpURLConnection }
            .build()
    }

/**
 * Registers the sign-in of [config] on [fragment] and returns what opens it. The granted token
 * goes to [onNewToken] in [scope] before [onResult] hears of it; a failure goes straight to
 * [onResult].
 */
fun buildAuthHandler(
    fragment: Fragment,
    onNewToken: suspend (String) -> Unit,
    scope: CoroutineScope,
    appAuthService: AuthorizationService,
    config: AuthConfiguration,
    onResult: (AuthTokenGrantResult) -> Unit
): () -> Unit {
    val launcher = fragment.registerForActivityResult(
        ActivityResultAuthResultContract(appAuthService, AuthRequestFactory.create(config)),
        RedeemSqspTokenAuthActivityCallback(appAuthService) { result ->
            onTokenGrantResult(scope, onNewToken, onResult, result)
        }
    )
    return { launchAuthRequest(launcher, fragment) }
}

/** Opens the sign-in page, unless [caller] is already destroyed. */
fun launchAuthRequest(launcher: ActivityResultLauncher<Unit>, caller: ActivityResultCaller) {
    if ((caller as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return
    launcher.launch(Unit)
}

internal fun onTokenGrantResult(
    scope: CoroutineScope,
    onNewToken: suspend (String) -> Unit,
    onResult: (AuthTokenGrantResult) -> Unit,
    result: AuthTokenGrantResult
) {
    when (result) {
        is AuthTokenGrantResult.Success -> scope.launch {
            onNewToken(result.token)
            onResult(result)
        }
        is AuthTokenGrantResult.Failure -> onResult(result)
    }
}
