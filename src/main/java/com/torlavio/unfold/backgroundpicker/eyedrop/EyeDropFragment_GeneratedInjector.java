/*
 * Declares the call a Dagger component implements to inject an EyeDropFragment's members.
 */
package com.torlavio.unfold.backgroundpicker.eyedrop;

public interface EyeDropFragment_GeneratedInjector {
  void injectEyeDropFragment(EyeDropFragment eyeDropFragment);
}
