/*
 * Pairs a family's Room row with the full collection list, so both can be saved together.
 */
package com.torlavio.unfold.discovery.data.templatepicker.mapper

import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyRoomEntity
import com.torlavio.unfold.discovery.domain.common.CollectionInfo

data class LocalTemplateHolder(
    val collections: List<CollectionInfo>,
    val localFamily: TemplatePickerFamilyRoomEntity
)
