/*
 * Draws an animated side-menu overlay: the public SideMenu reads state from the view model and
 * hands it, with the close action, to a stateless private SideMenu. That private version drives
 * one transition keyed on isOpen, which fades a dimmed backdrop and slides a surface panel in from
 * the end edge. The panel layers a close icon above a scrolling column of leading, centered body
 * and trailing slots. SideMenuOptions and SocialMediaItemsFooter are ready-made slot contents:
 * text entries that skip debug-only options, and a reversed row of social icons that open links or
 * call a custom listener.
 */
package com.torlavio.unfold.sidemenu.presentation.menu.composables

import android.content.ActivityNotFoundException
import android.widget.Toast
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.modifier.fadingEdges
import com.torlavio.unfold.library.design.compose.preview.DevicePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuSocialMediaOption
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuViewModel
import com.torlavio.unfold.sidemenu.presentation.menu.state.SideMenuState

/**
 * Composable to represent the side menu.
 *
 * @param leadingContent shown at the top of the menu.
 * @param bodyContent shown centered in the remaining space.
 * @param trailingContent shown at the bottom of the menu.
 */
@Composable
fun SideMenu(
    sideMenuViewModel: SideMenuViewModel = hiltViewModel(),
    leadingContent: @Composable () -> Unit = {},
    bodyContent: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
) {
    // Read through the delegate, so this composable recomposes whenever the view model replaces
    // its menu state; closing goes back through closeSideMenu.
    val sideMenuState by sideMenuViewModel.sideMenuState
    SideMenu(
        state = sideMenuState,
        onClose = sideMenuViewModel::closeSideMenu,
        leadingContent = leadingContent,
        bodyContent = bodyContent,
        trailingContent = trailingContent,
    )
}

/**
 * Stateless version used by both the public wrapper and the preview; it only reads state.isOpen
 * and reports taps through onClose.
 */
@Composable
private fun SideMenu(
    state: SideMenuState,
    onClose: () -> Unit = {},
    leadingContent: @Composable () -> Unit = {},
    bodyContent: @Composable () -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
) {
    // Full screen width in dp, used as the closed offset so the panel starts and ends fully past
    // the end edge.
    val width = LocalConfiguration.current.screenWidthDp.dp
    val scrollState = rememberScrollState()

    // Both animations below hang off this single transition, so the fade and the slide always
    // start, run and finish together.
    val transition = updateTransition(
        targetState = state.isOpen,
        label = "Animations for side menu opening/closing"
    )

    // Animates from 0 when closed to 0.5 when open. While opening, the first frame still reads 0
    // and returns early below, but the transition is already created, so the rising value
    // recomposes this function on the next frame.
    val backgroundAlpha by transition.animateFloat(
        transitionSpec = { tween( ENTRY_ANIMATION_DURATION) },
        label = "Animating side menu background opacity",
    ) { isOpen -> if (isOpen) 0.5f else 0f }

    // Open is 0dp; closed equals the screen width. On a 400dp screen the panel therefore slides
    // 400dp from off-screen to rest.
    val menuOffset by transition.animateDp(
        transitionSpec = { tween(ENTRY_ANIMATION_DURATION) },
        label = "Animating side menu options sliding in",
    ) { isOpen -> if (isOpen) 0.dp else width }

    // Alpha is exactly 0 only when the menu is closed and the fade has ended, so nothing is
    // composed then; during closing it stays positive until the slide finishes.
    if (backgroundAlpha == 0f) {
        return
    }

    var clickableBackgroundModifier = Modifier
        .fillMaxSize()
        .alpha(backgroundAlpha)
        .background(UnfoldTheme.colors.screenBlur)

    // The backdrop accepts taps only when fully open and settled, so a tap during the open or
    // close animation does not call onClose.
    if (state.isOpen && !transition.isRunning) {
        clickableBackgroundModifier = clickableBackgroundModifier.clickable(onClick = onClose)
    }

    // Composed before the surface, so the panel draws over the dimmed backdrop.
    Box(modifier = clickableBackgroundModifier)

    // The start padding limits the panel to 345dp pinned to the end edge; for example a 411dp
    // screen gives 66dp of padding, and screens narrower than 345dp clamp to 0 so the panel fills
    // the width. The offset lambda reads the animated value at placement time.
    UnfoldSurface(
        modifier = Modifier
            .fillMaxHeight()
            .padding(start = maxOf(width - 345.dp, 0.dp))
            .offset { IntOffset(menuOffset.roundToPx(), 0) }
            .shadow(elevation = 34.dp),
    ) {
        // Added ahead of the column but raised by its own zIndex, so the icon stays on top while
        // the column scrolls beneath it.
        SideMenuCloseIcon(onClose = onClose)

        // Insets keep content clear of system bars and cutouts; the inner padding sits inside the
        // scroll modifier, so it scrolls with the content.
        Column(
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.systemBars.union(WindowInsets.displayCutout)
                )
                .verticalScroll(scrollState)
                .fadingEdges(scrollState)
                .fillMaxSize()
                .padding(top = 74.dp, start = 24.dp, end = 24.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            leadingContent()

            // Body goes between two equally weighted spacers, so it sits midway between leading
            // and trailing content.
            ExpandingContentArea(content = bodyContent)

            trailingContent()
        }
    }
}

@Composable
private fun SideMenuCloseIcon(onClose: () -> Unit) {
    // Fills the panel with the same insets as the column so the icon lines up with it; zIndex 1
    // draws it over the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout))
            .zIndex(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        // The radial gradient is solid to 60% of its radius then fades to transparent, giving the
        // icon a soft backing over scrolled text. Clickable comes before the padding, so the full
        // 24dp-padded circle is the tap target, and the explicit TopEnd alignment overrides the
        // parent's TopStart.
        Box(
            modifier = Modifier
                .clickable(onClick = onClose)
                .background(
                    Brush.radialGradient(
                        0.0f to UnfoldTheme.colors.primaryBackground,
                        0.6f to UnfoldTheme.colors.primaryBackground,
                        1f to Color.Transparent,
                    ),
                    shape = CircleShape,
                )
                .padding(24.dp)
                .align(Alignment.TopEnd),
            contentAlignment = Alignment.Center,
        ) {
            UnfoldIcon(painter = UnfoldTheme.icons.close)
        }
    }
}

@Composable
private fun ColumnScope.ExpandingContentArea(content: @Composable () -> Unit) {
    // Both spacers carry the same weight, so whatever height the column gives weighted children is
    // split evenly above and below content.
    Spacer(modifier = Modifier.weight(1f).fillMaxWidth())

    content()

    Spacer(modifier = Modifier.weight(1f).fillMaxWidth())

    // Fixed 24dp gap that always separates the body from trailing content.
    Spacer(modifier = Modifier.size(24.dp))
}

@Composable
fun SideMenuOptions(
    options: List<SideMenuOption>,
    onOptionClick: (SideMenuOption) -> Unit,
) {
    // Debug-only options are always dropped here. Each label is resolved from its string resource,
    // then passed through the option's own textTransform.
    for (item in options.filter { !it.debugOnly }) {
        VerticalOffsetText(
            text = stringResource(item.stringResource).let(item.textTransform),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .clickable { onOptionClick(item) },
            style = UnfoldTheme.typography.largeTitleBook.copy(
                color = UnfoldTheme.colors.panelButtonUnselectedText
            )
        )
    }
}

/**
 * Renders the open state with no-op close and empty slots, bypassing the view model.
 */
@DevicePreviews
@Composable
private fun SideMenuPreview() {
    UnfoldPreviewTheme {
        SideMenu(
            state = SideMenuState(isOpen = true),
        )
    }
}

@Composable
fun SocialMediaItemsFooter(
    modifier: Modifier = Modifier,
    options: List<SideMenuSocialMediaOption> = SideMenuSocialMediaOption.entries,
    onItemClick: ((SideMenuSocialMediaOption) -> Unit)? = null,
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    // Keeps the newest onItemClick visible to click lambdas built in earlier compositions without
    // rebuilding the row items.
    val clickListener by rememberUpdatedState(newValue = onItemClick)

    // With reverseLayout the first option sits at the end edge and later options run toward the
    // start, 24dp apart.
    LazyRow(
        modifier = modifier,
        reverseLayout = true,
        horizontalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        items(options) { option ->
            UnfoldIcon(
                painter = option.iconPainter(),
                contentDescription = option.contentDescription,
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // A custom listener replaces the default behaviour of opening the link
                        val listener = clickListener
                        if (listener != null) {
                            listener.invoke(option)
                            return@clickable
                        }

                        // A missing handler app or a rejected URI both end in the same short
                        // toast; any other exception from openUri is not caught here.
                        try {
                            uriHandler.openUri(option.url)
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(
                                context,
                                R.string.no_app_available_to_open_link,
                                Toast.LENGTH_SHORT,
                            ).show()
                        } catch (e: IllegalArgumentException) {
                            Toast.makeText(
                                context,
                                R.string.no_app_available_to_open_link,
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    },
            )
        }
    }
}

/**
 * Duration in milliseconds shared by the backdrop fade and the panel slide.
 */
private const val ENTRY_ANIMATION_DURATION = 200
