/*
 * Renders a recent-projects section from SduiRecentProjectsState as a title, a block of project
 * thumbnails and a row of two action buttons. The container emits nothing when the project list is
 * empty; otherwise it hands the list to the grid, which shows the first big-picture preview as a
 * full-width 16:9 tile and every small-picture preview in an equally weighted row beneath it. Each
 * tile loads its thumbnail with Glide into an ImageView hosted by AndroidView. Tapping a tile
 * passes its ProjectInfo to onProjectClick, and tapping a button passes that button's deepLink
 * string to onButtonClick. The preview composables render subsets of previewData.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Black10Alpha
import com.torlavio.unfold.library.design.compose.color.White20Alpha
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.shadow.mediumShadowWhite
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.projects.domain.entities.ProjectInfo
import com.torlavio.unfold.projects.domain.entities.ProjectType

/**
 * Entry point of the section; both callbacks default to no-ops, so a caller that passes only state
 * gets a display with taps that do nothing.
 */
@Composable
fun SduiRecentProjectsContainer(
    state: SduiRecentProjectsState,
    modifier: Modifier = Modifier,
    onProjectClick: (ProjectInfo) -> Unit = {},
    onButtonClick: (String) -> Unit = {},
) {
    // An empty list returns before the Column, so the title and buttons are hidden too, not just
    // the grid.
    if (state.projects.isEmpty()) {
        return
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalOffsetText(
            text = state.title,
            style = UnfoldTheme.typography.title,
        )

        // The grid gets 20dp above and 30dp below, separating it from the title and the button
        // row.
        SduiRecentProjectsPreviewGrid(
            list = state.projects,
            onClick = onProjectClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 20.dp,
                    bottom = 30.dp,
                ),
        )

        // leftButton is passed as the dark button and rightButton as the white, shadowed one.
        SduiRecentProjectsActionButtons(
            button = state.leftButton,
            newProjectButton = state.rightButton,
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth(),
        )
    }
}

/**
 * The four previews show the first 1, last 2, last 3 and first 4 entries of previewData. The first
 * one holds only the big tile, so its small row is empty; the second holds two small tiles and no
 * big one.
 */
@ThemePreviews
@Composable
fun SduiRecentProjectsContainerPreview1() {
    UnfoldPreviewTheme {
        SduiRecentProjectsContainer(
            state = previewData.copy(projects = previewData.projects.take(1)),
        )
    }
}

@ThemePreviews
@Composable
fun SduiRecentProjectsContainerPreview2() {
    UnfoldPreviewTheme {
        SduiRecentProjectsContainer(
            state = previewData.copy(projects = previewData.projects.takeLast(2)),
        )
    }
}

@ThemePreviews
@Composable
fun SduiRecentProjectsContainerPreview3() {
    UnfoldPreviewTheme {
        SduiRecentProjectsContainer(
            state = previewData.copy(projects = previewData.projects.takeLast(3)),
        )
    }
}

@ThemePreviews
@Composable
fun SduiRecentProjectsContainerPreview4() {
    UnfoldPreviewTheme {
        SduiRecentProjectsContainer(
            state = previewData.copy(projects = previewData.projects.take(4)),
        )
    }
}

/**
 * Sample state with one big-picture project followed by three small-picture ones; both buttons
 * carry an empty deep link, so tapping them in a preview passes an empty string.
 */
internal val previewData = SduiRecentProjectsState(
    title = "Your Recent Projects",
    projects = listOf(
        SduiRecentProjectsState.BigPictureProjectPreview(
            info = ProjectInfo(
                id = "1",
                type = ProjectType.VIDEO,
            ),
        ),
        SduiRecentProjectsState.SmallPictureProjectPreview(
            info = ProjectInfo(
                id = "2",
                type = ProjectType.PORTRAIT_STORY,
            ),
        ),
        SduiRecentProjectsState.SmallPictureProjectPreview(
            info = ProjectInfo(
                id = "3",
                type = ProjectType.PORTRAIT,
            ),
        ),
        SduiRecentProjectsState.SmallPictureProjectPreview(
            info = ProjectInfo(
                id = "4",
                type = ProjectType.PORTRAIT_STORY,
            ),
        ),
    ),
    leftButton = SduiRecentProjectsState.Button(
        title = "GO TO PROJECTS",
        deepLink = "",
    ),
    rightButton = SduiRecentProjectsState.Button(
        title = "NEW PROJECT",
        deepLink = "",
    ),
)

@Composable
private fun SduiRecentProjectsPreviewGrid(
    list: List<SduiRecentProjectsState.ProjectPreview>,
    onClick: (ProjectInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the first big-picture entry is drawn, and any later ones are ignored; with none,
        // nothing is drawn here, but the 12dp spacer below still is.
        list.firstOrNull { it is SduiRecentProjectsState.BigPictureProjectPreview }?.let {
            SduiRecentProjectsBigPicturePreviewItem(
                info = it.info,
                onClick = {
                    onClick(it.info)
                },
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each small tile gets weight 1, so n tiles share the row width equally after the 9dp
            // gaps.
            list.filterIsInstance<SduiRecentProjectsState.SmallPictureProjectPreview>()
                .forEach {
                    SduiRecentProjectsSmallPicturePreviewItem(
                        info = it.info,
                        onClick = {
                            onClick(it.info)
                        },
                        modifier = Modifier
                            .weight(1F),
                    )
                }

            // The check counts every entry, big ones included. With two small entries, a third
            // weighted spacer makes each tile a third of the width; with one big entry and one
            // small, the small tile takes half and the spacer the other half, so a lone small tile
            // never stretches across the row.
            if (list.size == 2) {
                Spacer(modifier = Modifier.weight(1F))
            }
        }
    }
}

@Composable
private fun SduiRecentProjectsBigPicturePreviewItem(
    info: ProjectInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Big tile: full width at 16:9, clipped and bordered with the same 8dp rounded shape. The 36dp
    // horizontal padding insets the image inside the border. The border is White20Alpha in dark
    // theme and Black10Alpha otherwise.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16F / 9F)
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = if (isDarkTheme()) {
                    White20Alpha
                } else {
                    Black10Alpha
                },
                shape = RoundedCornerShape(8.dp),
            )
            .padding(
                horizontal = 36.dp,
            )
            .clickable(
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        SduiRecentProjectsImagePreview(
            info = info,
            modifier = Modifier
                .fillMaxSize(),
        )
    }
}

@Composable
private fun SduiRecentProjectsSmallPicturePreviewItem(
    info: ProjectInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Small tile: width comes from the caller's weight and height from the project type's aspect
    // ratio, with the same rounded border as the big tile.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = if (isDarkTheme()) {
                    White20Alpha
                } else {
                    Black10Alpha
                },
                shape = RoundedCornerShape(8.dp),
            )
            .clickable(
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Parses a "W:H" string into width divided by height. For example, "9:16" gives 9f / 16 =
        // 0.5625, so the tile is 16/9 times as tall as it is wide. The text before the colon is
        // read as a float and the text after it must be an integer.
        val aspectRatio = info.type.aspectRatio.split(":").let {
            it[0].toFloat() / it[1].toInt()
        }

        SduiRecentProjectsImagePreview(
            info = info,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
        )
    }
}

@Composable
private fun SduiRecentProjectsImagePreview(
    info: ProjectInfo,
    modifier: Modifier = Modifier,
) {
    // factory builds the ImageView once, sized to fill the space the modifier gives and
    // center-cropped; update starts a Glide bitmap load of info.thumbnail into that view.
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        },
        modifier = modifier,
        update = { imageView ->
            Glide.with(imageView.context)
                .asBitmap()
                .load(info.thumbnail)
                .into(object : CustomViewTarget<ImageView, android.graphics.Bitmap>(imageView) {
                    // Shows the decoded thumbnail once Glide delivers it.
                    override fun onResourceReady(
                        resource: android.graphics.Bitmap,
                        transition: Transition<in android.graphics.Bitmap>?,
                    ) {
                        imageView.setImageBitmap(resource)
                    }

                    // A failed load leaves whatever the view already shows.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    // Glide may reuse a bitmap once it is cleared, so the view drops its reference
                    // here.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        imageView.setImageBitmap(null)
                    }
                })
        },
    )
}

@Composable
private fun SduiRecentProjectsActionButtons(
    button: SduiRecentProjectsState.Button,
    newProjectButton: SduiRecentProjectsState.Button,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Two equally weighted buttons split the width, with a fixed 9dp gap between them.
    Row(
        modifier = modifier,
    ) {
        // Left button: dark grey container with white text.
        SduiRecentProjectsActionButton(
            button = button,
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF323232),
                contentColor = Color.White,
            ),
            modifier = Modifier
                .weight(1F),
        )
        Spacer(
            modifier = Modifier
                .width(9.dp),
        )
        // Right button: white container with black text, plus a white shadow drawn with the same
        // medium rounded shape the button uses, so the shadow follows its corners.
        SduiRecentProjectsActionButton(
            button = newProjectButton,
            onClick = onClick,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color.Black,
            ),
            modifier = Modifier
                .weight(1F)
                .mediumShadowWhite(
                    shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
                ),
        )
    }
}

@Composable
private fun SduiRecentProjectsActionButton(
    button: SduiRecentProjectsState.Button,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
) {
    // A tap sends the button's deepLink to the shared callback, not its title, so the callback can
    // tell the two buttons apart only by link.
    Button(
        onClick = {
            onClick(button.deepLink)
        },
        modifier = modifier
            .height(52.dp),
        shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
        colors = colors,
        elevation = UnfoldButton.noElevation(),
        contentPadding = UnfoldButton.contentPadding,
    ) {
        // Weight 1 makes the label span the button's content width, so the centered single line
        // sits in the middle. The label style's color is set to Color.Unspecified, so the
        // typography does not fix the text color.
        VerticalOffsetText(
            text = button.title,
            modifier = Modifier
                .weight(1F),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = UnfoldTheme.typography.label
                .copy(
                    color = Color.Unspecified,
                ),
        )
    }
}
