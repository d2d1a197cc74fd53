/*
 * Extension functions that connect an activity to view model output. Flows are collected in the
 * activity's lifecycleScope, optionally only while the lifecycle is at least minActiveState.
 * LiveData values and states are observed with the activity as owner, and nulls are skipped.
 */
package com.torlavio.unfold.architecture.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Returns the launched Job so the caller can cancel collection early.
 */
fun <T> AppCompatActivity.bindFlow(
    flow: Flow<T>,
    flowWithLifecycle: Boolean = true,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit
): Job = flow
    .onEach(block)
    .run {
        // With false, the flow is collected for as long as lifecycleScope lives, including while
        // the activity is stopped.
        if (flowWithLifecycle) this.flowWithLifecycle(lifecycle, minActiveState) else this
    }
    .launchIn(lifecycleScope)

/**
 * All commands go to block unfiltered, through commandObserver with this activity.
 */
fun AppCompatActivity.bindCommand(
    viewModel: BaseViewModel,
    block: (ViewCommand) -> Unit,
) = commandObserver(this, viewModel, block)

/**
 * Observes the view model's commands, keyed by this activity's lifecycle, and passes on only those of type [T].
 */
inline fun <reified T : ViewCommand> AppCompatActivity.bindTypedCommand(
    viewModel: BaseViewModel,
    crossinline block: (T) -> Unit,
) = (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
    lifecycle.toString(),
    this,
    { viewCommand -> if (viewCommand is T) block(viewCommand) }
)

fun <T> AppCompatActivity.bindData(observable: LiveData<T>, block: (T) -> Unit) {
    // A null value is dropped, so block only ever receives non-null values.
    observable.observe(this) { it?.also(block) }
}

fun <T> AppCompatActivity.bindState(
    observable: LiveData<ComponentState<T>>,
    block: (ComponentState<T>) -> Unit
) {
    // Null states are skipped just as in bindData.
    observable.observe(this) { it?.also(block) }
}
