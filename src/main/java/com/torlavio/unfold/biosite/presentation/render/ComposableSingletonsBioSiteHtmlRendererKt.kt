/*
 * Provides two composables that take an AnimatedVisibilityScope: a full-size Gray700 backdrop and
 * a circular progress indicator.
 */
package com.torlavio.unfold.biosite.presentation.render

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Fills all available space with Gray700. The scope parameter is not read in the body.
 */
@Composable
public fun RenderGrayBackground(scope: AnimatedVisibilityScope): Unit = Box(modifier =
        Modifier.fillMaxSize().background(Gray700))

/**
 * Reads its tint from UnfoldTheme.colors.primaryIcon during composition; like the background
 * function, it ignores its scope argument.
 */
@Composable
public fun RenderProgressIndicator(scope: AnimatedVisibilityScope): Unit = CircularProgressIndicator(color = UnfoldTheme.colors.primaryIcon)
