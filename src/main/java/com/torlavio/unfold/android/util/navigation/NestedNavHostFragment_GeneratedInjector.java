/*
 * Declares the call that injects members into a NestedNavHostFragment instance.
 */
package com.torlavio.unfold.android.util.navigation;

public interface NestedNavHostFragment_GeneratedInjector {
  void injectNestedNavHostFragment(NestedNavHostFragment nestedNavHostFragment);
}
