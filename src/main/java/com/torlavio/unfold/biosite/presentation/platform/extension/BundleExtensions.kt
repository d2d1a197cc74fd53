package com.torlavio.unfold.biosite.presentation.platform.extension

import android.content.Intent
import androidx.fragment.app.Fragment
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink

internal var Intent.bioSiteId: String by intentExtras()

internal var Intent.bioSiteUrl: String by intentExtras()

internal var Intent.sectionId: String by intentExtras()

internal var Fragment.bioSiteId: String by fragmentArgs()

internal var Fragment.bioSiteUrl: String by fragmentArgs()

internal var Fragment.sectionId: String by fragmentArgs()

internal var Fragment.templateId: String by fragmentArgs()

internal var Fragment.sectionDeepLink: SectionDeepLink? by fragmentArgs()

/**
 * Any exception from reading the non-null bioSiteId delegate becomes null, so callers get null
 * instead of handling the exception.
 */
internal fun Intent.getBioSiteIdOrNull() = try {
    this.bioSiteId
} catch (exception: Exception) {
    null
}
