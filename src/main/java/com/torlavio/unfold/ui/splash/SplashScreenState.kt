/*
 * Splash state: an indeterminate-progress flag and an optional Int feedback message.
 */
package com.torlavio.unfold.ui.splash

data class SplashScreenState(
        val indeterminateProcessEnabled: Boolean = false,
        val feedbackMessage: Int? = null
)
