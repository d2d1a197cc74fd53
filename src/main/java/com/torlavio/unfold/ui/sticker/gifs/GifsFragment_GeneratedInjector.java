/*
 * Declares the hook a component implements to inject a GifsFragment.
 */
package com.torlavio.unfold.ui.sticker.gifs;

public interface GifsFragment_GeneratedInjector {
  void injectGifsFragment(GifsFragment fragment);
}
