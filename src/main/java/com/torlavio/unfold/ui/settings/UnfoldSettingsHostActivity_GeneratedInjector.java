/*
 * The activity component implements this contract so inject() can fill
 * UnfoldSettingsHostActivity's fields.
 */
package com.torlavio.unfold.ui.settings;

public interface UnfoldSettingsHostActivity_GeneratedInjector {
   void injectUnfoldSettingsHostActivity(UnfoldSettingsHostActivity activity);
}
