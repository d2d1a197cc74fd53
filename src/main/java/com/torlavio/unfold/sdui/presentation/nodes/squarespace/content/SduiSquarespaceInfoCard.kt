/*
 * Renders a product info card whose layout is picked from the state's arrangement: either the
 * title and description laid over a full-width image, or a vertical stack of the image and a white
 * text panel in either order. The entry composable wraps the chosen layout in a padded, full-width
 * box. Both vertical arrangements go through one composable, which takes its order from a shared
 * default sequence and reverses it when asked. The text panel's padding then depends on that
 * order.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.torlavio.unfold.library.design.compose.color.Gray950
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductArrangementModel

@Composable
internal fun SduiSquarespaceInfoCard(
    state: SduiSquarespaceInfoCardState
) {
    // The 20dp horizontal and 10dp vertical padding sits outside every layout variant, so the
    // rounded clip of each variant starts inside this margin.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = 20.dp,
                vertical = 10.dp,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The two vertical arrangements share one composable and differ only in the reversed flag:
        // false puts the image first and true puts the text first.
        when (state.arrangement) {
            SduiSquarespaceProductArrangementModel.BLEND_IMAGE_TEXT -> {
                SduiSquarespaceBlendImageTextInfoCard(state = state)
            }

            SduiSquarespaceProductArrangementModel.VERTICAL_IMAGE_TEXT -> {
                SduiSquarespaceVerticalDetailsInfoCard(state = state, reversed = false)
            }

            SduiSquarespaceProductArrangementModel.VERTICAL_TEXT_IMAGE -> {
                SduiSquarespaceVerticalDetailsInfoCard(state = state, reversed = true)
            }
        }
    }
}

/**
 * Content Type
 * Image: It's a component that show only preview image.
 * Text: It's a component that group Title and Description.
 */
private enum class CardContentType {
    IMAGE,
    TEXT,
}

/**
 * Blend design:
 * It means that image fill full card
 *
 * The content is group to form alignTop way.
 */
@Composable
private fun SduiSquarespaceBlendImageTextInfoCard(
    state: SduiSquarespaceInfoCardState
) {
    // The clip rounds the corners of both the image and the overlaid column. Because the Box wraps
    // its content, the card's height is the larger of the image height and the padded text column
    // height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the image to the card width and keeps its aspect ratio, so the image's
        // proportions set its height. It is emitted before the column, so it draws underneath the
        // text.
        AsyncImage(
            model = state.preview.image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 32.dp,
                    top = 36.dp,
                    end = 32.dp,
                    bottom = 36.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Here the title is white and centered, while the vertical variant uses Gray950 and
            // start alignment.
            Text(
                text = state.title,
                modifier = Modifier
                    .fillMaxWidth(),
                style = UnfoldTheme.typography.largeTitleMedium.copy(color = Color.White),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = state.description,
                modifier = Modifier
                    .fillMaxWidth(),
                style = UnfoldTheme.typography.bodyBook.copy(color = Color.White),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The lazy delegate builds this list once, on first access, and every call shares it. reversed()
 * returns a new list, so the shared default order stays image-then-text.
 */
private val defaultVerticalDetailsInfoCardComponentSequence: List<CardContentType> by
lazy { listOf(CardContentType.IMAGE, CardContentType.TEXT) }

/**
 * Vertical design:
 * It means that image is one and content is only one, there are not constant ratio
 */
@Composable
private fun SduiSquarespaceVerticalDetailsInfoCard(
    state: SduiSquarespaceInfoCardState,
    reversed: Boolean = false,
) {
    // The remember is keyed on reversed, so the sequence is only rebuilt when the flag changes.
    // For example, reversed = true yields [TEXT, IMAGE].
    val sequence = remember(reversed) {
        when (reversed) {
            false -> defaultVerticalDetailsInfoCardComponentSequence
            true -> defaultVerticalDetailsInfoCardComponentSequence.reversed()
        }
    }

    // The clip here rounds the outer corners of whichever child comes first and whichever comes
    // last. Children are stacked in the order given by the sequence.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each entry emits one child in list order, so the default sequence places each content
        // type exactly once.
        sequence.forEach { content ->
            when (content) {
                CardContentType.TEXT -> {
                    // The padding is 36dp on the panel's outer card edge and 32dp on the edge next
                    // to the image. With reversed = false the image is above the panel, giving top
                    // 32dp and bottom 36dp. With reversed = true the panel is on top, giving top
                    // 36dp and bottom 32dp.
                    Column(
                        modifier = Modifier
                            .background(color = Color.White)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = 32.dp,
                                top = if (reversed) 36.dp else 32.dp,
                                end = 32.dp,
                                bottom = if (reversed) 32.dp else 36.dp,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = state.title,
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = UnfoldTheme
                                .typography
                                .largeTitleMedium
                                .copy(color = Gray950),
                            textAlign = TextAlign.Start,
                        )

                        Spacer(modifier = Modifier.height(12.dp))

                        Text(
                            text = state.description,
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = UnfoldTheme
                                .typography
                                .bodyBook
                                .copy(color = Gray950),
                            textAlign = TextAlign.Start,
                        )
                    }
                }

                CardContentType.IMAGE -> {
                    // The image settings match the blend variant, but inside the Column the image
                    // is stacked above or below the text instead of behind it.
                    AsyncImage(
                        model = state.preview.image,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}
