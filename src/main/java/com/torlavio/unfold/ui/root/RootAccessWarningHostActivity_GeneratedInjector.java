/*
 * Declares the one call that fills the injected fields of a RootAccessWarningHostActivity.
 */
package com.torlavio.unfold.ui.root;

public interface RootAccessWarningHostActivity_GeneratedInjector {
  void injectRootAccessWarningHostActivity(RootAccessWarningHostActivity rootAccessWarningHostActivity);
}
