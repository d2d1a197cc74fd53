/*
 * Wraps a caller's content as one row of a reorderable lazy list. The row switches between a plain
 * mode and an edit mode, driven by showRemoveIcon. In edit mode, a leading remove image calls
 * onRemoveClick, and the trailing icon becomes a drag handle. The handle gives haptic feedback
 * when a drag starts and stops, and calls onDragStopped when it stops. In plain mode, a spacer
 * takes the remove image's place, and the trailing chevron forwards taps to onClick. The centre
 * box holds the content and handles taps and long presses.
 */
package com.torlavio.unfold.biosite.presentation.components

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.color.Gray400
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.modifier.clickable as unfoldClickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * This composable will wrap an item and prepare it to be reusable by section or items list
 */
@Composable
fun LazyItemScope.EditableItemRow(
    state: ReorderableLazyListState,
    key: Any,
    onClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onDragStopped: () -> Unit,
    showRemoveIcon: Boolean,
    modifier: Modifier = Modifier,
    onLongClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {

    // The view is read during composition so that the drag callbacks, which run later outside
    // composition, can still trigger haptic feedback on it.
    val currentView = LocalView.current
    // ReorderableItem ties this row to state through key, so the same key has to identify the item
    // in the surrounding lazy list.
    ReorderableItem(state, key) { isDragging ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(68.dp)
                .background(Gray800, UnfoldTheme.shapes.largeRoundedCornerShape),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Inside this block, the lambda parameter state is the animated Boolean and shadows
            // the reorderable state argument.
            AnimatedContent(
                targetState = showRemoveIcon,
                label = "CurrentSectionItem_RemoveIcon"
            ) { state ->
                if (state) {
                    // A tap only reports through onRemoveClick; removing the item from the list is
                    // left to the caller.
                    Image(
                        modifier = Modifier
                            .padding(12.dp)
                            .unfoldClickable(bounded = true, onClick = onRemoveClick),
                        painter = painterResource(id = R.drawable.ic_remove_item_white_on_red),
                        contentDescription = null
                    )
                } else {
                    // In plain mode, this spacer keeps the content 12dp away from the row's
                    // leading edge.
                    Spacer(modifier = Modifier.size(12.dp))
                }
            }

            // weight(1f) gives the box all the width left between the leading and trailing slots.
            // Passing indication = null means taps and long presses here show no ripple.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .combinedClickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onClick,
                        onLongClick = onLongClick,
                    ),
                contentAlignment = Alignment.Center,
                content = content
            )

            // it is the animated target used to pick the icon, while the modifier below reads
            // showRemoveIcon directly.
            AnimatedContent(targetState = showRemoveIcon, label = "SectionItem_TrailingIcon") {
                val painter = painterResource(
                    if (it) com.torlavio.unfold.library.design.R.drawable.ic_reorder
                    else com.torlavio.unfold.library.design.R.drawable.ic_chevron_right
                )
                // When showRemoveIcon is true, the reorder icon acts as the drag handle. On
                // release, onDragStopped runs before the haptic tick. When it is false, the
                // chevron calls the same onClick as the centre box. draggableHandle is only
                // reachable inside ReorderableItem's scope.
                val iconModifier = if (showRemoveIcon) Modifier.draggableHandle(
                    onDragStarted = { currentView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY) },
                    onDragStopped = {
                        onDragStopped()
                        currentView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                )
                else Modifier.clickable(onClick = onClick)

                // Both trailing icons get the same Gray400 tint and 12dp padding, with the
                // mode-specific modifier chained after that padding.
                Icon(
                    modifier = Modifier
                        .padding(12.dp)
                        .then(iconModifier),
                    painter = painter,
                    contentDescription = null,
                    tint = Gray400
                )
            }
        }
    }

}
