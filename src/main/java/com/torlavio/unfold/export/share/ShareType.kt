/*
 * Kinds of share target, with ANY for no specific kind.
 */
package com.torlavio.unfold.export.share

enum class ShareType {
    STORY, POST, REELS, ANY
}
