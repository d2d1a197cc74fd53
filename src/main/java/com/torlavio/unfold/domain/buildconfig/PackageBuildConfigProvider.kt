package com.torlavio.unfold.domain.buildconfig

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/**
 * Reads the build from the installed package: its version, its debuggable flag, and the client
 * ids from the manifest's meta-data (empty where the manifest names none).
 */
class PackageBuildConfigProvider(private val context: Context) : BuildConfigProvider {

    private val packageInfo by lazy { context.packageManager.getPackageInfo(context.packageName, 0) }

    private val metaData by lazy {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    }

    override fun versionName(): String = packageInfo.versionName.orEmpty()

    override fun versionCode(): Int = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()

    override fun isDebugBuild(): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun facebookAppId(): String = metaString("com.facebook.sdk.ApplicationId")

    override fun instagramAppId(): String = metaString("instagram_app_id")

    override fun unsplashClientId(): String = metaString("unsplash_client_id")

    override fun tiktokKey(): String = metaString("tiktok_client_key")

    private fun metaString(name: String): String = metaData?.getString(name).orEmpty()
}
