package com.torlavio.unfold.architecture

/**
 * An input from the view (a click, a change, a screen event) that a [BaseViewModel] handles in
 * [BaseViewModel.handleUserInteraction].
 */
interface UserInteraction
