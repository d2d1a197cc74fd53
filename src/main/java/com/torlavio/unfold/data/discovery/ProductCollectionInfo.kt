package com.torlavio.unfold.data.discovery

import com.torlavio.unfold.db.Products
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.models.Product

/**
 * A downloaded collection as the discovery sees it: one template per image of the collection (its
 * templates count from 1, save the collections that count from 0), its links and codes comma
 * separated, and its pack button as the template picker's family button (grey text where the
 * button names no colour).
 */
internal fun Product.asCollectionInfo(): CollectionInfo {
    val firstIndex = if (id in Products.COLLECTIONS_WITH_ZERO_INDEXED_TEMPLATES) 0 else 1
    val type = when {
        isFree -> ProductType.FREE
        isFollowToUnlock -> ProductType.FOLLOW_UNFOLD
        else -> ProductType.entries.firstOrNull { it.name.equals(productType, ignoreCase = true) } ?: ProductType.PAID
    }
    return CollectionInfo(
        id = id,
        title = title.orEmpty(),
        subtitle = longTitle,
        secretCodes = secretCodes?.joinToString(","),
        deepLinks = deeplinks?.joinToString(","),
        templates = templates?.images.orEmpty().mapIndexed { index, image ->
            TemplateInfo(
                productId = id,
                templateIndex = firstIndex + index,
                aspectRatio = aspectRatio.orEmpty(),
                countOfFrames = 1,
                productType = type,
                preview = DiscoveryTemplateMediaPreview(image = image),
                thumbnail = null,
                title = null,
                mediaRange = null,
                durationInSeconds = null,
            )
        },
        templatePickerButton = packButton?.text?.let { text ->
            TemplatePickerFamilyButton(text = text, textColor = packButton?.textColor ?: "#A0A0A0", background = packButton?.background)
        },
    )
}
