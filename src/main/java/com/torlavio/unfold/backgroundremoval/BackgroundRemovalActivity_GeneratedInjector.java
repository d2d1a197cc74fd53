/*
 * Declares the call a Dagger component implements to inject a BackgroundRemovalActivity's members.
 */
package com.torlavio.unfold.backgroundremoval;

public interface BackgroundRemovalActivity_GeneratedInjector {
  void injectBackgroundRemovalActivity(BackgroundRemovalActivity backgroundRemovalActivity);
}
