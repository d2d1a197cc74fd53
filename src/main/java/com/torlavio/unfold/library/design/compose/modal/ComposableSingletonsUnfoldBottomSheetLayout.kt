/*
 * Renders a default, empty bottom sheet layout for preview purposes.
 */
package com.torlavio.unfold.library.design.compose.modal

import androidx.compose.runtime.Composable

@Composable
internal fun invokeSheetPreview(): Unit {
  UnfoldBottomSheetLayout() {
  }
}
