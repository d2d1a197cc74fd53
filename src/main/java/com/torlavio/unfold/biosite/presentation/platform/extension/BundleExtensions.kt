/*
 * Typed extension properties store and read bio site ids, URLs, section and template ids and an
 * optional section deep link on Intent extras and Fragment arguments, each backed by the
 * intentExtras or fragmentArgs delegate. The OrNull readers wrap the non-null bioSiteId read in a
 * try/catch so that a failing read becomes null instead of propagating. The get/set functions
 * expose the same properties as plain calls, with JvmName giving them read/write names on the JVM.
 */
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
 * Any Exception thrown by the delegated bioSiteId read is caught and turned into null, which makes
 * the inferred return type String?.
 */
internal fun Intent.getBioSiteIdOrNull() = try {
    this.bioSiteId
} catch (exception: Exception) {
    null
}

/** The same for a fragment's arguments. */
internal val Fragment.bioSiteIdOrNull: String?
    get() = try {
        this.bioSiteId
    } catch (exception: Exception) {
        null
    }

// The callers that read and write the arguments and extras through accessor calls.
@JvmName("readBioSiteId") internal fun Fragment.getBioSiteId(): String = bioSiteId
@JvmName("writeBioSiteId") internal fun Fragment.setBioSiteId(bioSiteId: String) { this.bioSiteId = bioSiteId }
@JvmName("readBioSiteUrl") internal fun Fragment.getBioSiteUrl(): String = bioSiteUrl
@JvmName("writeBioSiteUrl") internal fun Fragment.setBioSiteUrl(bioSiteUrl: String) { this.bioSiteUrl = bioSiteUrl }
@JvmName("readSectionId") internal fun Fragment.getSectionId(): String = sectionId
@JvmName("writeSectionId") internal fun Fragment.setSectionId(sectionId: String) { this.sectionId = sectionId }
@JvmName("readTemplateId") internal fun Fragment.getTemplateId(): String = templateId
@JvmName("writeTemplateId") internal fun Fragment.setTemplateId(templateId: String) { this.templateId = templateId }
/**
 * The Intent and Fragment functions share JvmName values; this compiles because their different
 * receiver types give them distinct JVM signatures.
 */
@JvmName("readBioSiteId") internal fun Intent.getBioSiteId(): String = bioSiteId
@JvmName("writeBioSiteId") internal fun Intent.setBioSiteId(bioSiteId: String) { this.bioSiteId = bioSiteId }
