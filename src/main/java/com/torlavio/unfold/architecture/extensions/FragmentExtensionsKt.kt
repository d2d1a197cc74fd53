package com.torlavio.unfold.architecture.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Binds fragment to viewmodel to receive only the commands of type [T].
 * The observer is registered on [Fragment.getViewLifecycleOwner] and keyed by its string form.
 */
inline fun <reified T : ViewCommand> Fragment.bindTypedCommand(
    viewModel: BaseViewModel,
    noinline block: (T) -> Unit
) {
    (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
        viewLifecycleOwner.toString(),
        viewLifecycleOwner,
        { command ->
            if (command is T) block(command)
        }
    )
}

/**
 * Flow equivalent of [Fragment.bindTypedCommand] for usage with coroutines filtering command
 * flow by type [T] and running the provided [block] for each command through [bindFlow], so
 * that, when [flowWithLifecycle] is true, no values are emitted while the lifecycle is below
 * the [minActiveState].
 */
inline fun <reified T: ViewCommand> Fragment.bindTypedCommandFlow(
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    flowWithLifecycle: Boolean = true,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    noinline block: (T) -> Unit
) {
    // filterIsInstance drops every command that is not a T, so block only sees matching commands.
    bindFlow(
        flow = viewModel.commandFlow.filterIsInstance<T>(),
        lifecycleOwner = lifecycleOwner,
        flowWithLifecycle = flowWithLifecycle,
        minActiveState = minActiveState,
        block = block
    )
}

/**
 * Binds fragment to viewmodel to receive generic commands on the view lifecycle.
 */
fun Fragment.bindCommand(viewModel: BaseViewModel, block: (ViewCommand) -> Unit) {
    // viewLifecycleOwner throws if there is no view, so bind after the view is created.
    commandObserver(viewLifecycleOwner, viewModel, block)
}

/**
 * Observing on viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
 * view does not get duplicate observers. Call this only while the view exists, or
 * viewLifecycleOwner throws.
 */
fun <T : Any> Fragment.bindData(
    observable: LiveData<T>,
    block: (T) -> Unit
) = observable.observe(
    viewLifecycleOwner,
    Observer { block(it) }
)

/**
 * Same view-lifecycle rules as bindData. Each ComponentState is passed to block whole.
 */
fun <T : Any> Fragment.bindState(
    observable: LiveData<ComponentState<T>>,
    block: (ComponentState<T>) -> Unit
) = observable.observe(
    viewLifecycleOwner,
    Observer { block(it) }
)

/**
 * Bind to a [Flow] the lambda [block] provided to be executed with the values emitted by the flow
 * through [onEach].
 *
 * @param flow - Data source
 * @param lifecycleOwner - Defines the [androidx.lifecycle.LifecycleCoroutineScope] on which the flow
 * will be collected and the [Lifecycle] where the flow will be observed.
 * By default it uses [Fragment.getViewLifecycleOwner].
 * @param flowWithLifecycle - Defines whether the emitted values of this flow will only arrive if
 * the lifecycle is in a certain state. The state can be defined using [minActiveState].
 * By default it is true.
 * @param minActiveState - The minimum lifecycle state where values emitted by [flow] will reach the
 * [block] if [flowWithLifecycle] is true.
 * By default it is [Lifecycle.State.STARTED].
 * @param block - Action to be executed for the values emitted by the flow.
 * @return [Job] representing the collection job that emits values from the source [flow].
 */
fun <T> Fragment.bindFlow(
    flow: Flow<T>,
    lifecycleOwner: LifecycleOwner = viewLifecycleOwner,
    flowWithLifecycle: Boolean = true,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit
): Job = flow
    .onEach(block)
    .let {
        if (flowWithLifecycle) {
            // Collection stops when the lifecycle drops below minActiveState and restarts when it
            // reaches that state again. Because onEach sits upstream, block never runs while the
            // lifecycle is below that state.
            it.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
        } else {
            // Without lifecycle gating, block keeps running until lifecycleScope is cancelled when
            // the owner is destroyed.
            it
        }
    }
    .launchIn(lifecycleOwner.lifecycleScope)
