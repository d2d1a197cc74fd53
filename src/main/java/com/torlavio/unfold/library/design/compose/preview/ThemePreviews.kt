package com.torlavio.unfold.library.design.compose.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Shows a preview once in light and once in dark mode. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class ThemePreviews

/** Shows a preview on a phone and on a tablet. */
@Preview(name = "Phone", device = "spec:width=411dp,height=891dp")
@Preview(name = "Tablet", device = "spec:width=1280dp,height=800dp,dpi=240")
annotation class DevicePreviews
