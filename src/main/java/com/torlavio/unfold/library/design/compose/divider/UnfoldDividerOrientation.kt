/*
 * Selects whether UnfoldDivider draws a horizontal line or a vertical one.
 */
package com.torlavio.unfold.library.design.compose.divider

enum class UnfoldDividerOrientation { HORIZONTAL, VERTICAL }
