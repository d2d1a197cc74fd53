package com.torlavio.unfold.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import com.torlavio.unfold.library.design.compose.text.UnfoldTypography

/**
 * The secondary link of the account creation screen: secondary body text, underlined. The
 * design's typography holds no link style, so the screen's one is kept here.
 */
internal val UnfoldTypography.linkSecondary: TextStyle
    @Composable get() = bodyBookSecondary.copy(textDecoration = TextDecoration.Underline)
