/*
 * The activity component implements this contract so inject() can fill SplashScreenActivity's
 * fields.
 */
package com.torlavio.unfold.ui.splash;

public interface SplashScreenActivity_GeneratedInjector {
   void injectSplashScreenActivity(SplashScreenActivity activity);
}
