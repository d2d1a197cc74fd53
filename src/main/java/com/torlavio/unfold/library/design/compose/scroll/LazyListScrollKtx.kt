/*
 * Reports true only while a finger drags the list and it scrolls, so a fling after release or a
 * programmatic scroll gives false.
 */
package com.torlavio.unfold.library.design.compose.scroll

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

@Composable
fun isUserScrolling(state: LazyListState) =
    state.interactionSource.collectIsDraggedAsState().value && state.isScrollInProgress
