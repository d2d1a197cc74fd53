/*
 * Holds two composable lambdas that call BioSiteEditorFakeTextField with the same "Add text" label
 * and a no-op callback, differing only in the first argument.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.runtime.Composable

/**
 * Preview content for [BioSiteEditorFakeTextField].
 */
internal object `ComposableSingletons$BioSiteEditorFakeTextFieldKt` {

    /**
     * Empty first argument.
     */
    internal val emptyTextPreview: @Composable () -> Unit = {
        BioSiteEditorFakeTextField("", "Add text", {})
    }

    /**
     * Non-empty first argument.
     */
    internal val filledTextPreview: @Composable () -> Unit = {
        BioSiteEditorFakeTextField("Some text", "Add text", {})
    }
}
