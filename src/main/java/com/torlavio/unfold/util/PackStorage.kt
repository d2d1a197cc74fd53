@file:JvmName("PackStorage")

package com.torlavio.unfold.util

import android.content.Context
import java.io.File

/**
 * Where the files of collections (packs) and subscriptions are kept: one folder per collection
 * under the app's files, with a folder per kind of asset.
 */
private const val COLLECTIONS_DIRECTORY = "collections"
private const val SUBSCRIPTIONS_DIRECTORY = "subscriptions"
private const val GIFS_DIRECTORY = "gifs"

private fun collectionDirectory(context: Context, packId: String, kind: String): File =
    File(File(File(context.filesDir, COLLECTIONS_DIRECTORY), packId), kind)

fun getPackImagesDirectory(context: Context, packId: String): File =
    collectionDirectory(context, packId, "images")

fun getStickerImagesDirectory(context: Context, packId: String): File =
    collectionDirectory(context, packId, "stickers_images")

fun getTextureImagesDirectory(context: Context, packId: String): File =
    collectionDirectory(context, packId, "textures_images")

fun getPackVideosDirectory(context: Context, packId: String): File =
    collectionDirectory(context, packId, "videos")

/** The intro videos and images of the collection [packId], which the discovery screens show. */
fun getPackIntrosDirectory(context: Context, packId: String): File =
    collectionDirectory(context, packId, "intros")

fun Context.getPackFontsDirectory(packId: String): File =
    collectionDirectory(this, packId, "fonts")

/**
 * The path of the image [name] of the collection [pack].
 */
fun getPackImagePath(context: Context, pack: String, name: String): String =
    File(getPackImagesDirectory(context, pack), name).path

fun getSubscriptionDirectory(context: Context, subscriptionId: String): File =
    File(File(context.filesDir, SUBSCRIPTIONS_DIRECTORY), subscriptionId)

/** The GIF stickers' files, which the editor copies when it duplicates a page. */
fun getGifsDirectory(context: Context): File = File(context.filesDir, GIFS_DIRECTORY)
