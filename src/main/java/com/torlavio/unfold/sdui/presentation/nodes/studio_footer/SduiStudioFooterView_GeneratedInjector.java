/*
 * Lets a Hilt component inject a SduiStudioFooterView; Hilt_SduiStudioFooterView casts its
 * component to this type.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_footer;

public interface SduiStudioFooterView_GeneratedInjector {
  void injectSduiStudioFooterView(SduiStudioFooterView sduiStudioFooterView);
}
