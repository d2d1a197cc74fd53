/*
 * Entry point a component implements to fill the injected fields of a BrowseMusicFragment.
 */
package com.torlavio.unfold.sounds.presentation;

public interface BrowseMusicFragment_GeneratedInjector {
  void injectBrowseMusicFragment(BrowseMusicFragment browseMusicFragment);
}
