package com.torlavio.unfold.library.design.compose.color

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

// Painter that draws nothing visible.
val emptyPainter: ColorPainter = ColorPainter(color = Color.Transparent)
