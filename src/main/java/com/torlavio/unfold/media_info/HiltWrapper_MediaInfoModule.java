package com.torlavio.unfold.media_info;

/**
 * Adds no bindings of its own; it only includes the internal MediaInfoModule.
 */
@dagger.Module(
    includes = MediaInfoModule.class
)
public final class HiltWrapper_MediaInfoModule {
}
