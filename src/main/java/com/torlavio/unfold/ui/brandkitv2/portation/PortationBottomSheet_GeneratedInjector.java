/*
 * Declares the single method through which PortationBottomSheet receives its injected
 * dependencies.
 */
package com.torlavio.unfold.ui.brandkitv2.portation;

public interface PortationBottomSheet_GeneratedInjector {
  void injectPortationBottomSheet(PortationBottomSheet portationBottomSheet);
}
