/*
 * Declares the hook the dependency graph calls to fill the bottom sheet's injected fields.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations;

public interface EmailAutomationsExplainerBottomSheet_GeneratedInjector {
  void injectEmailAutomationsExplainerBottomSheet(
      EmailAutomationsExplainerBottomSheet emailAutomationsExplainerBottomSheet);
}
