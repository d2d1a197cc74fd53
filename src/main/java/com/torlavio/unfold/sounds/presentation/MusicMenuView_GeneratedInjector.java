/*
 * Entry point a component implements to fill the injected fields of a MusicMenuView.
 * Hilt_MusicMenuView calls it.
 */
package com.torlavio.unfold.sounds.presentation;

public interface MusicMenuView_GeneratedInjector {
  void injectMusicMenuView(MusicMenuView musicMenuView);
}
