/*
 * Declares one method that fills the injected fields of an existing SduiFragment.
 */
package com.torlavio.unfold.sdui.presentation;

public interface SduiFragment_GeneratedInjector {
  void injectSduiFragment(SduiFragment sduiFragment);
}
