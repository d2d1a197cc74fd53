/*
 * Replaces the raw data of video sections in a discovery list with a localized preview state,
 * mutating the sections in place and returning the same list. execute reads favorite template ids
 * and premium status once, then converts each video section's data through a Gson JSON tree into
 * CollectionInfo. Titles are localized through TextsRepository, and templates become preview
 * states carrying lock and favorite flags.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.google.gson.Gson
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateLockedReason
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.domain.text.TextsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveFeaturedVideoSectionUseCase @Inject constructor(
	private val gson: Gson,
	private val textsRepository: TextsRepository,
	private val subscriptionRepository: SubscriptionRepository,
	private val loadFavoriteTemplatesUseCase: LoadFavoriteTemplatesUseCase
) {

	/**
	 * Gets data from each video section, serializes it to a [CollectionInfo] and translates it
	 */
	suspend fun execute(sections: List<DiscoveryTemplateSection>): List<DiscoveryTemplateSection> = withContext(Dispatchers.Default) {
		// Both values are read once before the loop, so every section is built from the same
		// snapshot.
		val savedTemplates = loadFavoriteTemplatesUseCase.execute()
		val isPremiumUser = subscriptionRepository.isPremiumUser()
		sections.forEach { section ->
			if (section.isVideoSection()) {
				val previewProductComponentState = section.data as? PreviewProductComponentState
				// Data that is not already a preview state is serialized to a JSON tree and parsed
				// back as CollectionInfo.
				val product = previewProductComponentState?.product
					?: gson.fromJson(gson.toJsonTree(section.data), CollectionInfo::class.java)

				// Sections whose data already is a preview state with a product are left as they are
				if (product != previewProductComponentState?.product) {
					// Only converted collections reach this point.
					val collectionInfo = product!!.localized()

					// The converted section is flagged as featured so it can be told apart from
					// sections whose data already was a preview state.
					section.data = PreviewProductComponentState(
						product = collectionInfo,
						templates = collectionInfo.templates.toPreviewStateList(
							savedTemplates,
							isPremiumUser
						),
						isFeaturedVideoSection = true
					)
				}
			}
		}

		return@withContext sections
	}

	private suspend fun CollectionInfo.localized() = copy(
		title = title.localizeWithTextsRepository(),
		subtitle = subtitle?.localizeWithTextsRepository(),
		templates = templates.map { it.localized() }
	)

	private suspend fun TemplateInfo.localized() =
		copy(title = title?.localizeWithTextsRepository())

	private suspend fun String.localizeWithTextsRepository(): String {
		// A key such as "home/title" passes "home" and "title". A key with more segments drops the
		// middle ones. A key without a slash passes itself twice.
		val text = split("/")
		// A missing text becomes an empty string rather than null.
		return textsRepository.getText(text.first(), text.last()).orEmpty()
	}

	private fun List<TemplateInfo>.toPreviewStateList(
		favoriteTemplates: Set<String>,
		isPremiumUser: Boolean
	): List<PreviewProductTemplateState> {
		// A template is locked only when it is premium and the user is not. For example, a premium
		// template shown to a free user gets PREMIUM_CONTENT, while the same template shown to a
		// premium user gets no reason.
		return map { template ->
			val isTemplateLocked = template.isPremium && !isPremiumUser
			// Favorite status matches resolveTemplateId against the saved set, and
			// isEditorInProgress always starts false.
			PreviewProductTemplateState(
				template = template,
				isLocked = isTemplateLocked,
				lockedReason = when {
					isTemplateLocked -> PreviewProductTemplateLockedReason.PREMIUM_CONTENT
					else -> null
				},
				isFavorite = template.resolveTemplateId() in favoriteTemplates,
				isEditorInProgress = false
			)
		}
	}
}
