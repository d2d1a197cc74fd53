/*
 * Provides Modifier shadow presets that pair a fixed elevation with a single UnfoldTheme color
 * used for both ambient and spot light, so call sites only pick a strength and, optionally, a
 * shape. They are @Composable because they read UnfoldTheme.colors, which is available only during
 * composition. The shape defaults to RectangleShape.
 */
package com.torlavio.unfold.library.design.compose.shadow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * This is the lightest preset, at an elevation of 5.dp.
 */
@Composable
fun Modifier.baseShadow(
    shape: Shape = RectangleShape
) = shadow(
    elevation = 5.dp,
    shape = shape,
    ambientColor = UnfoldTheme.colors.baseShadow,
    spotColor = UnfoldTheme.colors.baseShadow
)

@Composable
fun Modifier.mediumShadowBlack(
    shape: Shape = RectangleShape
) = shadow(
    elevation = 30.dp,
    shape = shape,
    ambientColor = UnfoldTheme.colors.mediumShadowBlack,
    spotColor = UnfoldTheme.colors.mediumShadowBlack
)

/**
 * This is the only preset whose elevation can be overridden; it defaults to 40.dp.
 */
@Composable
fun Modifier.mediumShadowWhite(
    elevation: Dp = 40.dp,
    shape: Shape = RectangleShape
) = shadow(
    elevation = elevation,
    shape = shape,
    ambientColor = UnfoldTheme.colors.mediumShadowWhite,
    spotColor = UnfoldTheme.colors.mediumShadowWhite
)

/**
 * Despite its name, its 16.dp elevation is lower than the 30.dp of mediumShadowBlack.
 */
@Composable
fun Modifier.strongerShadowBlack(
    shape: Shape = RectangleShape
) = shadow(
    elevation = 16.dp,
    shape = shape,
    ambientColor = UnfoldTheme.colors.strongerShadowBlack,
    spotColor = UnfoldTheme.colors.strongerShadowBlack
)
