/*
 * Dagger qualifier that marks the legacy TemplatePreviewRepository binding for injection.
 */
package com.torlavio.unfold.templatedatakit

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TemplateDataKitLegacy
