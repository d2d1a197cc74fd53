/*
 * Chooses between the old and new video import pipelines on each call, based on a feature flag,
 * and returns that pipeline's flow unchanged.
 */
package com.torlavio.unfold.data.media

import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.domain.media.MediaImportState
import com.torlavio.unfold.domain.media.MediaImporter
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VideoTranscodingAdapterMediaImporter @Inject constructor(
    private val featureConfig: FeatureConfigProvider,
    private val oldVideoImporterPipeline: VideoTranscoderMediaImporter,
    private val newVideoImporterPipeline: VideoTranscoderV2MediaImporter
) : MediaImporter<UriVideoParameters> {

    override fun import(
        mediaSourceParameters: UriVideoParameters,
        targetFile: File
    ): Flow<MediaImportState> {
        // The flag is read on each call, so changing it affects only imports started afterwards.
        return if (featureConfig.isNewTranscoderPipelineEnabled) {
            newVideoImporterPipeline.import(mediaSourceParameters, targetFile)
        } else oldVideoImporterPipeline.import(mediaSourceParameters, targetFile)
    }
}
