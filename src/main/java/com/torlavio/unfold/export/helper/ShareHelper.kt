package com.torlavio.unfold.export.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.io.File

/**
 * Hands exported pages to other apps: the social apps' own share intents (stories, reels,
 * stickers), a plain send to one app, the PDF reader, and the store page of an app that isn't
 * installed. Files go out as content URIs of the app's file provider ([StorageHelper]).
 */
object ShareHelper {

    private const val INSTAGRAM_PACKAGE = "com.instagram.android"
    private const val FACEBOOK_PACKAGE = "com.facebook.katana"
    private const val SNAPCHAT_PACKAGE = "com.snapchat.android"
    private const val TIKTOK_PACKAGE = "com.zhiliaoapp.musically"
    private const val PINTEREST_PACKAGE = "com.pinterest"

    private const val INSTAGRAM_STORY_ACTION = "com.instagram.share.ADD_TO_STORY"
    private const val INSTAGRAM_REEL_ACTION = "com.instagram.share.ADD_TO_REEL"
    private const val FACEBOOK_STORY_ACTION = "com.facebook.stories.ADD_TO_STORY"

    private const val EXTRA_SOURCE_APPLICATION = "source_application"
    private const val EXTRA_INTERACTIVE_ASSET_URI = "interactive_asset_uri"
    private const val EXTRA_TOP_BACKGROUND_COLOR = "top_background_color"
    private const val EXTRA_BOTTOM_BACKGROUND_COLOR = "bottom_background_color"

    private const val MIME_PDF = "application/pdf"
    private const val MIME_VIDEO = "video/mp4"
    private const val MIME_IMAGE = "image/jpeg"

    /** Entry point of the singleton component under which the helper is known to Hilt. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ShareHelperEntryPoint

    fun isInstagramAvailable(context: Context): Boolean = isAppInstalled(context, INSTAGRAM_PACKAGE)

    fun isFacebookAvailable(context: Context): Boolean = isAppInstalled(context, FACEBOOK_PACKAGE)

    fun isSnapchatAvailable(context: Context): Boolean = isAppInstalled(context, SNAPCHAT_PACKAGE)

    fun isTikTokAvailable(context: Context): Boolean = isAppInstalled(context, TIKTOK_PACKAGE)

    fun isPinterestAvailable(context: Context): Boolean = isAppInstalled(context, PINTEREST_PACKAGE)

    /** The store page of [packageName], for an app that has no launch intent here. */
    fun getGooglePlayIntentForPackage(packageName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** Opens the PDF at [path] in a reader. */
    fun openPDF(activity: Activity, path: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(contentUri(activity, path), MIME_PDF)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startOrOpenStore(activity, intent, null)
    }

    /** Sends the file at [path] to the app [application] as a plain share. */
    fun feedMediaToApp(activity: Activity, application: String, path: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType(mimeTypeOf(path))
            .putExtra(Intent.EXTRA_STREAM, contentUri(activity, path))
            .setPackage(application)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startOrOpenStore(activity, intent, application)
    }

    /** Opens Instagram's story composer with the file at [path] as its background. */
    fun shareToInstagram(activity: Activity, path: String) {
        shareAsBackground(activity, INSTAGRAM_STORY_ACTION, INSTAGRAM_PACKAGE, path)
    }

    /** Opens Instagram's reel composer with the video at [path]. */
    fun shareToInstagramReels(activity: Activity, path: String) {
        shareAsBackground(activity, INSTAGRAM_REEL_ACTION, INSTAGRAM_PACKAGE, path)
    }

    /** Opens Facebook's story composer with the file at [path] as its background. */
    fun shareToFacebook(activity: Activity, path: String) {
        shareAsBackground(activity, FACEBOOK_STORY_ACTION, FACEBOOK_PACKAGE, path)
    }

    fun shareToSnapchat(activity: Activity, path: String) {
        feedMediaToApp(activity, SNAPCHAT_PACKAGE, path)
    }

    fun shareToTikTok(activity: Activity, path: String) {
        feedMediaToApp(activity, TIKTOK_PACKAGE, path)
    }

    /** Sends every page of [paths] to Pinterest at once, as the pages of one idea pin titled [title]. */
    fun shareToPinterestIdeaPins(activity: Activity, title: String, paths: List<String>) {
        val uris = ArrayList(paths.map { contentUri(activity, it) })
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType(if (paths.all { mimeTypeOf(it) == MIME_VIDEO }) MIME_VIDEO else "*/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .putExtra(Intent.EXTRA_TITLE, title)
            .putExtra(Intent.EXTRA_TEXT, title)
            .setPackage(PINTEREST_PACKAGE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startOrOpenStore(activity, intent, PINTEREST_PACKAGE)
    }

    /**
     * Opens Instagram's story composer with the image at [stickerInternalPath] as a sticker over
     * a gradient from [topBackgroundColor] to [backgroundColor] (colours as "#RRGGBB"), through
     * [launcher] so that the caller learns when the user comes back.
     */
    fun shareToInstagramAsSticker(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        stickerInternalPath: String,
        backgroundColor: String,
        topBackgroundColor: String,
    ) {
        val stickerUri = contentUri(context, stickerInternalPath)
        val intent = Intent(INSTAGRAM_STORY_ACTION)
            .setType("image/*")
            .putExtra(EXTRA_SOURCE_APPLICATION, applicationIdForCaller(context))
            .putExtra(EXTRA_INTERACTIVE_ASSET_URI, stickerUri)
            .putExtra(EXTRA_TOP_BACKGROUND_COLOR, topBackgroundColor)
            .putExtra(EXTRA_BOTTOM_BACKGROUND_COLOR, backgroundColor)
        // The sticker is an extra, not the intent's data, so its read grant is given by hand.
        context.grantUriPermission(INSTAGRAM_PACKAGE, stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launcher.launch(
            if (isInstagramAvailable(context)) intent else getGooglePlayIntentForPackage(INSTAGRAM_PACKAGE)
        )
    }

    private fun shareAsBackground(activity: Activity, action: String, packageName: String, path: String) {
        val intent = Intent(action)
            .setDataAndType(contentUri(activity, path), mimeTypeOf(path))
            .putExtra(EXTRA_SOURCE_APPLICATION, applicationIdForCaller(activity))
            .setPackage(packageName)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startOrOpenStore(activity, intent, packageName)
    }

    /** Starts [intent]; where no app takes it, opens the store page of [packageName] (if any). */
    private fun startOrOpenStore(activity: Activity, intent: Intent, packageName: String?) {
        val target = if (activity.packageManager.resolveActivity(intent, 0) != null || packageName == null) {
            intent
        } else {
            getGooglePlayIntentForPackage(packageName)
        }
        try {
            activity.startActivity(target)
        } catch (_: ActivityNotFoundException) {
            // Neither the app nor a store is there: nothing to open.
        }
    }

    private fun applicationIdForCaller(context: Context): String = context.packageName

    private fun contentUri(context: Context, path: String): Uri =
        StorageHelper.fileProviderUri(File(path), context)

    private fun mimeTypeOf(path: String): String = when {
        path.endsWith(".pdf", ignoreCase = true) -> MIME_PDF
        path.endsWith(".mp4", ignoreCase = true) -> MIME_VIDEO
        else -> MIME_IMAGE
    }

    private fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}
