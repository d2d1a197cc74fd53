/*
 * Lets a Hilt component inject the fields of a SduiStartFromScratchView passed to it.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch;

public interface SduiStartFromScratchView_GeneratedInjector {
  void injectSduiStartFromScratchView(SduiStartFromScratchView sduiStartFromScratchView);
}
