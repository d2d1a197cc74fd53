/*
 * Destination apps an export can be shared to.
 */
package com.torlavio.unfold.export.share

enum class ShareApp {
    INSTAGRAM, FACEBOOK, SNAPCHAT, TIKTOK, PINTEREST
}
