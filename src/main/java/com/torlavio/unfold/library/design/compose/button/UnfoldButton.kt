package com.torlavio.unfold.library.design.compose.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

object UnfoldButton {

    enum class LoadingType {
        Linear,
        Circular
    }

    sealed class Style {

        data object Filled : Style()

        data class Outlined(val tintColor: Color = Color.Unspecified) : Style()

        data object OutlinedGray : Style()

        data class Panel(val selected: Boolean) : Style()
    }

    /**
     * Zero for every state, so the button casts no shadow and does not lift when pressed, focused
     * or hovered.
     */
    @Composable
    fun noElevation(): ButtonElevation {
        return ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            disabledElevation = 0.dp
        )
    }

    /**
     * A composable getter, because the shape comes from the current theme and is read on each
     * access rather than stored.
     */
    val Shape: Shape
        @Composable get() = UnfoldTheme.shapes.mediumRoundedCornerShape

    val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    val DefaultDimens = UnfoldButtonDimens.Default

    val SmallDimens = UnfoldButtonDimens.Small
}
