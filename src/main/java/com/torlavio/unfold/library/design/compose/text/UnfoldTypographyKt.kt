/*
 * Exposes the typography through a static composition local with a default instance, and previews
 * every style in one column. Java callers see this file's top-level members under the class name
 * UnfoldTypographyKt.
 */
@file:JvmName("UnfoldTypographyKt")

package com.torlavio.unfold.library.design.compose.text

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme

/**
 * Static local: reads are not tracked one by one, so providing a different instance recomposes the
 * whole subtree under the provider; without a provider, reads fall back to the UnfoldTypography
 * built by this lambda.
 */
val LocalTypography: ProvidableCompositionLocal<UnfoldTypography> = staticCompositionLocalOf {
    UnfoldTypography()
}

@ThemePreviews
@Composable
private fun TypographyPreview() {
    UnfoldPreviewTheme {
        // with brings the style getters into scope; they run inside the preview theme because each
        // one reads UnfoldTheme.
        with(LocalTypography.current) {
            // One labelled Text per style in declaration order; a style added to UnfoldTypography
            // shows up in the preview only if a line is added here too.
            Column {
                Text(text = "Upsell Large Title", style = upsellTitleLarge)
                Text(text = "Large Title Medium", style = largeTitleMedium)
                Text(text = "Large Title Book", style = largeTitleBook)
                Text(text = "Subtitle Medium", style = subtitleMedium)
                Text(text = "Subtitle Book", style = subtitleBook)
                Text(text = "Title", style = title)
                Text(text = "Body Medium", style = bodyMedium)
                Text(text = "Body Book", style = bodyBook)
                Text(text = "Body Book Secondary", style = bodyBookSecondary)
                Text(text = "Caption Medium", style = captionMedium)
                Text(text = "Caption Book", style = captionBook)
                Text(text = "Caption Book Secondary", style = captionBookSecondary)
                Text(text = "Caption Light", style = captionLight)
                Text(text = "Label", style = label)
                Text(text = "Action", style = action)
                Text(text = "Caption Small Medium", style = captionSmallMedium)
                Text(text = "Caption Small Book", style = captionSmallBook)
            }
        }
    }
}
