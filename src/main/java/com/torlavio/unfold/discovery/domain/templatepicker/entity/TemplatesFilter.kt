/*
 * A closed, serializable set of template filters whose only subtype sets a minimum frame count.
 */
package com.torlavio.unfold.discovery.domain.templatepicker.entity

import java.io.Serializable

sealed class TemplatesFilter : Serializable {
    data class WithMinimumFrameCount(val count: Int) : TemplatesFilter()
}
