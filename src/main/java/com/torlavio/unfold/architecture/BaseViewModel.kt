package com.torlavio.unfold.architecture

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model of a screen: the view calls [initialize] once it is bound and passes each
 * [UserInteraction] to [interact]; the view model answers with [ViewCommand]s, observed through
 * [commandObservable] (a [SingleLiveEvent]) or collected from [commandFlow].
 */
abstract class BaseViewModel : ViewModel() {

    private val commands = SingleLiveEvent<ViewCommand>()
    private val commandChannel = Channel<ViewCommand>(Channel.BUFFERED)

    val commandObservable: LiveData<ViewCommand> get() = commands

    /** Each command once, to one collector; commands sent while nobody collects wait in a buffer. */
    val commandFlow: Flow<ViewCommand> = commandChannel.receiveAsFlow()

    val viewCommands: Flow<ViewCommand> get() = commandFlow

    fun initialize() {
        viewModelScope.launch { initializeComponents() }
    }

    fun interact(interaction: UserInteraction) {
        viewModelScope.launch { handleUserInteraction(interaction) }
    }

    /** Loads what the screen shows; runs on each [initialize]. */
    open suspend fun initializeComponents() = Unit

    open suspend fun handleUserInteraction(interaction: UserInteraction) = Unit

    fun sendCommand(command: ViewCommand) {
        if (Looper.myLooper() == Looper.getMainLooper()) commands.setValue(command) else viewModelScope.launch(Dispatchers.Main) { commands.setValue(command) }
        commandChannel.trySend(command)
    }

    suspend fun coSendCommand(command: ViewCommand) = withContext(Dispatchers.Main) {
        sendCommand(command)
    }
}
