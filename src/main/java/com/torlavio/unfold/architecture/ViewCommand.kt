package com.torlavio.unfold.architecture

/**
 * A one-time instruction from a [BaseViewModel] to its view (navigate, show a message, finish),
 * sent through [BaseViewModel.sendCommand].
 */
interface ViewCommand
