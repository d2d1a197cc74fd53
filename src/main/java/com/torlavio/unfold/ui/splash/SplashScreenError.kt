/*
 * Error types for the splash screen, one of which carries an integer state.
 */
package com.torlavio.unfold.ui.splash

sealed class SplashScreenError : RuntimeException() {

    data class SplashStateError(val state: Int) : SplashScreenError()
}
