package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torlavio.unfold.library.design.compose.color.Gray900

/**
 * Preview content for [SectionEditorLoadingError].
 */
internal object `ComposableSingletons$SectionEditorLoadingErrorKt` {

    internal val loadingErrorPreview: @Composable () -> Unit = {
        Box(modifier = Modifier.background(Gray900)) {
            // Second argument is a no-op lambda, so triggering it does nothing here. The
            // description is passed by name after it.
            SectionEditorLoadingError(
                "Unable to load resources",
                {},
                description = "An error occurred while loading, please try again."
            )
        }
    }
}
