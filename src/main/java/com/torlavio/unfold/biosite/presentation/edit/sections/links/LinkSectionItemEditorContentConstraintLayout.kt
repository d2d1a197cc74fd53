/*
 * Lays out the editor for one link item with Compose ConstraintLayout: a thumbnail on the left,
 * the title and URL fields stacked to its right, and an optional paywall pill below them. All
 * values and click callbacks come in as parameters, so the composable holds no state and only
 * forwards taps to the caller. The thumbnail's height is tied to the two fields, and its square
 * right corners meet the fields' square left edges so the three read as one block.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorFakeTextField
import com.torlavio.unfold.biosite.presentation.components.InputPill
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker

@Suppress("LongParameterList")
@Composable
private fun LinkSectionItemEditorContent(
    image: String,
    onPickImageClick: () -> Unit,
    onRemoveImageClick: () -> Unit,
    title: String,
    onTitleClick: () -> Unit,
    url: String,
    onUrlClick: () -> Unit,
    urlHasError: Boolean,
    isPaid: Boolean,
    isPaywallDeprecated: Boolean,
    onPaywallClick: () -> Unit,
    modifier: Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // Four references are created up front because the title and URL constraints point at each
        // other and at paywallRef, even when the pill is not emitted.
        val (thumbnail, titleRef, urlRef, paywallRef) = createRefs()

        ThumbnailPicker(
            image = image,
            onClick = onPickImageClick,
            modifier = Modifier.constrainAs(thumbnail) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(titleRef.start)
                bottom.linkTo(urlRef.bottom)
                // Because the top is linked to the parent's top and the bottom to the URL field's
                // bottom, the thumbnail is as tall as the title field, the 1.4dp gap and the URL
                // field together.
                height = Dimension.fillToConstraints
                // The width is fixed, while the fields take whatever width remains.
                width = Dimension.value(80.dp)
            },
            corners = ThumbnailPicker.Corners(
                rightTop = 0f,
                rightBottom = 0f,
            ),
            onRemoveClick = onRemoveImageClick,
        )

        BioSiteEditorFakeTextField(
            text = title,
            placeholder = stringResource(R.string.links_label_link_name),
            onClick = onTitleClick,
            modifier = Modifier
                .constrainAs(titleRef) {
                    // This 1.4dp gap matches the vertical gap between the two fields.
                    start.linkTo(thumbnail.end, margin = 1.4.dp)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(urlRef.top)
                    width = Dimension.fillToConstraints
                }
                .testTag("link-title-input"),
            shape = RoundedCornerShape(0.dp).copy(
                topEnd = CornerSize(6.dp),
            ),
        )

        BioSiteEditorFakeTextField(
            text = url,
            placeholder = stringResource(R.string.links_label_url),
            onClick = onUrlClick,
            modifier = Modifier
                .constrainAs(urlRef) {
                    // Sharing the title's start and end keeps both fields the same width.
                    start.linkTo(titleRef.start)
                    top.linkTo(titleRef.bottom, margin = 1.4.dp)
                    end.linkTo(titleRef.end)
                    bottom.linkTo(paywallRef.top)
                    width = Dimension.fillToConstraints
                }
                .testTag("link-url-input"),
            shape = RoundedCornerShape(0.dp).copy(
                bottomEnd = CornerSize(6.dp),
            ),
            isError = urlHasError,
        )

        // The paywall pill is hidden for unpaid links once the paywall is deprecated.
        if (!isPaid && isPaywallDeprecated) return@ConstraintLayout

        // This is reached only when the link is paid or the paywall is not deprecated.
        InputPill(
            text = stringResource(R.string.links_paywall),
            painter = painterResource(R.drawable.ic_paywall),
            selected = isPaid,
            onClick = onPaywallClick,
            modifier = Modifier.constrainAs(paywallRef) {
                start.linkTo(parent.start)
                // With no end constraint, the pill keeps its own content width and sits 16dp under
                // the URL field, aligned to the parent's start rather than to the fields.
                top.linkTo(urlRef.bottom, margin = 16.dp)
                bottom.linkTo(parent.bottom)
            },
        )
    }
}
