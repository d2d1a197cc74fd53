package com.torlavio.unfold.sdui.presentation.nodes

/**
 * Marks a node state that takes one column of the three-column grid of a tab in landscape.
 */
interface LandscapeGridItem
