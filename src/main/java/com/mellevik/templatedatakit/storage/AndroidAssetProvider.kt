/*
 * Reads a whole bundled asset into memory and returns null, instead of throwing, when opening or
 * reading fails.
 */
package com.mellevik.templatedatakit.storage

import android.content.Context

internal class AndroidAssetProvider(
    private val context: Context
) : AssetProvider {

    override fun get(filename: String): ByteArray? =
        runCatching {
            // use closes the stream even if readBytes throws.
            context.assets.open(filename).use {
                it.readBytes()
            }
        }.getOrNull()
}
