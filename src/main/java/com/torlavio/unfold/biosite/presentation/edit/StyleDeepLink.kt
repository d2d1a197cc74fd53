package com.torlavio.unfold.biosite.presentation.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The page of the style editor that EditorDeepLink.StyleEditor opens: the theme, font or template
 * picker (the style editor's pages, as ObjectIdentifier.BioSiteStyleEditor names them).
 */
sealed class StyleDeepLink : Parcelable {
    @Parcelize
    data object Theme : StyleDeepLink()

    @Parcelize
    data object Font : StyleDeepLink()

    @Parcelize
    data object Template : StyleDeepLink()
}
