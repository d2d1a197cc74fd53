/*
 * Packs ten single-argument functions into one Function1 class, chosen by index. Indices 0 to 8
 * call DigitalDownloadsInputField helpers: seven read from a DigitalDownloadsScreenState and two
 * transform a String. Any other index maps a DigitalDownloadsInputField to its key through
 * inputFieldKey.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads;

import kotlin.jvm.functions.Function1;

public final class DigitalDownloadsInputFieldMapper implements Function1 {
  /**
   * Set once in the constructor, so an instance always applies the same mapping.
   */
  public final int index;

  public DigitalDownloadsInputFieldMapper(int index) {
    this.index = index;
  }

  /**
   * p0 must match the type that the chosen case casts to. For example, index 5 casts to String, so
   * passing a screen state there throws ClassCastException.
   */
  @Override
  public final Object invoke(Object p0) {
    // index picks which input field mapping this instance applies
    switch(index) {
      // Indices 0 to 4, 6 and 7 all read a property from the screen state.
      case 0: return
          DigitalDownloadsInputField.selectTextValue((com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState)p0);
      case 1: return
          DigitalDownloadsInputField.selectErrorMessage((com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState)p0);
      case 2: return
          DigitalDownloadsInputField.selectHint((com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState)p0);
      case 3: return
          DigitalDownloadsInputField.selectIsEnabled((com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState)p0);
      case 4: return
          DigitalDownloadsInputField.selectLabel((com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState)p0);
      // Indices 5 and 8 take raw String input rather than screen state.
      case 5: return
          DigitalDownloadsInputField.sanitizeInput((java.lang.String)p0);
      case 6: return
          DigitalDownloadsInputField.selectMaxLength((com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState)p0);
      case 7: return
          DigitalDownloadsInputField.selectIsVisible((com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState)p0);
      case 8: return
          DigitalDownloadsInputField.formatInput((java.lang.String)p0);
      // Also handles any index outside 0 to 8, such as 9 or -1.
      default: return
          DigitalDownloadsScreenKt.inputFieldKey((com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsInputField)p0);
    }
  }
}
