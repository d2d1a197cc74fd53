/*
 * Dagger members injector that sets a BrandColorsFragment's color repository field. create wraps
 * one provider, and each injectMembers call takes a value from it and hands it to the static
 * setter.
 */
package com.torlavio.unfold.ui.pro.category;

import com.torlavio.unfold.data.color.ColorRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrandColorsFragment_MembersInjector implements MembersInjector<BrandColorsFragment> {
    private final Provider<ColorRepository> colorRepositoryProvider;

    private BrandColorsFragment_MembersInjector(Provider<ColorRepository> provider) {
        this.colorRepositoryProvider = provider;
    }

    public static MembersInjector<BrandColorsFragment> create(Provider<ColorRepository> provider) {
        return new BrandColorsFragment_MembersInjector(provider);
    }

    /**
     * Assigns the field directly, so colorRepository on the fragment must stay visible to this
     * package.
     */
    public static void injectColorRepository(BrandColorsFragment brandColorsFragment, ColorRepository colorRepository) {
        brandColorsFragment.colorRepository = colorRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BrandColorsFragment brandColorsFragment) {
        // Asks the provider again on every call, so each injection uses the provider's current
        // value.
        injectColorRepository(brandColorsFragment, this.colorRepositoryProvider.get());
    }
}
