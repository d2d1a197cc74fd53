package com.torlavio.unfold.biosite.presentation.bridge

/**
 * Settings the host supplies to change how this feature behaves.
 */
interface AppBehaviorProvider {

    /**
     * Whether to use the native (feature-specific) media picker or the
     * host-provided one.
     */
    val useNativeMediaPicker: Boolean
}
