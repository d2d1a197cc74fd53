/*
 * Declares the suspending contract for reading templates and groups and for managing favorites, so
 * every call needs a coroutine. getTemplate, getGroupById and getCollectionForTemplate return
 * nullable models, so callers must handle an absent result. The other queries return lists or
 * flags.
 */
package com.mellevik.templatedatakit.repository

import com.mellevik.templatedatakit.models.AspectRatio
import com.mellevik.templatedatakit.models.GroupWithTemplatesModel
import com.mellevik.templatedatakit.models.ProjectType
import com.mellevik.templatedatakit.models.TemplateModel

interface TemplatePreviewRepository {
    suspend fun getTemplate(templateId: String): TemplateModel?
    suspend fun getTemplates(templateIds: List<String>): List<TemplateModel>
    suspend fun getFavorites(): List<TemplateModel>
    suspend fun isTemplateFavorite(templateId: String): Boolean
    suspend fun saveToFavorites(templateId: String): Boolean
    /**
     * The single-id overload reports a Boolean, while this list overload returns a List<String>,
     * so callers must handle the two results differently.
     */
    suspend fun saveToFavorites(templateIds: List<String>): List<String>
    suspend fun removeFromFavorites(templateId: String): Boolean
    suspend fun getGroupById(groupId: String): GroupWithTemplatesModel?

    suspend fun getSeasonalGroups(date: String): List<GroupWithTemplatesModel>
    suspend fun getCollectionForTemplate(templateId: String): GroupWithTemplatesModel?
    suspend fun searchForGroups(keyword: String): List<GroupWithTemplatesModel>

    suspend fun getRandomTemplates(aspectRatio: AspectRatio, projectType: ProjectType, limit: Int): List<TemplateModel>
}
