/*
 * Immutable snapshot of a product preview with its ordered template states; equals and hashCode
 * cover all four properties, so equal snapshots hash alike.
 */
package com.torlavio.unfold.discovery.domain.catalog.state

import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import java.io.Serializable

data class PreviewProductComponentState(
    val product: CollectionInfo,
    val templates: List<PreviewProductTemplateState>,
    val mixedProduct: Boolean,
    val lastFullyVisiblePosition: Int = -1
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewProductComponentState) return false

        if (product != other.product) return false
        // Lists compare element by element in order, so reordered templates differ.
        if (templates != other.templates) return false
        if (mixedProduct != other.mixedProduct) return false
        if (lastFullyVisiblePosition != other.lastFullyVisiblePosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + templates.hashCode()
        result = 31 * result + mixedProduct.hashCode()
        // An Int hashes to itself, so the default -1 adds -1; overflow wraps silently.
        result = 31 * result + lastFullyVisiblePosition.hashCode()
        return result
    }
}
