package com.torlavio.unfold.authentication.di

import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.network.standInServerUrl
import com.lorroza.android.auth.sentinel.AuthConfiguration
import com.lorroza.android.auth.sentinel.AuthenticationAction
import com.lorroza.android.auth.sentinel.AuthenticationEnvironment
import com.lorroza.android.auth.sentinel.IdentityProvider
import com.lorroza.android.auth.sentinel.SentinelAuthConfiguration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The sign-in configurations of the Squarespace login: the legacy login and signup pages, and the
 * login through Apple, Facebook and Google. The developer settings' staging switch picks the
 * staging login host.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthSettingsModule {

    @Provides
    @AuthConfigLegacyModuleLogin
    fun providesAuthConfigLegacyLogin(
        developerSettingsRepository: DeveloperSettingsRepository
    ): AuthConfiguration = configuration(
        developerSettingsRepository, LEGACY_PROVIDER, AuthenticationAction.Login
    )

    @Provides
    @AuthConfigLegacyModuleSignup
    fun providesAuthConfigLegacySignup(
        developerSettingsRepository: DeveloperSettingsRepository
    ): AuthConfiguration = configuration(
        developerSettingsRepository, LEGACY_PROVIDER, AuthenticationAction.Signup
    )

    @Provides
    @AuthConfigApple
    fun providesAuthConfigApple(
        developerSettingsRepository: DeveloperSettingsRepository
    ): AuthConfiguration = configuration(
        developerSettingsRepository, socialProvider("apple"), AuthenticationAction.Login
    )

    @Provides
    @AuthConfigFacebook
    fun providesAuthConfigFacebook(
        developerSettingsRepository: DeveloperSettingsRepository
    ): AuthConfiguration = configuration(
        developerSettingsRepository, socialProvider("facebook"), AuthenticationAction.Login
    )

    @Provides
    @AuthConfigGoogle
    fun providesAuthConfigGoogle(
        developerSettingsRepository: DeveloperSettingsRepository
    ): AuthConfiguration = configuration(
        developerSettingsRepository, socialProvider("google"), AuthenticationAction.Login
    )

    private fun configuration(
        developerSettingsRepository: DeveloperSettingsRepository,
        identityProvider: IdentityProvider,
        action: AuthenticationAction
    ): AuthConfiguration = SentinelAuthConfiguration(
        identityProvider = identityProvider,
        clientId = CLIENT_ID,
        redirectUriString = REDIRECT_URI,
        authenticationAction = action,
        authenticationEnvironment = standInEnvironment() ?: if (developerSettingsRepository.shouldUseStagingApis()) {
            AuthenticationEnvironment(domain = STAGING_DOMAIN)
        } else {
            AuthenticationEnvironment()
        }
    )

    /**
     * The sign-in service's address where the setting points the app at the stand-in server (README): its folder
     * `sign-in`. AuthRequestFactory joins the environment's parts as "domain.topLevelDomain", so the address
     * (`127.0.0.1:PORT/sign-in`) is cut at its last dot.
     */
    private fun standInEnvironment(): AuthenticationEnvironment? = standInServerUrl("sign-in")?.let { url ->
        val address = url.substringAfter("://")
        AuthenticationEnvironment(
            scheme = url.substringBefore("://"),
            subDomain = null,
            domain = address.substringBeforeLast('.'),
            topLevelDomain = address.substringAfterLast('.')
        )
    }

    private fun socialProvider(name: String) =
        IdentityProvider(urlPath = LOGIN_PATH, customizations = mapOf(IDENTITY_PROVIDER_KEY to name))

    private const val CLIENT_ID = "unfold-android"
    /** The app's own scheme; AppAuth's redirect receiver in the manifest takes it. */
    const val REDIRECT_URI_SCHEME = "com.torlavio.unfold"
    private const val REDIRECT_URI = "$REDIRECT_URI_SCHEME:/oauth2redirect"
    private const val LOGIN_PATH = "/"
    private const val STAGING_DOMAIN = "squarespace-staging"
    private const val IDENTITY_PROVIDER_KEY = "identityProvider"
    private val LEGACY_PROVIDER = IdentityProvider(urlPath = LOGIN_PATH)
}
