/*
 * Holds two stored composable lambdas, each of which renders FaqPreview when invoked.
 */
package com.torlavio.unfold.sidemenu.presentation.faq.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFaqKt {
    val lambda1: @Composable () -> Unit = {
        FaqPreview()
    }
    val lambda2: @Composable () -> Unit = {
        FaqPreview()
    }
}
