/*
 * Converts template picker families, their collections and template infos between declarative or
 * business models and Room rows, using a caller-supplied Gson for all JSON work. Families keep
 * their button as JSON and their collections only as a comma-joined id string. Collections and
 * templates keep their whole model as JSON in content, with a few columns copied out beside it.
 * Each list position becomes the stored order, so the input order is what gets persisted.
 */
package com.torlavio.unfold.discovery.data.templatepicker.mapper

import com.google.gson.Gson
import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoRoomEntity
import com.torlavio.unfold.discovery.data.templatepicker.declarative.TemplatePickerFamilyButtonDeclarative
import com.torlavio.unfold.discovery.data.templatepicker.declarative.TemplatePickerFamilyDeclarative
import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyCollectionRoomEntity
import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyRoomEntity
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton

/**
 * Each family's index becomes its order, and every family row gets the same version and save time.
 */
fun List<TemplatePickerFamilyDeclarative>.asLocalListHolder(jsonDecoder: Gson, version: Int, saveTime: Long): List<LocalTemplateHolder> {
    return mapIndexed { index, family ->
        val templates = family.collections
        val localFamily = TemplatePickerFamilyRoomEntity(
            aspectRatio = family.aspectRatio,
            label = family.label,
            order = index,
            version = version,
            button = jsonDecoder.toJson(family.button),
            collections = family.collections.map { it.id }.reduce { acc, cur -> "$acc,$cur" },
            lastUpdated = saveTime
        )
        // The full collections travel alongside the row, which keeps only their ids.
        LocalTemplateHolder(
            collections = templates,
            localFamily = localFamily
        )
    }
}

/**
 * Reverses the family row: the button JSON is parsed as the declarative type and tagged with the
 * row's label.
 */
fun TemplatePickerFamilyRoomEntity.asBusiness(jsonDecoder: Gson): TemplatePickerFamily {
    return TemplatePickerFamily(
        name = label,
        aspectRatio = aspectRatio,
        button = jsonDecoder
            .fromJson(button, TemplatePickerFamilyButtonDeclarative::class.java)
            .asLocal(label),
        collections = collections.split(",")
    )
}

/**
 * Unlike the list mapper, version is fixed at 1 and order comes from the caller.
 */
fun TemplatePickerFamily.asLocal(jsonDecoder: Gson, saveTime: Long, order: Int): TemplatePickerFamilyRoomEntity {
    return TemplatePickerFamilyRoomEntity(
        aspectRatio = aspectRatio,
        label = name,
        order = order,
        version = 1,
        button = jsonDecoder.toJson(button.asLocal()),
        collections = collections.reduce { acc, cur -> "$acc,$cur" },
        lastUpdated = saveTime
    )
}

/**
 * The family label and aspect ratio are copied into every row, matching the family row's key, and
 * each index becomes that collection's order.
 */
fun List<CollectionInfo>.asLocalList(jsonDecoder: Gson, family: String, aspectRatio: String, saveTime: Long): List<TemplatePickerFamilyCollectionRoomEntity> {
    return mapIndexed { index, collection ->
        TemplatePickerFamilyCollectionRoomEntity(
            id = collection.id,
            familyLabel = family,
            familyAspectRatio = aspectRatio,
            order = index,
            content = jsonDecoder.toJson(collection),
            lastUpdated = saveTime
        )
    }
}

fun TemplatePickerFamilyCollectionRoomEntity.asBusiness(jsonDecoder: Gson): CollectionInfo {
    // Only content is read; the id, family and order columns are not used to build the result.
    val collectionInfo = jsonDecoder.fromJson(content, CollectionInfo::class.java)
    return CollectionInfo(
        id = collectionInfo.id,
        title = collectionInfo.title,
        numericButton = collectionInfo.numericButton,
        templates = collectionInfo.templates
    )
}

fun List<TemplateInfoRoomEntity>.asBusinessList(jsonDecoder: Gson): List<TemplateInfo> {
    return map { jsonDecoder.fromJson(it.content, TemplateInfo::class.java) }
}

fun List<TemplateInfo>.asLocalList(jsonDecoder: Gson, saveTime: Long): List<TemplateInfoRoomEntity> {
    return map { it.asLocal(jsonDecoder, saveTime) }
}

fun TemplateInfoRoomEntity.asBusiness(jsonDecoder: Gson): TemplateInfo {
    return jsonDecoder.fromJson(content, TemplateInfo::class.java)
}

/**
 * The template key joins productId and templateIndex, so productId "p7" with index 2 gives "p7_2".
 */
fun TemplateInfo.asLocal(jsonDecoder: Gson, saveTime: Long): TemplateInfoRoomEntity {
    return TemplateInfoRoomEntity(
        templateId = "${productId}_${templateIndex}",
        templateIndex = templateIndex,
        collectionId = productId,
        aspectRatio = aspectRatio,
        countOfFrames = countOfFrames,
        content = jsonDecoder.toJson(this),
        lastUpdated = saveTime
    )
}

/**
 * The family label is passed in first and fills the business button's first constructor argument.
 */
fun TemplatePickerFamilyButtonDeclarative.asLocal(family: String): TemplatePickerFamilyButton {
    return TemplatePickerFamilyButton(
        family,
        this.textColor,
        this.background,
        this.backgroundImagePath
    )
}

/**
 * Reverse button mapping that drops the family, since the declarative form has no field for it.
 */
fun TemplatePickerFamilyButton.asLocal(): TemplatePickerFamilyButtonDeclarative {
    return TemplatePickerFamilyButtonDeclarative(
        background = this.background,
        backgroundImagePath = this.backgroundImagePath,
        textColor = this.textColor
    )
}
