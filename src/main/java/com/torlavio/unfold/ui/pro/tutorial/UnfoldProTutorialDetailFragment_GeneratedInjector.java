/*
 * Method the component implements to fill a tutorial detail fragment's injected fields.
 */
package com.torlavio.unfold.ui.pro.tutorial;

public interface UnfoldProTutorialDetailFragment_GeneratedInjector {
  void injectUnfoldProTutorialDetailFragment(
      UnfoldProTutorialDetailFragment unfoldProTutorialDetailFragment);
}
