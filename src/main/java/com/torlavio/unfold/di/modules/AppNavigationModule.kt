/*
 * Binds LegacyRouter to RefactorRouter, so code that asks for the legacy router gets the
 * refactored one. It also adds five navigation classes to a map of ActivityDestination, each under
 * its destination class. LazyClassKey keys that map by class-name strings, held in the matching
 * _LazyMapKey classes, rather than Class objects, so the key classes are loaded only when looked
 * up.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.library.navigation.ActivityDestination
import com.torlavio.unfold.library.navigation.destinations.auth.MandatoryAccountCreationDestination
import com.torlavio.unfold.library.navigation.destinations.home.HomeScreenDestination
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.LifetimePlusUpsellDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.UnfoldProLoginDestination
import com.torlavio.unfold.mediapicker.MediaPickerNavigation
import com.torlavio.unfold.router.LegacyRouter
import com.torlavio.unfold.router.RefactorRouter
import com.torlavio.unfold.subscriptions.presentation.navigation.LifetimePlusUpsellNavigation
import com.torlavio.unfold.ui.home.HomeScreenNavigation
import com.torlavio.unfold.ui.login.MandatoryAccountCreationNavigation
import com.torlavio.unfold.ui.pro.auth.UnfoldProLoginNavigation
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.LazyClassKey

/**
 * The app's router and the screens of the app module that other features open through
 * [com.torlavio.unfold.library.navigation.ActivityFeatureNavigator].
 */
@Module
internal abstract class AppNavigationModule {

    /**
     * No scope is set here, so the router's lifetime is whatever RefactorRouter's own binding
     * gives.
     */
    @Binds
    abstract fun legacyRouter(router: RefactorRouter): LegacyRouter

    /**
     * Keys must be unique across the map: a second binding for MediaPickerDestination in any
     * module of the component makes Dagger fail the build with a duplicate key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaPickerDestination::class)
    abstract fun bindsMediaPickerNavigation(navigation: MediaPickerNavigation): ActivityDestination

    @Binds
    @IntoMap
    @LazyClassKey(HomeScreenDestination::class)
    abstract fun bindsHomeScreenNavigation(navigation: HomeScreenNavigation): ActivityDestination

    @Binds
    @IntoMap
    @LazyClassKey(MandatoryAccountCreationDestination::class)
    abstract fun bindsMandatoryAccountCreationNavigation(navigation: MandatoryAccountCreationNavigation): ActivityDestination

    @Binds
    @IntoMap
    @LazyClassKey(LifetimePlusUpsellDestination::class)
    abstract fun bindsLifetimePlusUpsellNavigation(navigation: LifetimePlusUpsellNavigation): ActivityDestination

    @Binds
    @IntoMap
    @LazyClassKey(UnfoldProLoginDestination::class)
    abstract fun bindsUnfoldProLoginNavigation(navigation: UnfoldProLoginNavigation): ActivityDestination
}
