package com.torlavio.unfold.sidemenu.presentation.support.composables

import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas that capture nothing, so each one is created only once.
 */
internal object ComposableSingletonsSupportKt {
    /**
     * Both lambdas render the same preview.
     */
    internal val lambda_1: @Composable () -> Unit = { SupportPreview() }
    /**
     * Same content as lambda_1, kept as a separate instance.
     */
    internal val lambda_2: @Composable () -> Unit = { SupportPreview() }
}
