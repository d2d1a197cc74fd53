/*
 * Three selection states for a shortcut: default, selected or dimmed.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

enum class SduiShortcutSelectionState { DEFAULT, SELECTED, DIMMED }
