package com.torlavio.unfold.architecture.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.torlavio.unfold.architecture.ViewCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Hands each command of [commandFlow] that is a [T] to [onCommand] while this is in the
 * composition; the others pass by.
 */
@Composable
inline fun <reified T : ViewCommand> LaunchedCommandObserver(
  commandFlow: Flow<ViewCommand>,
  crossinline onCommand: suspend (T) -> Unit
) {
  LaunchedEffect(commandFlow) {
    commandFlow.filterIsInstance<T>().collect { onCommand(it) }
  }
}
