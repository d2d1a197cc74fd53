/*
 * Builds the tooltip body as a composable lambda on a ConstraintLayout scope. It creates five
 * references, lets each tip composable constrain itself against the inner content, and then
 * constrains the inner content against the tip that matches the direction. After each composition,
 * a remembered side effect snapshots the scope's constraints into the shared start and end states
 * or the channel.
 */
package com.torlavio.unfold.library.design.compose.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

@Suppress("LongMethod")
internal class TooltipContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val direction: TooltipDirection,
    private val text: String,
    private val subtext: String?,
    private val startIcon: Painter?,
    private val actionIcon: Painter?,
    private val shouldFillWidth: Boolean,
    private val onActionClicked: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the shared tracker state on every invocation, so anything that reads
        // contentTracker is tied to this content's passes.
        contentTracker.value = Unit
        // Only an unknown source is tagged as Content, and a source already set elsewhere is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the previous pass's references and constraints before createRefs, so each pass
        // rebuilds the set rather than adding to it.
        scope.reset()
        // The destructuring order fixes which reference the start, top, end and bottom tips and
        // the inner content each use.
        val (startTipOwner, topTipOwner, endTipOwner, bottomTipOwner, innerContentOwner) = scope.createRefs()
        // Keyed on the inner reference: the start tip sits between the parent's start and the
        // content's start, centred vertically in the parent.
        val centerStartTip = remember(innerContentOwner) {
            { constrainScope: ConstrainScope ->
                constrainScope.start.linkTo(constrainScope.parent.start)
                constrainScope.end.linkTo(innerContentOwner.start)
                constrainScope.centerVerticallyTo(constrainScope.parent)
            }
        }
        StartCoachmarkTip(scope, direction, startTipOwner, centerStartTip)
        // The top tip fills the gap above the content and is centred on the content, not on the
        // parent.
        val centerTopTip = remember(innerContentOwner) {
            { constrainScope: ConstrainScope ->
                constrainScope.top.linkTo(constrainScope.parent.top)
                constrainScope.bottom.linkTo(innerContentOwner.top)
                constrainScope.centerHorizontallyTo(innerContentOwner)
            }
        }
        TopCoachmarkTip(scope, direction, topTipOwner, centerTopTip)
        // This mirrors the start tip, placing it between the content's end and the parent's end.
        val endTipConstraints = remember(innerContentOwner) {
            { constrainScope: ConstrainScope ->
                constrainScope.start.linkTo(innerContentOwner.end)
                constrainScope.end.linkTo(constrainScope.parent.end)
                constrainScope.centerVerticallyTo(constrainScope.parent)
            }
        }
        EndCoachmarkTip(scope, direction, endTipOwner, endTipConstraints)
        // This mirrors the top tip, placing it below the content.
        val bottomTipConstraints = remember(innerContentOwner) {
            { constrainScope: ConstrainScope ->
                constrainScope.top.linkTo(innerContentOwner.bottom)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.centerHorizontallyTo(innerContentOwner)
            }
        }
        BottomCoachmarkTip(scope, direction, bottomTipOwner, bottomTipConstraints)
        // Each edge links to a tip only when the direction matches that exact type. Top.Start and
        // Top.End pass the Top check, but plain Start and End match only their own objects, and
        // None links every edge to the parent. Example: Bottom.End ties the bottom edge to
        // bottomTipOwner.top and the other three edges to the parent.
        val innerConstraints = remember(direction, startTipOwner, topTipOwner, endTipOwner, bottomTipOwner, shouldFillWidth) {
            { constrainScope: ConstrainScope ->
                val isStartDirection = direction is TooltipDirection.Start
                constrainScope.start.linkTo(if (isStartDirection) startTipOwner.end else constrainScope.parent.start)
                constrainScope.top.linkTo(if (direction is TooltipDirection.Top) topTipOwner.bottom else constrainScope.parent.top)
                constrainScope.end.linkTo(if (direction is TooltipDirection.End) endTipOwner.start else constrainScope.parent.end)
                constrainScope.bottom.linkTo(if (direction is TooltipDirection.Bottom) bottomTipOwner.top else constrainScope.parent.bottom)
                // fillToConstraints stretches the content between its linked edges, and the same
                // flag also centres the text.
                constrainScope.width = if (shouldFillWidth) Dimension.fillToConstraints else Dimension.wrapContent
            }
        }
        CoachmarkInnerContent(
            scope = scope,
            text = text,
            subtext = subtext,
            startIcon = startIcon,
            actionIcon = actionIcon,
            shouldCentreText = shouldFillWidth,
            onActionClicked = onActionClicked,
            tooltipOwner = innerContentOwner,
            innerConstraints = innerConstraints,
        )
        // Remembered per scope and channel, so SideEffect receives the same runnable and runs it
        // after each successful composition.
        val sideEffect = remember(scope, channel) {
            TooltipSideEffect(scope, start, end, channel)
        }
        SideEffect(sideEffect)
    }
}
