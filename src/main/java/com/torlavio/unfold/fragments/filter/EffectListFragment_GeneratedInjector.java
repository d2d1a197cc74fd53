/*
 * Declares the single method through which an EffectListFragment is given its injected members.
 */
package com.torlavio.unfold.fragments.filter;

public interface EffectListFragment_GeneratedInjector {
  void injectEffectListFragment(EffectListFragment effectListFragment);
}
