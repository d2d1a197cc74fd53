/*
 * Two states for content size: expanded or collapsed.
 */
package com.torlavio.unfold.biosite.presentation.home

enum class ContentResizeState {
    EXPANDED,
    COLLAPSED
}
