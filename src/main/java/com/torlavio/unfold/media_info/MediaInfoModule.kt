package com.torlavio.unfold.media_info

import android.net.Uri
import com.torlavio.unfold.media_info.internal.UriMediaMetadataExtractor
import com.torlavio.unfold.media_info.internal.UriMediaTypeIdentifier
import dagger.Binds
import dagger.Module

/** Tells the media type of a picked file from its content uri, and reads its duration. */
@Module
internal abstract class MediaInfoModule {

    @Binds
    abstract fun mediaTypeIdentifier(identifier: UriMediaTypeIdentifier): MediaTypeIdentifier<Uri>

    @Binds
    abstract fun mediaMetadataExtractor(extractor: UriMediaMetadataExtractor): MediaMetadataExtractor<Uri>
}
