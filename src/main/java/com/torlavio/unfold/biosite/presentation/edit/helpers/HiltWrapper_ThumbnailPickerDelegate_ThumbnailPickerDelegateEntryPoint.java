/*
 * Exposes ThumbnailPickerDelegateEntryPoint under a Hilt wrapper type and adds no methods.
 */
package com.torlavio.unfold.biosite.presentation.edit.helpers;

public interface HiltWrapper_ThumbnailPickerDelegate_ThumbnailPickerDelegateEntryPoint extends ThumbnailPickerDelegate.ThumbnailPickerDelegateEntryPoint {
}
