/*
 * Binds the picker's seven interfaces to the editor's implementations. The data source goes into a
 * map of BackgroundPickerDataSource keyed by a string, so the picker finds its source by name. The
 * other six are plain bindings, so every injection of, say, SolidColorsProvider in the component
 * gets EditorSolidColorsProvider.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.backgroundpicker.BackgroundPickerDataSource
import com.torlavio.unfold.backgroundpicker.BrandColorsDataSource
import com.torlavio.unfold.backgroundpicker.launcher.UnfoldProAdminLauncher
import com.torlavio.unfold.backgroundpicker.launcher.UnfoldProLoginLauncher
import com.torlavio.unfold.backgroundpicker.provider.BrandColorsProvider
import com.torlavio.unfold.backgroundpicker.provider.GradientImagesProvider
import com.torlavio.unfold.backgroundpicker.provider.SolidColorsProvider
import com.torlavio.unfold.ui.edit.background.EditorBackgroundPickerDataSource
import com.torlavio.unfold.ui.edit.background.EditorBrandColorsDataSource
import com.torlavio.unfold.ui.edit.background.launcher.EditorUnfoldProAdminLauncher
import com.torlavio.unfold.ui.edit.background.launcher.EditorUnfoldProLoginLauncher
import com.torlavio.unfold.ui.edit.background.provider.EditorBrandColorsProvider
import com.torlavio.unfold.ui.edit.background.provider.EditorGradientImagesProvider
import com.torlavio.unfold.ui.edit.background.provider.EditorSolidColorsProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

/**
 * The story editor's background picker: its data source under the key that EditActivity opens
 * the picker with, and the colours, gradients and launchers the picker pages use.
 */
@Module
abstract class BackgroundPickerModule {

    /**
     * The key must match, character for character, the string the picker is opened with: a lookup
     * with any other string misses this entry, and two bindings under this key fail the build.
     */
    @Binds
    @IntoMap
    @StringKey("EditorBackgroundPickerDataSource")
    abstract fun editorBackgroundPickerDataSource(dataSource: EditorBackgroundPickerDataSource): BackgroundPickerDataSource

    @Binds
    abstract fun brandColorsDataSource(dataSource: EditorBrandColorsDataSource): BrandColorsDataSource

    @Binds
    abstract fun solidColorsProvider(provider: EditorSolidColorsProvider): SolidColorsProvider

    @Binds
    abstract fun gradientImagesProvider(provider: EditorGradientImagesProvider): GradientImagesProvider

    @Binds
    abstract fun brandColorsProvider(provider: EditorBrandColorsProvider): BrandColorsProvider

    /**
     * This launcher and the one below map the picker's Unfold Pro admin and login hooks to the
     * editor's classes, in the same unscoped way.
     */
    @Binds
    abstract fun unfoldProAdminLauncher(launcher: EditorUnfoldProAdminLauncher): UnfoldProAdminLauncher

    @Binds
    abstract fun unfoldProLoginLauncher(launcher: EditorUnfoldProLoginLauncher): UnfoldProLoginLauncher
}
