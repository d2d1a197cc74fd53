/*
 * Maps a list index to the key of the store at items[index], so an out-of-range index throws.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore

class SquarespaceStoreKeyLambda(val key: Function1<LinkedStore, Any>,val items: List<LinkedStore>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
