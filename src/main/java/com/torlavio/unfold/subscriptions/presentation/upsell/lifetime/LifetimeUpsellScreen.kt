/*
 * Renders a full-screen offer for a lifetime purchase: a remote background video with a
 * constraint-based layer of title, description, purchase button, disclaimer and a row of restore,
 * terms and privacy links drawn over it. LifetimeUpsellScreen connects the parts. It reads screen
 * state from the view model, turns close, purchase and restore taps into interactions passed to
 * model.interact, and collects the model's command flow to finish the activity or start billing.
 * LifetimeUpsellContent holds only layout and receives every action as a lambda, so the preview
 * can render it with empty callbacks. LifetimeUpsellBackground builds the video view once, taking
 * its player from a Hilt entry point that the screen resolves from the application context.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.library.design.compose.button.UnfoldGradientButton
import com.torlavio.unfold.library.design.compose.color.UnfoldGradients
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.activity
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReferenceFactory
import com.torlavio.unfold.uicomponent.video_player.VideoView
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Streamed by the background VideoView. It is set only inside the AndroidView factory, so a change
 * here reaches only views created afterwards.
 */
private const val LIFETIME_UPSELL_BACKGROUND_VIDEO_URL =
    "https://hls.media-host.example/subscription/offer/lifetime-plus/prog_index.m3u8"
/**
 * Path inside the app's assets, read through AssetManager by PlaceholderReferenceFactory. The file
 * must therefore live under assets, not res.
 */
private const val LIFETIME_UPSELL_BACKGROUND_PLACEHOLDER = "lifetime_upsell_background_placeholder.jpg"

/**
 * openBillingFlow receives the product id carried by an OpenBillingFlow command. Billing is
 * started from this screen only through that callback. model defaults to a Hilt-provided view
 * model.
 */
@Composable
fun LifetimeUpsellScreen(
    model: LifetimeUpsellViewModel = hiltViewModel(),
    openBillingFlow: (String) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the application context, so the entry point is looked up once and reused across
    // recompositions instead of on every pass. fromApplication needs the Application to be a Hilt
    // component holder.
    val entryPoint = remember(context.applicationContext) {
        EntryPointAccessors.fromApplication<LifetimeUpsellEntryPoint>(
            context.applicationContext
        )
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // can lag while the screen is in the background.
    val state by model.lifetimeUpsellScreenState.collectAsStateWithLifecycle()

    // Keyed on model, so the collector starts once and is restarted only if a different model
    // instance is passed in.
    LaunchedEffect(model) {
        // filterIsInstance drops any emission that is not a LifetimeUpsellCommand.
        // RestorePurchaseError maps to Unit, so this screen shows nothing for it.
        model.commandFlow.filterIsInstance<LifetimeUpsellCommand>()
            .collect { command ->
                when (command) {
                    is LifetimeUpsellCommand.CloseLifetimeUpsellScreen -> context.activity.finish()
                    is LifetimeUpsellCommand.RestorePurchaseError -> Unit
                    is LifetimeUpsellCommand.OpenBillingFlow -> openBillingFlow(command.productId)
                }
            }
    }

    // Evaluated on every recomposition, so the loader follows isRestoreLoading. While it is true,
    // the loader is shown over the activity and bound to this lifecycle; once it turns false,
    // hideLoader is called.
    if (state.isRestoreLoading) {
        FullScreenLoader.showLoader(
            activity = context.activity,
            lifecycle = lifecycleOwner.lifecycle,
        )
    } else {
        FullScreenLoader.hideLoader()
    }

    // Box draws its children in order, so the video is drawn first and the content layer paints
    // over it.
    Box(modifier = Modifier.fillMaxSize()) {
        LifetimeUpsellBackground(
            lifecycle = lifecycleOwner.lifecycle,
            entryPoint = entryPoint
        )
        // Close, purchase and restore go to the view model, and any result comes back as a command
        // collected above. Terms and privacy skip the model and open their links directly.
        LifetimeUpsellContent(
            onClickCloseIcon = { model.interact(LifetimeUpsellInteraction.CloseLifetimeUpsellInteraction) },
            onCtaClickAction = { model.interact(LifetimeUpsellInteraction.PurchaseLifetimeProduct) },
            onRestoreClickAction = { model.interact(LifetimeUpsellInteraction.RestorePurchaseInteraction) },
            onTermsClickAction = {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The link comes from a string resource, so it can vary by locale. ACTION_VIEW
                    // leaves the choice of handler to the system.
                    data = Uri.parse(context.getString(R.string.terms_of_use_link))
                }
                context.startActivity(intent)
            },
            onPrivacyClickAction = {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(context.getString(R.string.privacy_policy_link))
                }
                context.startActivity(intent)
            }
        )
    }
}

/**
 * Hosts the View-based VideoView inside Compose. The factory runs once when the node enters
 * composition, and there is no update block. Lifecycle, player, placeholder and URL are therefore
 * fixed at creation, and later changes to the lifecycle or entryPoint arguments are not applied to
 * the existing view.
 */
@Composable
internal fun LifetimeUpsellBackground(
    lifecycle: Lifecycle,
    entryPoint: LifetimeUpsellEntryPoint,
) {
    // get() is called once per factory run, so each new view receives whatever instance the
    // provider supplies at that moment.
    AndroidView(
        factory = { context ->
            val player = entryPoint.remoteVideoPlayerProvider().get()
            val view = VideoView(context)
            // Placeholder image shown until the background video is ready
            val placeholder = context.assets?.let { assets ->
                PlaceholderReferenceFactory.create(
                    assets = assets,
                    filePath = LIFETIME_UPSELL_BACKGROUND_PLACEHOLDER
                )
            }
            view.registerLifecycle(lifecycle)
            view.setPlaceholder(placeholder)
            view.setVideoPlayer(videoPlayer = player)
            view.setVideoUrl(LIFETIME_UPSELL_BACKGROUND_VIDEO_URL)
            view.playWhenReady()
            view
        },
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    )
}

/**
 * A stateless layout in which every tap is a parameter. It reads no view model and plays no video.
 */
@Composable
fun LifetimeUpsellContent(
    onClickCloseIcon: () -> Unit,
    onCtaClickAction: () -> Unit,
    onRestoreClickAction: () -> Unit,
    onTermsClickAction: () -> Unit,
    onPrivacyClickAction: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The layout is a chain built upward from the bottom. The link row sits 20dp above the
        // parent bottom, the disclaimer 16dp above the row, the button 12dp above the disclaimer,
        // the description 20dp above the button, the underscore 20dp above the description and the
        // title 12dp above the underscore. Only the close button is anchored to the top.
        val (bottomContainer, disclaimerText, ctaButton, descriptionText, logoUnderscoreImage, titleText,
            closeImage) = createRefs()

        // This image has no constraints, so it is placed at the parent's top-start. The 210dp top
        // padding keeps the gradient out of the top band, where the video shows through.
        Image(
            painter = painterResource(id = R.drawable.background_offer_upsell_gradient),
            contentDescription = "gradient background",
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 210.dp),
            contentScale = ContentScale.FillBounds,
        )

        // A fixed 30 by 30dp button, inset 20dp from the top and start. Color.Unspecified keeps
        // the drawable's own colours instead of tinting it.
        IconButton(
            onClick = onClickCloseIcon,
            modifier = Modifier
                .height(30.dp)
                .width(30.dp)
                .constrainAs(closeImage) {
                    start.linkTo(parent.start, 20.dp)
                    top.linkTo(parent.top, 20.dp)
                }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                tint = Color.Unspecified,
                contentDescription = "close image",
            )
        }

        Text(
            text = stringResource(R.string.subscription_plan_lifetime_purchase_title),
            modifier = Modifier
                .constrainAs(titleText) {
                    bottom.linkTo(logoUnderscoreImage.top, 12.dp)
                    start.linkTo(parent.start, 60.dp)
                    end.linkTo(parent.end, 60.dp)
                    // fillToConstraints sets the width to the parent minus the margins. On a
                    // 360dp-wide screen that is 360 − 60 − 60 = 240dp, so a long title wraps,
                    // centred, instead of growing wider.
                    width = Dimension.fillToConstraints
                },
            style = UnfoldTheme.typography.upsellTitleLarge,
            textAlign = TextAlign.Center,
        )

        Image(
            painter = painterResource(id = R.drawable.background_plan_logo_underscore),
            contentDescription = "Logo underscore line image",
            modifier = Modifier
                .constrainAs(logoUnderscoreImage) {
                    bottom.linkTo(descriptionText.top, 20.dp)
                    start.linkTo(parent.start, 88.dp)
                    end.linkTo(parent.end, 88.dp)
                    // With 88dp margins a 360dp screen gives 184dp, and FillBounds stretches the
                    // drawable to exactly that width.
                    width = Dimension.fillToConstraints
                },
            contentScale = ContentScale.FillBounds
        )

        Text(
            text = stringResource(R.string.subscription_lifetime_purchase_description),
            modifier = Modifier
                .constrainAs(descriptionText) {
                    bottom.linkTo(ctaButton.top, 20.dp)
                    start.linkTo(parent.start, 28.dp)
                    end.linkTo(parent.end, 28.dp)
                    width = Dimension.fillToConstraints
                },
            style = UnfoldTheme.typography.bodyBook,
            textAlign = TextAlign.Center,
        )

        UnfoldGradientButton(
            text = stringResource(R.string.free_trial_continue),
            onClick = onCtaClickAction,
            modifier = Modifier
                .height(52.dp)
                .constrainAs(ctaButton) {
                    // The button spans the parent minus 20dp on each side at a fixed 52dp height,
                    // so 320dp on a 360dp screen.
                    width = Dimension.fillToConstraints
                    start.linkTo(parent.start, 20.dp)
                    end.linkTo(parent.end, 20.dp)
                    bottom.linkTo(disclaimerText.top, 12.dp)
                },
            brush = UnfoldGradients.gradient6,
            shape = UnfoldShapes.mediumRoundedCornerShape,
        )

        // fontSize 10.sp overrides the size from captionSmallBook, while the style's other
        // attributes still apply.
        Text(
            text = stringResource(R.string.lifetime_upsell_disclaimer),
            modifier = Modifier
                .constrainAs(disclaimerText) {
                    bottom.linkTo(bottomContainer.top, 16.dp)
                    start.linkTo(parent.start, 32.dp)
                    end.linkTo(parent.end, 32.dp)
                    width = Dimension.fillToConstraints
                },
            style = UnfoldTheme.typography.captionSmallBook,
            color = Gray500,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
        )

        // The row centres three 110dp links and two 1dp dividers, 332dp in all. Its bottom edge
        // anchors the whole chain above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(bottomContainer) {
                    bottom.linkTo(parent.bottom, 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clickable comes before width and padding, so the touch area is the full 110dp. The
            // 12dp end padding is taken from inside that width, leaving 98dp for the text, which
            // is end-aligned to sit against the divider.
            AutoSizeText(
                text = stringResource(id = R.string.offer_upsell_restore_purchase),
                style = UnfoldTheme.typography.captionSmallBook.copy(color = Gray500),
                modifier = Modifier
                    .clickable(onClick = onRestoreClickAction)
                    .width(110.dp)
                    .padding(end = 12.dp),
                maxLines = 1,
                minTextSize = 6.sp,
                textAlign = TextAlign.End,
            )
            UnfoldDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(16.dp)
            )
            // Padding of 8dp on both sides leaves 94dp of the 110dp for the centred text.
            AutoSizeText(
                text = stringResource(id = R.string.offer_upsell_terms_service),
                style = UnfoldTheme.typography.captionSmallBook.copy(color = Gray500),
                modifier = Modifier
                    .clickable(onClick = onTermsClickAction)
                    .width(110.dp)
                    .padding(horizontal = 8.dp),
                maxLines = 1,
                minTextSize = 6.sp,
                textAlign = TextAlign.Center,
            )
            UnfoldDivider(
                modifier = Modifier
                    .width(1.dp)
                    .height(16.dp)
            )
            // The 12dp start padding mirrors the restore link, leaving 98dp for start-aligned text
            // next to the divider.
            AutoSizeText(
                text = stringResource(id = R.string.offer_upsell_privacy_policy),
                style = UnfoldTheme.typography.captionSmallBook.copy(color = Gray500),
                modifier = Modifier
                    .clickable(onClick = onPrivacyClickAction)
                    .width(110.dp)
                    .padding(start = 12.dp),
                maxLines = 1,
                minTextSize = 6.sp,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * Previews only the content layer, in the dark theme, with no-op callbacks. No view model, loader
 * or video is involved.
 */
@Composable
@Preview
fun LifetimeUpsellScreenPreview() {
    UnfoldTheme(
        darkTheme = true
    ) {
        LifetimeUpsellContent(
            onClickCloseIcon = {},
            onCtaClickAction = {},
            onPrivacyClickAction = {},
            onTermsClickAction = {},
            onRestoreClickAction = {}
        )
    }
}
