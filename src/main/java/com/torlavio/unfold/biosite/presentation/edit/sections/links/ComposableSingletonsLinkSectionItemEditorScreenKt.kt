/*
 * Provides three composable lambdas that draw the link section item editor and three more that
 * draw those same editors inside UnfoldSurface. Each editor passes eleven positional arguments,
 * with a null first value and no-op callbacks. They vary only the two text slots, the ninth
 * boolean and the final flag, which the existing comments link to the edit screen.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.runtime.Composable
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

object `ComposableSingletons$LinkSectionItemEditorScreenKt` {
  internal val `emptyItemEditor`: @Composable () -> Unit = {
    renderEmptyItemEditor()
  }

  internal val `defaultItemEditor`: @Composable () -> Unit = {
    renderDefaultItemEditor()
  }

  internal val `filledItemEditor`: @Composable () -> Unit = {
    renderFilledItemEditor()
  }

  internal val `defaultItemEditorSurface`: @Composable () -> Unit = {
    renderDefaultItemEditorSurface()
  }

  internal val `emptyItemEditorSurface`: @Composable () -> Unit = {
    renderEmptyItemEditorSurface()
  }

  internal val `filledItemEditorSurface`: @Composable () -> Unit = {
    renderFilledItemEditorSurface()
  }

  // Editor for a new item, outside the edit screen.
  @Composable
  private fun renderDefaultItemEditor() {
    // Matches the empty editor exactly, except for the final false.
    LinkSectionItemEditorContent(
      null,
      {},
      {},
      "",
      {},
      "",
      false,
      {},
      false,
      {},
      false,
    )
  }

  // Editor with no content, on the edit screen.
  @Composable
  private fun renderEmptyItemEditor() {
    LinkSectionItemEditorContent(
      null,
      {},
      {},
      "",
      {},
      "",
      false,
      {},
      false,
      {},
      true,
    )
  }

  @Composable
  private fun renderFilledItemEditor() {
    // The text goes in the fourth and sixth slots and the ninth boolean becomes true. Because the
    // arguments are positional, reordering same-typed parameters of LinkSectionItemEditorContent
    // would shift these values without a compile error.
    LinkSectionItemEditorContent(
      null,
      {},
      {},
      "Check my website",
      {},
      "https://www.mysite.example",
      false,
      {},
      true,
      {},
      true,
    )
  }

  @Composable
  private fun renderDefaultItemEditorSurface() {
    UnfoldSurface {
      defaultItemEditor()
    }
  }

  @Composable
  private fun renderEmptyItemEditorSurface() {
    UnfoldSurface {
      emptyItemEditor()
    }
  }

  @Composable
  private fun renderFilledItemEditorSurface() {
    UnfoldSurface {
      filledItemEditor()
    }
  }
}
