package com.torlavio.unfold.domain.buildconfig

/** What the running build is: its version, whether it is a debug build, and its client ids. */
interface BuildConfigProvider {
    fun versionName(): String
    fun versionCode(): Int
    fun isDebugBuild(): Boolean
    fun facebookAppId(): String
    fun instagramAppId(): String
    fun unsplashClientId(): String
    fun tiktokKey(): String
}
