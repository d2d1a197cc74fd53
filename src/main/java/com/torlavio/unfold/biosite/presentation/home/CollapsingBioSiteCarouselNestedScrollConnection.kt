package com.torlavio.unfold.biosite.presentation.home

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Shrinks the carousel on an upward drag before the list scrolls, and grows it back on a downward
 * drag only once the list takes none of it. The height always stays within 0..carouselMaxHeight.
 */
internal class CollapsingBioSiteCarouselNestedScrollConnection(
    val carouselMaxHeight: Int
) : NestedScrollConnection {

    /**
     * Compose state starting fully expanded, so readers recompose as the height changes.
     */
    var collapsedCarouselHeight by mutableIntStateOf(carouselMaxHeight)
        private set

    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Can only use it on Vertical scroll, so only check the y offset
        if (available.y < 0 && collapsedCarouselHeight > 0) {
            // The drag is negative here, so the height drops. With a height of 300, y = -120 gives
            // 180, and y = -400 clamps to 0. toInt() drops the fraction.
            val previousCarouselHeight = collapsedCarouselHeight
            collapsedCarouselHeight = (collapsedCarouselHeight + available.y.toInt()).coerceIn(0, carouselMaxHeight)
            // Only the part of the drag the carousel actually took is reported as consumed
            return Offset(0f, maxOf(available.y, -previousCarouselHeight.toFloat()))
        }

        // When the carousel is fully collapsed, or the drag is downward, nothing is consumed here,
        // so the list scrolls first.
        return if (collapsedCarouselHeight == 0 || available.y > 0) Offset.Zero else {
            // Only y == 0 gets here: a negative y with the carousel still showing has returned
            // above with the part the carousel took
            if (available.y < 0) {
                available
            } else {
                super.onPreScroll(available, source)
            }
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // A downward drag with nothing consumed means the list is at its top. Only then does the
        // carousel grow. With a height of 0 and y = 50, the height becomes 50.
        return if (
            available.y > 0 &&
            consumed.y == 0f &&
            collapsedCarouselHeight < carouselMaxHeight
        ) {
            val newCollapsedCarouselHeight = (collapsedCarouselHeight + available.y.toInt())
                .coerceIn(0, carouselMaxHeight)
            collapsedCarouselHeight = newCollapsedCarouselHeight
            available
        } else {
            super.onPostScroll(consumed, available, source)
        }
    }
}
