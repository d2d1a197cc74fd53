/*
 * Chooses the template grid's column count from the current orientation: landscape gets 5 columns,
 * and portrait, square or undefined orientation get 2.
 */
package com.torlavio.unfold.uicomponent.templatepicker.base

import android.content.res.Configuration
import android.content.res.Resources

internal fun Resources.templatePickerSpanCount(): Int {
  return when (this.configuration.orientation) {
    Configuration.ORIENTATION_LANDSCAPE -> LANDSCAPE_SPAN_COUNT
    else -> PORTRAIT_SPAN_COUNT
  }
}

private const val PORTRAIT_SPAN_COUNT = 2
private const val LANDSCAPE_SPAN_COUNT = 5
