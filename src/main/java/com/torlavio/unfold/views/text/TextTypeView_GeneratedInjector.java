/*
 * Component interface that Hilt_TextTypeView casts to in order to inject itself.
 */
package com.torlavio.unfold.views.text;

public interface TextTypeView_GeneratedInjector {
  void injectTextTypeView(TextTypeView textTypeView);
}
