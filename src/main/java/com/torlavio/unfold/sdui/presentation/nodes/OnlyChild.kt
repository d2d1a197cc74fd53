package com.torlavio.unfold.sdui.presentation.nodes

/**
 * Marks a node state that fills its container alone: a tab whose content holds one renders that
 * node by itself.
 */
interface OnlyChild
