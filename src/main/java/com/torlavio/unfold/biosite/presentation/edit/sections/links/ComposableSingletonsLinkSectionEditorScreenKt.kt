/*
 * Keeps one composable lambda, dividerPreview, that draws an UnfoldDivider with its default
 * arguments each time it is invoked.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.runtime.Composable
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider

object `ComposableSingletons$LinkSectionEditorScreenKt` {
  internal val `dividerPreview`: @Composable () -> Unit = {
    renderDividerPreview()
  }

  @Composable
  private fun renderDividerPreview() {
    UnfoldDivider()
  }
}
