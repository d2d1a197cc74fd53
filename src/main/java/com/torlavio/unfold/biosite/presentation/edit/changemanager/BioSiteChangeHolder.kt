package com.torlavio.unfold.biosite.presentation.edit.changemanager

/**
 * Where the editor's undo/redo history stands, for the undo and redo buttons.
 */
data class BioSiteChangeHolder(
    val canUndo: Boolean = false,
    val canRedo: Boolean = false
)
