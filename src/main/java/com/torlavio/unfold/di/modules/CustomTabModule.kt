package com.torlavio.unfold.di.modules

import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.util.customtab.SimpleCustomTabLauncher
import dagger.Binds
import dagger.Module

/** Opens web pages in a custom tab of the activity that injects the launcher. */
@Module
abstract class CustomTabModule {

    @Binds
    abstract fun customTabLauncher(launcher: SimpleCustomTabLauncher): CustomTabLauncher
}
