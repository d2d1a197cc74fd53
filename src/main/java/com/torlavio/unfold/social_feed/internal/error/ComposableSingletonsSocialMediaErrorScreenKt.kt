/*
 * Holds two composable lambdas that each render SocialMediaErrorScreen for one fixed platform and
 * operation pair, Instagram login and TikTok logout, with retry and cancel callbacks that do
 * nothing.
 */
package com.torlavio.unfold.social_feed.internal.error

import androidx.compose.runtime.Composable
import com.torlavio.unfold.social_feed.SocialMediaErrorDialog
import com.torlavio.unfold.social_feed.SocialMediaPlatform

/**
 * As properties of an object, each lambda is built once and every access returns that same
 * instance.
 */
@Suppress("ktlint")
internal object ComposableSingletonsSocialMediaErrorScreenKt {
  // Error screen shown for a failed Instagram login
  val instagramLoginErrorScreen: @Composable () -> Unit = {
    SocialMediaErrorScreen(
        platform = SocialMediaPlatform.INSTAGRAM,
        operation = SocialMediaErrorDialog.Operation.LOGIN,
        onRetry = { -> },
        onCancel = { -> },
    )
  }

  // Error screen shown for a failed TikTok logout
  val tiktokLogoutErrorScreen: @Composable () -> Unit = {
    SocialMediaErrorScreen(
        platform = SocialMediaPlatform.TIKTOK,
        operation = SocialMediaErrorDialog.Operation.LOGOUT,
        onRetry = { -> },
        onCancel = { -> },
    )
  }
}
