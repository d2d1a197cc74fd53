/*
 * Fakes progress with one remembered Animatable that a LaunchedEffect keyed on the complete flag
 * drives. While the flag is false, the bar eases towards PENDING_PROGRESS. When the flag becomes
 * true, the effect restarts, fills the bar from wherever it stopped, and only then reports
 * completion. The text and bar sit in a centred column and use fixed grays, not the theme palette.
 */
package com.torlavio.unfold.library.design.compose.progress

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.color.Gray300
import com.torlavio.unfold.library.design.compose.color.Gray800

/** How far the bar creeps while the work is still running, and how long that takes. */
private const val PENDING_PROGRESS = 0.9f
/**
 * With LinearOutSlowInEasing the creep slows as it nears 0.9, so the bar never looks finished
 * before the work is.
 */
private const val PENDING_DURATION_MS = 8_000
private const val COMPLETE_DURATION_MS = 300

/**
 * A progress bar under [text] for work whose progress is unknown: it creeps towards 90% while the
 * work runs and fills up once [complete] turns true, then calls [onAnimationFinished].
 */
@Composable
fun LinearFakeProgressComponent(
    text: String,
    complete: Boolean,
    onAnimationFinished: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the value survives recomposition and the flip of complete; if the creep had
    // reached 0.6, the final fill runs 0.6 to 1 in 300 ms.
    val progress = remember { Animatable(0f) }
    // Lets the effect, keyed only on complete, call the newest callback without restarting when
    // the caller passes a new lambda.
    val onFinished by rememberUpdatedState(onAnimationFinished)
    // Each change of complete cancels the running coroutine, which stops its animateTo, and the
    // new animation starts from the current value.
    LaunchedEffect(complete) {
        if (complete) {
            progress.animateTo(1f, tween(COMPLETE_DURATION_MS, easing = FastOutSlowInEasing))
            // Reached only if the fill runs to its end; if complete turns false first,
            // cancellation skips this call.
            onFinished()
        } else {
            progress.animateTo(
                PENDING_PROGRESS,
                tween(PENDING_DURATION_MS, easing = LinearOutSlowInEasing)
            )
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = text, color = Gray800)
        // Reads progress through a lambda, so each new animated value is taken from the Animatable
        // directly.
        LinearProgressIndicator(
            progress = { progress.value },
            modifier = Modifier.fillMaxWidth().height(4.dp),
            color = Gray800,
            trackColor = Gray300,
            strokeCap = StrokeCap.Round,
        )
    }
}
