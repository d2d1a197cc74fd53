package com.torlavio.unfold.library.design.compose.modifier

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * Adds a fading edge effect to the top and bottom of a composable component.
 *
 * This extension function applies a gradient fade to the top and bottom edges of the composable
 * it's attached to. The effect is based on the scroll position of the component, creating a
 * smooth transition that indicates there is more content to be scrolled.
 *
 * @param scrollState The ScrollState used to determine the scroll position
 * @param topEdgeHeight The height of the fading effect at the top edge
 * @param bottomEdgeHeight The height of the fading effect at the bottom edge
 * @return A modified composable with fading edges
 */
public fun Modifier.fadingEdges(
  scrollState: ScrollState,
  topEdgeHeight: Dp = 72.dp,
  bottomEdgeHeight: Dp = 72.dp,
): Modifier = this then 
    /**
     * The layer must come before the drawing so the DstIn masks are composited inside it.
     */
    Modifier.graphicsLayer(::applyFadingLayerAlpha)
        .drawWithContent { drawFadingEdges(scrollState, topEdgeHeight, bottomEdgeHeight, this) }

private fun applyFadingLayerAlpha(layerScope: GraphicsLayerScope):
    Unit {
  // An alpha below 1 renders the layer offscreen, so DstIn masks only this content, not what lies
  // beneath.
  layerScope.alpha = 0.99f
}

private fun drawFadingEdges(
  scrollState: ScrollState,
  topEdgeHeight: Dp,
  bottomEdgeHeight: Dp,
  contentScope: ContentDrawScope,
) {
  // Content must be drawn first; DstIn keeps it only where the gradient is opaque.
  contentScope.drawContent()
  val topColors: List<Color> = listOf(Color.Transparent,Color.Black)
  val topStartY: Float = scrollState.value.toFloat()
  // The top fade grows with scroll: at value 0 it is zero, at 30px it is 30px until it reaches
  // topEdgeHeight.
  val topGradientHeight:
      Float = min(
      a = with(contentScope) { topEdgeHeight.toPx() },
      b = topStartY
  )
  val topBrush: Brush = Brush.verticalGradient(
      colors = topColors,
      startY = topStartY,
      endY = topStartY + topGradientHeight
  )
  contentScope.drawRect(
      brush = topBrush,
      blendMode = BlendMode.DstIn
  )
  val bottomColors: List<Color> = listOf(Color.Black,Color.Transparent)
  // Visible bottom edge in content coordinates: height 1000, maxValue 400 and value 100 give 700.
  val bottomEndY:
      Float = (contentScope.size.height - scrollState.maxValue) + scrollState.value
  val bottomGradientHeight:
      Float = min(
      a = with(contentScope) { bottomEdgeHeight.toPx() },
      b = (scrollState.maxValue - scrollState.value).toFloat()
  )
  // At the end of the scroll there is nothing below, so no bottom fade is drawn.
  if (bottomGradientHeight != 0f) {
    val bottomBrush: Brush = Brush.verticalGradient(
        colors = bottomColors,
        startY = bottomEndY - bottomGradientHeight,
        endY = bottomEndY
    )
    contentScope.drawRect(
        brush = bottomBrush,
        blendMode = BlendMode.DstIn
    )
  }
}
