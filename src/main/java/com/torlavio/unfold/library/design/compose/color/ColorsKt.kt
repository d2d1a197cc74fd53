/*
 * Declares the shared palette as top-level ARGB constants: an opaque gray scale, white and black
 * overlays with partial alpha, and a few accent colors. darkColors() and lightColors() combine
 * these into full color sets.
 */
package com.torlavio.unfold.library.design.compose.color

import androidx.compose.ui.graphics.Color

/**
 * Grays darken as the number rises, from 0xFC per channel here down to 0x01 in Gray950, so Gray25
 * is lighter than Gray100.
 */
val Gray25: Color = Color(0xFFFCFCFC)
val Gray100: Color = Color(0xFFFAFAFA)
val Gray200: Color = Color(0xFFEEEEEE)
val Gray300: Color = Color(0xFFE6E6E6)
val Gray400: Color = Color(0xFFCCCCCC)
val Gray500: Color = Color(0xFF9C9C9C)
val Gray600: Color = Color(0xFF6A6A6A)
val Gray650: Color = Color(0xFF4A4A4A)
val Gray700: Color = Color(0xFF2A2A2A)
val Gray750: Color = Color(0xFF242424)
val Gray800: Color = Color(0xFF1B1B1B)
val Gray900: Color = Color(0xFF0E0E0E)
val Gray950: Color = Color(0xFF010101)

val ColorEclipse: Color = Color(0xFF3A3A3A)

/**
 * The top byte is alpha, so 0x1A is 26/255, about 10%, which matches the name; 0x33 is 20% and
 * 0x80 about 50%.
 */
val White10Alpha: Color = Color(0x1AFFFFFF)
val White20Alpha: Color = Color(0x33FFFFFF)
val White30Alpha: Color = Color(0x4DFFFFFF)
val White50Alpha: Color = Color(0x80FFFFFF)

val Black8Alpha: Color = Color(0x14000000)
val Black10Alpha: Color = Color(0x1A000000)
val Black16Alpha: Color = Color(0x29000000)
val Black25Alpha: Color = Color(0x40000000)
val Black50Alpha: Color = Color(0x80000000)
val Black60Alpha: Color = Color(0x99000000)
val Black80Alpha: Color = Color(0xCC000000)

val UniversalRed: Color = Color(0xFFFF7C7C)
val UniversalGreen: Color = Color(0xFF36870F)
val UniversalLightGreen: Color = Color(0xFF29CC6A)
val UniversalBlue: Color = Color(0xFF8BDDFC)
val UniversalDarkBlue: Color = Color(0xFF4879F6)
val UniversalOrange: Color = Color(0xFFE06C00)

/**
 * Holds the same value as UniversalLightGreen.
 */
val FlowKitGreen: Color = Color(0xFF29CC6A)
