/*
 * Draws a full-screen sign-up prompt: a streamed video fills the screen, and a dark gradient, an
 * optional close icon and a column of title, message and two actions are stacked on top of it. The
 * screen holds no state of its own. The caller passes flags that choose which parts show and
 * lambdas that handle each tap. The two previews render the new-user and returning-user versions
 * with the close icon shown.
 */
package com.torlavio.unfold.ui.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.text.uppercaseStringResource
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposable

/**
 * isReturningUser switches the middle text block and its spacing. showCloseButton only adds or
 * removes the top icon. Each click lambda is passed straight to one control, and nothing is called
 * during composition.
 */
@Composable
internal fun MandatoryAccountCreationScreen(
    showCloseButton: Boolean,
    onCloseClick: () -> Unit,
    isReturningUser: Boolean,
    onSignUpClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box children are drawn in order, so the video is at the back, then the gradient, then the
    // icon, and the Column is on top. Children with no align modifier land at BottomCenter.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = UnfoldTheme.colors.primaryBackground),
        contentAlignment = Alignment.BottomCenter,
    ) {
        VideoComposable(
            videoUrl = "https://hls.media-cdn.example/subscription/offer/lifetime-plus/prog_index.m3u8",
            modifier = Modifier.fillMaxSize(),
        )
        // The gradient runs from Gray900 at the top to transparent in the middle and back to
        // Gray900 at the bottom. This darkens both ends of the video, where the close icon and the
        // text sit.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Gray900,
                            Color.Transparent,
                            Gray900,
                        ),
                    ),
                )
        )
        if (showCloseButton) {
            // align(TopStart) overrides the Box's BottomCenter default. Modifier order matters
            // here: the insets come first, then the 16dp margin, and only then size, background
            // and clickable. So the tinted rounded square and the tap area are both exactly 40dp,
            // and the margin is not part of either.
            UnfoldIcon(
                painter = UnfoldTheme.icons.closeSmall,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .windowInsetsPadding(
                        insets = WindowInsets.statusBars.union(WindowInsets.displayCutout),
                    )
                    .padding(16.dp)
                    .size(40.dp)
                    .background(
                        color = Gray700.copy(alpha = 0.5f),
                        shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
                    )
                    .clickable(onClick = onCloseClick),
            )
        }
        // The 20dp sides and 32dp bottom are applied outside the system-bar and cutout insets. The
        // 40dp top is applied inside them. As a result, the top gap is always counted from below
        // the status bar or cutout.
        Column(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = 32.dp,
                )
                .windowInsetsPadding(
                    insets = WindowInsets.systemBars.union(WindowInsets.displayCutout),
                )
                .padding(top = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = R.string.app_name.uppercaseStringResource(),
                style = UnfoldTheme.typography.upsellTitleLarge.copy(
                    fontSize = 50.sp,
                    fontFamily = UnfoldTheme.fontFamily.amiri
                ),
            )
            // offset moves only where the subtitle is drawn, not its measured slot. It overlaps
            // the title by 16dp, and the space the subtitle takes below stays the same.
            Text(
                text = R.string.user_account_from_squarespace.uppercaseStringResource(),
                modifier = Modifier
                    .offset(y = -16.dp),
                color = UnfoldTheme.colors.primaryText,
                style = UnfoldTheme.typography.label,
            )
            if (isReturningUser) {
                // The weighted Spacer takes whatever height the other children leave within the
                // Column's bounds. This pushes the returning-user title, body and buttons down
                // toward the bottom edge. The new-user branch has no weight and keeps its natural
                // height.
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.user_account_mandatory_account_creation_returning_user_title),
                    textAlign = TextAlign.Center,
                    style = UnfoldTheme.typography.largeTitleBook,
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.user_account_mandatory_account_creation_returning_user_body),
                    color = UnfoldTheme.colors.secondaryText,
                    textAlign = TextAlign.Center,
                    style = UnfoldTheme.typography.bodyBook,
                )
            } else {
                // In the new-user branch a single message sits 12dp under the subtitle, where the
                // returning-user branch shows a separate title and body.
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.user_account_mandatory_account_creation_message),
                    textAlign = TextAlign.Center,
                    style = UnfoldTheme.typography.bodyBook,
                )
            }
            Spacer(Modifier.height(28.dp))
            // The primary action is the only filled button. The secondary choice below it is a
            // plain text button.
            UnfoldButton(
                text = stringResource(R.string.user_account_sign_up_for_free),
                onClick = onSignUpClick,
                style = UnfoldButton.Style.Filled,
            )
            Spacer(Modifier.height(16.dp))
            // fillMaxWidth widens the tap area of the secondary action across the available width.
            // The centered text keeps its label in the middle.
            TextButton(
                onClick = onSecondaryClick,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.user_account_mandatory_account_creation_secondary),
                    textAlign = TextAlign.Center,
                    style = UnfoldTheme.typography.linkSecondary,
                )
            }
        }
    }
}

@Preview
@Composable
private fun MandatoryAccountCreationScreenPreview() {
    // Both previews force the dark theme. The Gray900 gradient and the text colours are meant to
    // be read against a dark background.
    UnfoldTheme(darkTheme = true) {
        MandatoryAccountCreationScreen(
            showCloseButton = true,
            onCloseClick = {},
            isReturningUser = false,
            onSignUpClick = {},
            onSecondaryClick = {},
        )
    }
}

/**
 * Same as the preview above, but with isReturningUser set to true, so the weighted-spacer layout
 * and the two-part text are shown.
 */
@Preview
@Composable
private fun MandatoryAccountCreationScreenReturningUserPreview() {
    UnfoldTheme(darkTheme = true) {
        MandatoryAccountCreationScreen(
            showCloseButton = true,
            onCloseClick = {},
            isReturningUser = true,
            onSignUpClick = {},
            onSecondaryClick = {},
        )
    }
}
