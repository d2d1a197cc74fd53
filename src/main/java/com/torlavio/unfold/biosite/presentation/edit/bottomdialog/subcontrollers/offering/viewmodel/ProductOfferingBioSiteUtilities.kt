/*
 * Edits the product list of one store section in a bio site, and converts stored products to and
 * from editable drafts. The delete and upsert operations first pass the site through
 * duplicateBioSiteUseCase. They then rebuild only the body entry whose id matches sectionId,
 * leaving every other section as it was. A section whose store is null keeps a null store, so its
 * products are never touched. Drafts are built from a found product or from defaults, and are
 * saved back by overwriting the matching product or by appending a new one.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.BioSiteDraftOffering
import java.util.UUID
import javax.inject.Inject

class ProductOfferingBioSiteUtilities @Inject constructor(
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase
) {
    fun deleteProduct(
        bioSite: BioSite,
        sectionId: String,
        productId: String
    ): BioSite {
        val biositeDuplicate = duplicateBioSiteUseCase.run(bioSite)
        return biositeDuplicate.updateProducts(sectionId) { products ->
            products?.filter {
                // Removes every product with this id, including any repeats; a null product list
                // stays null.
                it.id != productId
            }
        }
    }

    fun getItemAsDraft(
        bioSite: BioSite?,
        sectionId: String,
        productId: String?
    ): BioSiteDraftOffering {
        // A null site, a null link in this chain or no matching id all give null, which
        // createDraft turns into a default draft.
        val product = bioSite
            ?.section(sectionId)
            ?.section
            ?.store
            ?.products
            ?.find { it.id == productId }
        return createDraft(product)
    }

    fun getAllItemsAsDraft(
        bioSite: BioSite,
        sectionId: String
    ): List<BioSiteDraftOffering> {
        // Only a null store or null product list is tolerated here and yields an empty draft list;
        // each remaining product maps to one draft in order.
        val products = bioSite
            .section(sectionId)
            .section
            .store
            ?.products
            .orEmpty()
        return products.map(::createDraft)
    }

    fun upsertProduct(
        bioSite: BioSite,
        sectionId: String,
        draft: BioSiteDraftOffering
    ): BioSite {
        val biositeDuplicate = duplicateBioSiteUseCase.run(bioSite)
        return biositeDuplicate.updateProducts(sectionId) { products ->
            if (products.isNullOrEmpty() || products.none { it.id == draft.id }) {
                products.orEmpty() + draft.toSectionStoreProduct()
            } else {
                products?.map {
                    if (it.id == draft.id) {
                        // Keeps the product's position and any fields that copyTo does not
                        // overwrite.
                        draft.copyTo(it)
                    } else {
                        it
                    }
                }
            }
        }
    }

    private fun BioSite.updateStoreSection(
        sectionId: String,
        block: (SectionStore) -> SectionStore
    ): BioSite {
        return copy(
            body = body.map {
                if (it.id == sectionId) {
                    it.copy(
                        section = it.section.copy(
                            store = it.section.store?.let(block)
                        )
                    )
                } else {
                    it
                }
            }
        )
    }

    private fun BioSite.updateProducts(
        sectionId: String,
        block: (List<SectionStore.Product>?) -> List<SectionStore.Product>?
    ): BioSite {
        return copy(
            body = body.map {
                if (it.id == sectionId) {
                    it.copy(
                        section = it.section.copy(
                            store = it.section.store?.let { store ->
                                store.copy(
                                    products = block(store.products)
                                )
                            }
                        )
                    )
                } else {
                    it
                }
            }
        )
    }

    private fun BioSiteDraftOffering.copyTo(
        original: SectionStore.Product
    ): SectionStore.Product {
        // Only these five fields come from the draft; id, productExtId and storeType are kept from
        // the original.
        return original.copy(
            name = this.title,
            url = this.link,
            thumbnailUrl = this.thumbnail,
            showPrice = this.showPrice,
            price = this.monetaryValue
        )
    }

    private fun createDraft(product: SectionStore.Product?): BioSiteDraftOffering {
        return BioSiteDraftOffering(
            id = product?.id ?: "draft_offering",
            productExtId = product?.productExtId ?: UUID.randomUUID().toString(),
            title = product?.name,
            link = product?.url,
            thumbnail = product?.thumbnailUrl,
            showPrice = product?.showPrice ?: true,
            monetaryValue = product?.price ?: BioSiteDraftOffering.defaultMonetaryValue
        )
    }

    private fun BioSiteDraftOffering.toSectionStoreProduct(): SectionStore.Product {
        // Products created from drafts are always marked MANUAL, whatever store type other
        // products have.
        return SectionStore.Product(
            id = id,
            productExtId = productExtId,
            name = title,
            url = link,
            thumbnailUrl = thumbnail,
            showPrice = showPrice,
            storeType = SectionStore.StoreType.MANUAL,
            price = monetaryValue
        )
    }
}
