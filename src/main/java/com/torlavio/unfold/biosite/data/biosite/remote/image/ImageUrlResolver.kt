/*
 * Moves a BioSite's image references between raw paths and published web URLs, using the injected
 * ImageUploaderAgent for both lookups and cache writes. updateSiteWithResolvedUrl rebuilds the
 * site's header and body, passing each image path through getResolvedPath. That helper asks the
 * agent for a public URL only when a path fails isUnfoldMediaUrl. updateImageLoaderCache takes a
 * draft site and its published counterpart, pairs each draft image slot with the matching
 * published slot, and reports each pair to the agent's updateCache. The class keeps no state of
 * its own; everything shared lives in the agent.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.image

import com.torlavio.unfold.biosite.data.biosite.remote.image.ImageUploaderAgent.Companion.isUnfoldMediaUrl
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.acuityLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionByType

import javax.inject.Inject

class ImageUrlResolver @Inject constructor(
    private val imageUploaderAgent: ImageUploaderAgent
) {
    /**
     * Has three outcomes: null input returns null, a path that already passes isUnfoldMediaUrl
     * comes back unchanged, and any other path becomes the agent's resolvedUrl. A non-null path
     * can therefore come back null when getWebPublicUrl yields null.
     */
    private suspend fun getResolvedPath(path: String?): String? {
        // shouldResolve being true implies path is non-null, which is what keeps the !! on the
        // next line from throwing.
        val shouldResolve = path != null && !path.isUnfoldMediaUrl()
        return if (shouldResolve) {
            imageUploaderAgent.getWebPublicUrl(path!!)?.resolvedUrl
        } else {
            // There is no need for resolving the url.
            path
        }
    }

    /**
     * Header images are always reported, one updateCache call each. Every other slot gets one call
     * per draft entry. A missing image on either side is sent as the empty string, so the agent
     * also receives pairs where one or both paths are empty.
     */
    suspend fun updateImageLoaderCache(draftSite: BioSite, publishedSite: BioSite) {
        // Cover photo.
        imageUploaderAgent.updateCache(
            currentPath = draftSite.header.coverPhoto ?: "",
            resolvedPath = publishedSite.header.coverPhoto ?: ""
        )
        // Profile photo.
        imageUploaderAgent.updateCache(
            currentPath = draftSite.header.profilePhoto ?: "",
            resolvedPath = publishedSite.header.profilePhoto ?: ""
        )
        // Links section thumbnails.
        val publishedLinksImages = publishedSite.sectionLinks.associateWith { it.thumbnailUrl }
        // The lookup map is keyed by the link object itself, so a draft link gets a published
        // thumbnail only when it is equal to some published link. With no equal link the resolved
        // path is the empty string.
        draftSite.sectionLinks.forEach { currentLink ->
            imageUploaderAgent.updateCache(
                currentPath = currentLink.thumbnailUrl ?: "",
                resolvedPath = publishedLinksImages[currentLink] ?: ""
            )
        }
        // Support Me section cover.
        draftSite.body.filter { section ->
            section.type == SectionType.SECTION_SUPPORT
        }.forEach { supportMe ->
            imageUploaderAgent.updateCache(
                currentPath = supportMe.section.supportMe?.sectionImage ?: "",
                resolvedPath = publishedSite.body.find { section ->
                    section.id == supportMe.id
                }?.section?.supportMe?.sectionImage ?: ""
            )
        }
        // Crowdfunding section cover.
        draftSite.body.filter { section ->
            section.type == SectionType.SECTION_CROWDFUNDING
        }.forEach { crowdfunding ->
            imageUploaderAgent.updateCache(
                currentPath = crowdfunding.section.crowdfunding?.sectionImage ?: "",
                resolvedPath = publishedSite.body.find { section ->
                    section.id == crowdfunding.id
                }?.section?.crowdfunding?.sectionImage ?: ""
            )
        }
        // Linked social media grid images.
        val publishedLinkedSocialPostsImages = publishedSite.linkedSocialPosts
            .associateWith { it.imageUrl }
        // Social posts are paired by object equality like the links above, but imageUrl is passed
        // without an empty-string fallback.
        draftSite.linkedSocialPosts.forEach { currentLink ->
            imageUploaderAgent.updateCache(
                currentPath = currentLink.imageUrl,
                resolvedPath = publishedLinkedSocialPostsImages[currentLink] ?: ""
            )
        }
        // Mailing list image.
        draftSite.body.filter { it.type == SectionType.SECTION_MAILING_LIST }
            .forEach { mailingList ->
                imageUploaderAgent.updateCache(
                    currentPath = mailingList.section.mailingList?.image ?: "",
                    resolvedPath = publishedSite.body.find { section ->
                        section.id == mailingList.id
                    }?.section?.mailingList?.image ?: ""
                )
            }
        // Digital download product image.
        draftSite.body.filter {
            // Like the Support Me, crowdfunding and mailing list blocks, draft and published
            // sections are matched by section id. Each draft section runs a linear find over the
            // published body.
            it.type == SectionType.SECTION_DIGITAL_DOWNLOAD
        }.forEach { digitalDownload ->
            imageUploaderAgent.updateCache(
                currentPath = digitalDownload.section.digitalDownload?.imageUrl ?: "",
                resolvedPath = publishedSite.body
                    .find { it.id == digitalDownload.id }
                    ?.section?.digitalDownload?.imageUrl ?: ""
            )
        }
        // Store product thumbnails.
        val publishedStoreProductsImages = publishedSite.storeProducts.associate {
            // Store products are keyed by id rather than by object, so a product whose thumbnail
            // changed still pairs with its published version. If ids repeat, associate keeps the
            // last product for that id.
            Pair(it.id, it.thumbnailUrl)
        }
        draftSite.storeProducts.forEach { draft ->
            imageUploaderAgent.updateCache(
                currentPath = draft.thumbnailUrl ?: "",
                resolvedPath = publishedStoreProductsImages[draft.id] ?: ""
            )
        }
        // Booking calendar link thumbnails.
        val publishedAcuityLinksImages: Map<String, String?> = publishedSite.acuityLinks
            .associate { Pair(it.id, it.thumbnailUrl) }
        // Booking calendar links use the same id-keyed pairing as the store products. acuityLinks
        // is the extension property imported from the entities package.
        draftSite.acuityLinks.forEach { draft ->
            imageUploaderAgent.updateCache(
                currentPath = draft.thumbnailUrl ?: "",
                resolvedPath = publishedAcuityLinksImages[draft.id] ?: ""
            )
        }
    }

    /**
     * Resolutions run one after another, because the suspending calls sit inside inline map
     * lambdas and the copyModifyingSectionByType handlers. A site with three unresolved thumbnails
     * therefore makes three sequential getWebPublicUrl calls. Sections of types not listed in the
     * handlers are left as they are.
     */
    suspend fun updateSiteWithResolvedUrl(site: BioSite): BioSite {
        // Resolve header images.
        val resolvedHeader = site.header.copy(
            coverPhoto = getResolvedPath(site.header.coverPhoto),
            profilePhoto = getResolvedPath(site.header.profilePhoto)
        )

        // Resolve Links & Media section images.
        val resolvedBody = site.body.copyModifyingSectionByType(
            // Links.
            SectionType.SECTION_LINKS to {
                // A links section without a links payload is returned as is. return@to exits only
                // this lambda, whose label comes from the infix to call it is passed to.
                val links = it.section.links ?: return@to it

                // A null items list stays null. An item whose thumbnail fails to resolve ends up
                // with a null thumbnailUrl.
                it.copy(
                    section = it.section.copy(
                        links = links.copy(
                            items = links.items?.map { item ->
                                item.copy(
                                    thumbnailUrl = getResolvedPath(item.thumbnailUrl)
                                )
                            }
                        )
                    )
                )
            },
            // Support Me.
            SectionType.SECTION_SUPPORT to {
                // Returns the section unchanged when the Support Me payload is absent. Otherwise
                // only sectionImage is replaced.
                val supportMe = it.section.supportMe ?: return@to it

                it.copy(
                    section = it.section.copy(
                        supportMe = supportMe.copy(
                            sectionImage = getResolvedPath(supportMe.sectionImage)
                        )
                    )
                )
            },
            // Crowdfunding.
            SectionType.SECTION_CROWDFUNDING to {
                // Returns the section unchanged when the crowdfunding payload is absent. Otherwise
                // only sectionImage is replaced.
                val crowdfunding = it.section.crowdfunding ?: return@to it

                it.copy(
                    section = it.section.copy(
                        crowdfunding = crowdfunding.copy(
                            sectionImage = getResolvedPath(crowdfunding.sectionImage)
                        )
                    )
                )
            },
            // Linked Social Gird.
            SectionType.SECTION_LINKED_SOCIAL_GRID to {
                val gallery = it.section.linkedSocialGrid ?: return@to it

                // Unlike the other slots, a grid image whose resolution yields null keeps its
                // original imageUrl instead of being cleared.
                it.copy(
                    section = it.section.copy(
                        linkedSocialGrid = gallery.copy(
                            links = gallery.links.map { item ->
                                item.copy(
                                    imageUrl = getResolvedPath(item.imageUrl) ?: item.imageUrl
                                )
                            }
                        )
                    )
                )
            },
            // Mailing List.
            SectionType.SECTION_MAILING_LIST to {
                // Returns the section unchanged when there is no mailing list payload. Otherwise a
                // failed resolution sets image to null.
                val mailingList = it.section.mailingList ?: return@to it

                it.copy(
                    section = it.section.copy(
                        mailingList = mailingList.copy(
                            image = getResolvedPath(mailingList.image)
                        )
                    )
                )
            },
            // Store.
            SectionType.SECTION_STORE to {
                val store = it.section.store ?: return@to it

                // A null products list stays null. Each product's thumbnail is resolved
                // independently, so one failure clears only that product's thumbnailUrl.
                it.copy(
                    section = it.section.copy(
                        store = store.copy(
                            products = store.products?.map { product ->
                                product.copy(
                                    thumbnailUrl = getResolvedPath(product.thumbnailUrl)
                                )
                            }
                        )
                    )
                )
            },
            // Digital Download.
            SectionType.SECTION_DIGITAL_DOWNLOAD to {
                // Returns the section unchanged when the digital download payload is absent.
                // Otherwise imageUrl is replaced with the resolved path.
                val download = it.section.digitalDownload ?: return@to it

                it.copy(
                    section = it.section.copy(
                        digitalDownload = download.copy(
                            imageUrl = getResolvedPath(download.imageUrl)
                        )
                    )
                )
            },
            // Booking Calendar.
            SectionType.SECTION_ACUITY_LINKS to {
                val acuityLinks = it.section.acuityLinks ?: return@to it

                // A null links list stays null. As with store products, a failed resolution turns
                // that link's thumbnailUrl into null.
                it.copy(
                    section = it.section.copy(
                        acuityLinks = acuityLinks.copy(
                            links = acuityLinks.links?.map { link ->
                                link.copy(
                                    thumbnailUrl = getResolvedPath(link.thumbnailUrl)
                                )
                            }
                        )
                    )
                )
            }
        )

        // Only header and body are replaced. Every other BioSite property is carried over from the
        // input unchanged, and the input site is not modified.
        return site.copy(
            header = resolvedHeader,
            body = resolvedBody
        )
    }
}
