/*
 * Context receiver forms of the pack storage paths; each one passes its context on as the first
 * argument of the matching top-level function.
 */
@file:JvmName("PackStorageExtensions")

package com.torlavio.unfold.util

import android.content.Context
import java.io.File

/**
 * The two-argument call resolves to the top-level function, not back to this extension.
 */
fun Context.getTextureImagesDirectory(packId: String): File = getTextureImagesDirectory(this, packId)

fun Context.getPackImagePath(pack: String, name: String): String = getPackImagePath(this, pack, name)

fun Context.getSubscriptionDirectory(subscriptionId: String): File =
    getSubscriptionDirectory(this, subscriptionId)
