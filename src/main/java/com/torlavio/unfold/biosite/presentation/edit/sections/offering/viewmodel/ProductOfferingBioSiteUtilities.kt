/*
 * Converts between the products of a BioSite store section and editable BioSiteDraftOffering
 * values, and applies edits to that section. Every mutating method first runs
 * DuplicateBioSiteUseCase on the input site, then rewrites only the body entry whose id equals
 * sectionId through updateStoreSection or updateProducts. If that entry has no store, the store
 * stays null and the edit has no effect. createDraft turns products into drafts, and
 * toSectionStoreProduct and copyTo turn drafts back into products.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
import javax.inject.Inject

class ProductOfferingBioSiteUtilities @Inject constructor(
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase
) {

    /**
     * Builds a complete product from a draft, including the store linkage fields. It is used for
     * appended drafts and when the whole list is rebuilt.
     */
    private fun BioSiteDraftOffering.toSectionStoreProduct(): SectionStore.Product =
        SectionStore.Product(
            id = id,
            name = title,
            url = link,
            thumbnailUrl = thumbnail,
            showPrice = showPrice,
            price = monetaryValue,
            storeType = storeType,
            storeId = storeId,
            storeProductId = storeProductId
        )

    /**
     * Overwrites only the editable fields and keeps the original id, storeType, storeId and
     * storeProductId, so an edited product keeps its linkage.
     */
    private fun BioSiteDraftOffering.copyTo(original: SectionStore.Product): SectionStore.Product = original.copy(
        name = title,
        url = link,
        thumbnailUrl = thumbnail,
        showPrice = showPrice,
        price = monetaryValue
    )

    /**
     * With a null product this yields a new draft with id draft_offering, showPrice true,
     * MonetaryValue.DEFAULT and the MANUAL store type; its other fields are null.
     */
    private fun createDraft(product: SectionStore.Product?): BioSiteDraftOffering = BioSiteDraftOffering(
        id = product?.id ?: "draft_offering",
        title = product?.name,
        link = product?.url,
        thumbnail = product?.thumbnailUrl,
        showPrice = product?.showPrice ?: true,
        monetaryValue = product?.price ?: MonetaryValue.DEFAULT,
        storeType = product?.storeType ?: SectionStore.StoreType.MANUAL,
        storeId = product?.storeId,
        storeProductId = product?.storeProductId
    )

    /**
     * block receives the current product list, which may be null, and whatever it returns replaces
     * the list, including null.
     */
    private inline fun BioSite.updateProducts(
        sectionId: String,
        block: (List<SectionStore.Product>?) -> List<SectionStore.Product>?
    ): BioSite = copy(
        body = body.map {
            if (it.id != sectionId) {
                return@map it
            }

            it.copy(
                section = it.section.copy(
                    store = it.section.store?.let { store ->
                        store.copy(
                            products = block.invoke(store.products)
                        )
                    }
                )
            )
        }
    )

    private inline fun BioSite.updateStoreSection(
        sectionId: String,
        block: ((SectionStore) -> SectionStore)
    ): BioSite = copy(
        body = body.map {
            if (it.id != sectionId) {
                return@map it
            }

            it.copy(
                section = it.section.copy(
                    store = it.section.store?.let { store -> block.invoke(store) }
                )
            )
        }
    )

    fun updateLayout(
        bioSite: BioSite,
        sectionId: String,
        layoutId: String
    ): BioSite {
        return duplicateBioSiteUseCase.run(bioSite).updateStoreSection(sectionId) {
            it.copy(
                layoutId = layoutId
            )
        }
    }

    fun updateSectionDetails(
        bioSite: BioSite,
        sectionId: String,
        title: String,
        description: String
    ): BioSite {
        return duplicateBioSiteUseCase.run(bioSite).updateStoreSection(sectionId) {
            it.copy(title = title, description = description)
        }
    }

    fun reorderProducts(
        bioSite: BioSite,
        sectionId: String,
        newOrder: List<BioSiteDraftOffering>
    ): BioSite {
        // The result is built only from newOrder and the previous list is ignored. Products
        // missing from newOrder are dropped, and every entry is rebuilt from its draft.
        return duplicateBioSiteUseCase.run(bioSite).updateProducts(sectionId) {
            (it ?: emptyList()).let {
                newOrder.map { it.toSectionStoreProduct() }
            }
        }
    }

    fun updateProductThumbnail(
        bioSite: BioSite,
        sectionId: String,
        productId: String,
        path: String?
    ): BioSite {
        return duplicateBioSiteUseCase.run(bioSite).updateProducts(sectionId) {
            // A null list stays null. Only products with a matching id get the new path, which may
            // itself be null.
            it?.map { product ->
                if (product.id == productId) {
                    product.copy(thumbnailUrl = path)
                } else {
                    product
                }
            }
        }
    }

    /**
     * A manual product matches a draft by id and a non-manual product matches by storeProductId.
     * Example: existing products are manual p1 and linked s1. Drafts are d1 with id p1 and a null
     * storeProductId, and d2 with id x and storeProductId s2. The result is p1 updated from d1, s1
     * unchanged, and d2 appended.
     */
    fun upsertProduct(bioSite: BioSite, sectionId: String, vararg draft: BioSiteDraftOffering): BioSite? {
        return duplicateBioSiteUseCase.run(bioSite).updateProducts(sectionId) {
            it?.let { previous ->
                val existingManualProductsIds = previous
                    .mapNotNull { product -> if (SectionStore.StoreType.MANUAL == product.storeType) product.id else null }

                val existingLinkedProductsIds = previous
                    .mapNotNull { product -> if (SectionStore.StoreType.MANUAL != product.storeType) product.storeProductId else null }

                val upsertedManualProducts: List<String> = draft
                    .mapNotNull { draftOffering -> if (existingManualProductsIds.contains(draftOffering.id)) draftOffering.id else null }

                val upsertedLinkedProducts = draft
                    .mapNotNull { draftOffering -> if (existingLinkedProductsIds.contains(draftOffering.storeProductId)) draftOffering.storeProductId else null }

                // The existing order is kept: matched products are updated in place and only
                // unmatched drafts are appended. When the section has no list, all drafts become
                // the list.
                previous.map { product ->
                    when {
                        upsertedManualProducts.contains(product.id) -> {
                            // If several drafts share an id, the first one wins. first cannot
                            // throw here, because the id was taken from these drafts.
                            val matchingDraft = draft.first { it.id == product.id }
                            matchingDraft.copyTo(product)
                        }
                        upsertedLinkedProducts.contains(product.storeProductId) -> {
                            val matchingDraft = draft.first { it.storeProductId == product.storeProductId }
                            matchingDraft.copyTo(product)
                        }
                        else -> product
                    }
                } + draft.filterNot { draftOffering ->
                        existingManualProductsIds.contains(draftOffering.id) ||
                            existingLinkedProductsIds.contains(draftOffering.storeProductId)
                    }.map { it.toSectionStoreProduct() }
            } ?: draft.map { it.toSectionStoreProduct() }
        }
    }

    /**
     * A store or product list that is absent yields an empty list.
     */
    fun getAllItemsAsDraft(
        bioSite: BioSite,
        sectionId: String
    ): List<BioSiteDraftOffering> = bioSite.section(sectionId).section.store?.products.orEmpty().map {
        createDraft(it)
    }

    fun getItemAsDraft(
        bioSite: BioSite?,
        sectionId: String,
        productId: String?
    ): BioSiteDraftOffering = bioSite?.section(sectionId)?.section?.store?.products
        ?.firstOrNull { it.id == productId }.let {
            createDraft(it)
        }

    fun deleteProduct(bioSite: BioSite, sectionId: String, productId: String): BioSite =
        duplicateBioSiteUseCase.run(bioSite).updateProducts(sectionId) {
            it?.filterNot { product ->
                product.id == productId
            }
        }

    fun deleteStaleLinkedProducts(
        bioSite: BioSite,
        sectionId: String,
        linkedProductIds: Set<String>
    ): BioSite = duplicateBioSiteUseCase.run(bioSite).updateProducts(sectionId) {
        // Keeps every manual product and only the linked products whose storeProductId is in
        // linkedProductIds; an empty set removes all non-manual products.
        it?.filter { product ->
            (SectionStore.StoreType.MANUAL == product.storeType) ||
                linkedProductIds.contains(product.storeProductId)
        }
    }
}
