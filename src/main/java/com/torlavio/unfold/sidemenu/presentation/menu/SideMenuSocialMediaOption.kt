package com.torlavio.unfold.sidemenu.presentation.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.torlavio.unfold.library.design.compose.icon.LocalIcons

/**
 * The social media accounts that the side menu's footer links to, each with its icon.
 */
enum class SideMenuSocialMediaOption(
    val url: String,
    val contentDescription: String,
) {
    INSTAGRAM(url = "https://www.instagram.com/example", contentDescription = "Instagram"),
    TIKTOK(url = "https://www.tiktok.com/@example", contentDescription = "TikTok");

    @Composable
    fun iconPainter(): Painter = when (this) {
        INSTAGRAM -> LocalIcons.current.instagram
        TIKTOK -> LocalIcons.current.tikTok
    }
}
