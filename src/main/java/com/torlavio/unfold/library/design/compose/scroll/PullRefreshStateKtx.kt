/*
 * Builds a pull-to-refresh state whose refreshing flag is raised on each pull, runs the caller's
 * callback, then drops after a fixed delay, whatever the callback started. The flag lives in
 * remembered state and is returned beside the PullRefreshState so the caller can render it.
 */
package com.torlavio.unfold.library.design.compose.scroll

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun CoroutineScope.launchAutoDismissRefresh(
    onPullToRefresh: () -> Unit,
    pullRefreshingState: MutableState<Boolean>
) = launch {
    pullRefreshingState.value = true
    onPullToRefresh()
    // The indicator stays for 500 ms after the callback returns, not until any asynchronous work
    // it launched finishes.
    delay(500)
    pullRefreshingState.value = false
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberAutoDismissPullRefreshState(
    onPullToRefresh: () -> Unit
): Pair<PullRefreshState, Boolean> {
    val scope = rememberCoroutineScope()
    val pullRefreshingState = remember { mutableStateOf(false) }
    val refreshing by pullRefreshingState
    // This is rebuilt only when the scope or callback identity changes, so passing a new lambda on
    // every recomposition rebuilds it each time.
    val onRefresh: () -> Unit = remember(scope, onPullToRefresh) {
        {
            scope.launchAutoDismissRefresh(onPullToRefresh, pullRefreshingState)
        }
    }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = onRefresh
    )
    return pullRefreshState to pullRefreshingState.value
}
