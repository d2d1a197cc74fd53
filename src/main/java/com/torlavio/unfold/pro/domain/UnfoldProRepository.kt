/*
 * Every method suspends. All return UnfoldResult except updateUsername and updateBrandName, which
 * return BrandKitResult, so callers unwrap two different result types. Web stories are addressed
 * by storyUuid and media by uuid. Brand kit import and export go through several calls that each
 * yield a BrandKitAssetResponse.
 */
package com.torlavio.unfold.pro.domain

import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.pro.domain.response.BrandKitAssetResponse
import com.torlavio.unfold.pro.domain.response.BrandKitResult
import com.torlavio.unfold.pro.domain.response.MediaResponse
import com.torlavio.unfold.pro.domain.response.ProfilePicture
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebPublishResponse
import com.torlavio.unfold.projects.web.domain.response.ProjectWebResponse
import java.io.InputStream

/**
 * The Pro (brand kit) account on the server: profile, brand media, brand kit import/export and the
 * web stories.
 */
interface UnfoldProRepository {

    suspend fun getProfilePicture(): UnfoldResult<ProfilePicture>

    suspend fun deleteProfilePicture(): UnfoldResult<Unit>

    suspend fun updateProfilePicture(isFirstUpdate: Boolean, filePath: String): UnfoldResult<Unit>

    /**
     * Returns BrandKitResult rather than UnfoldResult, as does updateBrandName.
     */
    suspend fun updateUsername(username: String): BrandKitResult

    suspend fun updateBrandName(brandName: String): BrandKitResult

    suspend fun uploadZipFile(requestUrl: String, filePath: String): UnfoldResult<Unit>

    suspend fun requestBrandKitExport(): UnfoldResult<BrandKitAssetResponse>

    /**
     * Takes the uuid of an import, whereas the export URL call takes a requestLink.
     */
    suspend fun requestBrandKitImportFileStatus(uuid: String): UnfoldResult<BrandKitAssetResponse>

    suspend fun requestBrandKitExportedFileUrl(requestLink: String): UnfoldResult<BrandKitAssetResponse>

    suspend fun requestBrandKitImportFileUrl(): UnfoldResult<BrandKitAssetResponse>

    suspend fun allMedia(): UnfoldResult<List<MediaResponse>>

    /**
     * Both this and addColor take a dataType string; this one takes a file path, addColor a value.
     * Each yields a MediaResponse.
     */
    suspend fun addMedia(dataType: String, filePath: String): UnfoldResult<MediaResponse>

    suspend fun addColor(dataType: String, value: String): UnfoldResult<MediaResponse>

    suspend fun removeMedia(uuid: String): UnfoldResult<Unit>

    suspend fun updateMedia(uuid: String, name: String): UnfoldResult<Unit>

    suspend fun getWebStories(): UnfoldResult<List<ProjectWebResponse>>

    suspend fun getWebStory(storyUuid: String): UnfoldResult<ProjectWebResponse>

    /**
     * Creation takes the full details, while updateWebStory takes only the uuid; both yield a
     * ProjectWebPublishResponse.
     */
    suspend fun createWebStory(webStoryDetails: ProjectWebDetailsResponse): UnfoldResult<ProjectWebPublishResponse>

    suspend fun updateWebStory(storyUuid: String): UnfoldResult<ProjectWebPublishResponse>

    suspend fun deleteWebStory(storyUuid: String): UnfoldResult<Unit>

    suspend fun updateWebStoryDetails(storyUuid: String, details: ProjectWebDetailsResponse): UnfoldResult<Unit>

    suspend fun downloadFile(url: String): UnfoldResult<InputStream>

    suspend fun uploadFile(url: String, fileInputStream: InputStream): UnfoldResult<Unit>

    /**
     * Takes a whole MediaResponse rather than a URL, and, like downloadFile, yields an
     * InputStream.
     */
    suspend fun downloadAndPersistFile(media: MediaResponse): UnfoldResult<InputStream>
}
