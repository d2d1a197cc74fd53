/*
 * Bundles the brand kit provider and the app behavior provider into one dependency.
 */
package com.torlavio.unfold.biosite.presentation.bridge

interface BioSiteBridge {

    val brandKitProvider: BrandKitProvider

    val appBehaviorProvider: AppBehaviorProvider
}
