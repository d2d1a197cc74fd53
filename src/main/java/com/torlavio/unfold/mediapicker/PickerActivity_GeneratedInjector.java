/*
 * Implemented by the Hilt component; inject() casts the component to this interface.
 */
package com.torlavio.unfold.mediapicker;

public interface PickerActivity_GeneratedInjector {
  void injectPickerActivity(PickerActivity pickerActivity);
}
