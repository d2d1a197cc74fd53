/*
 * Declares the single injection hook that Hilt's view component implements for WebStoryView.
 */
package com.torlavio.unfold.views;

public interface WebStoryView_GeneratedInjector {
  void injectWebStoryView(WebStoryView webStoryView);
}
