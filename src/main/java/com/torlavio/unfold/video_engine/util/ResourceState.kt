package com.torlavio.unfold.video_engine.util

/**
 * Life cycle of a GL or media resource: created lazily, loaded once, released for good.
 */
enum class ResourceState {
    UNINITIALIZED,
    LOADED,
    RELEASED
}
