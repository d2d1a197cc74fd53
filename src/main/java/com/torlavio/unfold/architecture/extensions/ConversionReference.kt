/*
 * Adapts a plain, non-suspending ViewCommand handler to a suspend function type whose invoke calls
 * the handler directly.
 */
package com.torlavio.unfold.architecture.extensions

import com.torlavio.unfold.architecture.ViewCommand

internal class ConversionReference(private val receiver: (ViewCommand) -> Unit) :
    suspend (@ParameterName(name = "command") ViewCommand) -> Unit {
    override suspend fun invoke(command: ViewCommand) = receiver(command)
}
