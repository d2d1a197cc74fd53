package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneLayoutInfo
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneScope
import kotlin.time.Duration

private val AddMediaButtonSize = 32.dp
private val AddMediaButtonOffset = 10.dp

/**
 * Add Media Button Composable, used to have 'Add' Button in media list.
 */
@Composable
private fun AddMediaButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {}
) {
  Box(
    modifier = modifier.background(
      color = Gray700,
      shape = UnfoldTheme.shapes.mediumRoundedCornerShape
    ).clickable(enabled = true, showRipple = true, onClick = onClick),
    contentAlignment = Alignment.Center,
  ) {
    UnfoldIcon(
      painter = UnfoldTheme.icons.plus,
      tint = Color.White,
    )
  }
}

/**
 * Add [AddMediaButton] as last item in media list, at the end.
 *
 * @param timeScale time span shown across the viewport width
 * @param fullLength full video project length
 * @param viewportSizePx viewport size in pixels
 * @param density current context density
 * @param onClick called when the button is clicked
 * @param size size of the contents
 * @param startOffset offset from the start edge
 *
 */
fun LazyPlaneScope.addMediaItem(
  timeScale: Duration,
  fullLength: Duration,
  viewportSizePx: IntSize,
  density: Density,
  onClick: () -> Unit = {},
  size: Dp = AddMediaButtonSize,
  startOffset: Dp = AddMediaButtonOffset
) {
  // Media button is always at the end of list, so extend it to the end of view area.
  val startPx = viewportSizePx.width.toFloat() * (fullLength / timeScale).toFloat()
  // The track starts below the time scale bar, so the bar's padding and height are added first.
  val topEdge = TimeScaleBarPadding + TimeScaleBarHeight

  // Center media button to track's center
  val center = with(density) {
    // Half the button size is subtracted so its middle, not its top, lines up with the track's
    // middle. The result is converted to pixels once.
    val centerY = TrackHeight / 2f
    (centerY + topEdge - size / 2f).toPx()
  }

  // Zero-size bounds sit at the project end. With a 1080 px viewport, a 10 s time scale and a 30 s
  // project, x is 1080 × 3 = 3240 px. The drawn size comes from the modifier below.
  val zeroSize = Rect(
    offset = Offset(startPx, center),
    size = Size.Zero
  )

  item(
    layoutInfo = LazyPlaneLayoutInfo(zeroSize),
    key = ItemTypeAddMedia,
    contentType = ItemTypeAddMedia
  ) {
    // Offset is applied after size, so the button moves right of its bounds point without being
    // resized, leaving a gap after the project end.
    AddMediaButton(
      modifier = Modifier.size(size).offset(x = startOffset),
      onClick = onClick
    )
  }
}

private const val ItemTypeAddMedia = "Add media"
