package com.torlavio.unfold.domain.buildconfig;

/**
 * The build's own settings: its version, whether it is a debug build, and the keys and hosts that
 * the build is made with.
 */
public interface BuildConfigProvider {

    boolean isDebugBuild();

    String versionName();

    int versionCode();

    String facebookAppId();

    String instagramAppId();

    String tiktokKey();

    String unsplashClientId();
}
