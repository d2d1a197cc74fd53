/*
 * Turns a per-store content-type function into an index-based one by reading items[index], so an
 * out-of-range index throws.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore

class SquarespaceStoreContentTypeLambda(val contentType: Function1<LinkedStore, Any?>,val items: List<LinkedStore>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
