/*
 * Gives a stable getter for the current item provider, rebuilt once per state, fed the newest
 * content lambda, and recomputed through derived states only when content changes.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
internal fun rememberItemProviderLambda(
    state: LazyPlaneState,
    content: LazyPlaneScope.() -> Unit,
): () -> LazyPlaneItemProvider {
    val latestContent = rememberUpdatedState(content)
    return remember(state) {
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            LazyPlaneIntervalContent(latestContent.value)
        }
        // Each new interval content gets a fresh key map and provider; referential equality means
        // any new instance counts as a change.
        val itemProviderState = derivedStateOf(referentialEqualityPolicy()) {
            val intervalContent = intervalContentState.value
            val keyIndexMap = NaiveFullKeyIndexMap(intervalContent)
            LazyPlaneItemProvider(intervalContent, keyIndexMap)
        }
        // Returning the getter defers the state read to the caller.
        itemProviderState::value
    }
}
