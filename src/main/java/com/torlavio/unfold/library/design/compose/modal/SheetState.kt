package com.torlavio.unfold.library.design.compose.modal

/**
 * Represents the current state of a bottom sheet. It can be in one of the following states:
 * - [Shown]: The bottom sheet is currently visible.
 * - [Hidden]: The bottom sheet is currently hidden.
 */
public enum class SheetState {
    /**
     * A `when` covering both values is exhaustive and needs no else branch.
     */
    Shown,
    Hidden,
}
