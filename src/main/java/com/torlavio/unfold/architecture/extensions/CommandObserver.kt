package com.torlavio.unfold.architecture.extensions

import androidx.lifecycle.LifecycleOwner
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand

/**
 * Observes every command of [viewModel] on [owner]'s lifecycle, under a key of its own for this
 * owner and block, so that typed bindings on the same owner still get each command too.
 */
internal fun commandObserver(owner: LifecycleOwner, viewModel: BaseViewModel, block: (ViewCommand) -> Unit) {
    (viewModel.commandObservable as SingleLiveEvent<ViewCommand>)
        .observe("$owner/${System.identityHashCode(block)}", owner, FunctionObserver(block))
}
