/*
 * Dagger members injector that fills a BrandFontsFragment's font repository and coroutine
 * dispatchers fields. create stores both providers, and injectMembers takes one value from each
 * and passes it to a static setter that writes the field directly. The setters can also be called
 * on their own.
 */
package com.torlavio.unfold.ui.pro.category;

import com.torlavio.unfold.data.font.FontRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrandFontsFragment_MembersInjector implements MembersInjector<BrandFontsFragment> {
    private final Provider<CoroutineDispatchers> dispatchersProvider;
    private final Provider<FontRepository> fontRepositoryProvider;

    /**
     * Arguments come in font-then-dispatchers order, the reverse of the field declarations; create
     * keeps this order.
     */
    private BrandFontsFragment_MembersInjector(Provider<FontRepository> provider, Provider<CoroutineDispatchers> provider2) {
        this.fontRepositoryProvider = provider;
        this.dispatchersProvider = provider2;
    }

    public static MembersInjector<BrandFontsFragment> create(Provider<FontRepository> provider, Provider<CoroutineDispatchers> provider2) {
        return new BrandFontsFragment_MembersInjector(provider, provider2);
    }

    public static void injectDispatchers(BrandFontsFragment brandFontsFragment, CoroutineDispatchers coroutineDispatchers) {
        brandFontsFragment.dispatchers = coroutineDispatchers;
    }

    public static void injectFontRepository(BrandFontsFragment brandFontsFragment, FontRepository fontRepository) {
        brandFontsFragment.fontRepository = fontRepository;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BrandFontsFragment brandFontsFragment) {
        // The font repository is set before the dispatchers, and each provider is asked once per
        // injection.
        injectFontRepository(brandFontsFragment, this.fontRepositoryProvider.get());
        injectDispatchers(brandFontsFragment, this.dispatchersProvider.get());
    }
}
