/*
 * Lays out a full-screen onboarding page for a bio site section. A remote image fills the
 * background and stays put while the other layers sit over it: a close icon in the top start
 * corner, the caller's top content below the status bar, and a rounded sheet pinned to the bottom
 * that holds the caller's bottom content. The image painter is kept in remembered state, so the
 * last loaded image can act as the placeholder for the next one. Window insets keep the top layers
 * clear of the status bar and cutout, and the bottom sheet clear of the keyboard and navigation
 * bar.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.BrushPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil3.Image
import coil3.compose.AsyncImage
import coil3.compose.asPainter
import com.torlavio.unfold.library.design.compose.color.Gray750
import com.torlavio.unfold.library.design.compose.color.White20Alpha
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun BioSiteSectionOnboardingScaffold(
    onClick: () -> Unit,
    imageUrl: String?,
    topContent: @Composable BoxScope.() -> Unit,
    bottomContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    // BottomCenter alignment applies to any child that doesn't set its own alignment, which puts
    // the bottom sheet at the bottom edge.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(UnfoldTheme.colors.primaryBackground),
        contentAlignment = Alignment.BottomCenter,
    ) {
        val context = LocalContext.current
        // Starts as null, so the first load has no placeholder. After each successful load it
        // holds that image until the next load finishes.
        var coilPainter by remember { mutableStateOf<Image?>(null) }
        // Solid placeholder in previews; otherwise the last loaded image serves as placeholder
        val painter = if (LocalInspectionMode.current) BrushPainter(SolidColor(Gray750)) else coilPainter?.asPainter(context)
        // A null imageUrl still renders this node. Crop scales the image until it fills the whole
        // box and trims the overflow.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopCenter),
            placeholder = painter,
            onSuccess = { coilPainter = it.result.image },
            contentScale = ContentScale.Crop
        )
        // The order of the modifiers matters. The 20dp offset is applied outside clickable, so it
        // can't be tapped, while the circle and its 8dp inner padding are both tappable and
        // painted. onClick fires only from this icon.
        UnfoldIcon(
            painter = UnfoldTheme.icons.close,
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.statusBars.union(WindowInsets.displayCutout)
                )
                .padding(start = 20.dp, top = 20.dp)
                .clickable(onClick = onClick)
                .background(White20Alpha, shape = CircleShape)
                .padding(8.dp)
                .align(Alignment.TopStart),
            tint = Color.White
        )
        // This box fills the screen so topContent can position itself anywhere inside it. Because
        // it is declared after the icon, it is drawn above it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(
                    WindowInsets.statusBars.union(WindowInsets.displayCutout)
                )
                .padding(top = 20.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            topContent()
        }
        // The background is applied before the inset padding, so the rounded sheet extends under
        // the keyboard and navigation bar while the content stays above them. animateContentSize
        // springs the sheet's height whenever bottomContent changes size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = UnfoldTheme.colors.primaryBackground,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .windowInsetsPadding(
                    WindowInsets.ime.union(WindowInsets.navigationBars)
                )
                .padding(top = 16.dp)
                .animateContentSize(animationSpec = spring(stiffness = 1500f)),
            contentAlignment = Alignment.TopStart
        ) {
            bottomContent()
        }
    }
}
