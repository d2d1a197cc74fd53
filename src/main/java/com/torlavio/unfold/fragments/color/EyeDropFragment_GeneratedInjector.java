/*
 * Declares the single method that hands an EyeDropFragment its injected members.
 */
package com.torlavio.unfold.fragments.color;

public interface EyeDropFragment_GeneratedInjector {
  void injectEyeDropFragment(EyeDropFragment eyeDropFragment);
}
