/*
 * Dagger factory that builds a login presenter from a media handler, a color repository and a font
 * repository. create stores the three providers, and each get call asks every provider for a value
 * and passes them to newInstance, so each presenter gets whatever its providers hand out at that
 * moment. newInstance can also be called directly with ready-made dependencies.
 */
package com.torlavio.unfold.ui.pro.auth;

import com.torlavio.unfold.data.color.ColorRepository;
import com.torlavio.unfold.data.font.FontRepository;
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldProLoginPresenter_Factory implements Factory<UnfoldProLoginPresenter> {
    private final Provider<ColorRepository> colorRepositoryProvider;
    private final Provider<FontRepository> fontRepositoryProvider;
    private final Provider<UnfoldProMediaHandler> unfoldProMediaHandlerProvider;

    /**
     * Parameter order is media handler, color, font, which differs from the field declaration
     * order; create and newInstance keep this same order.
     */
    private UnfoldProLoginPresenter_Factory(Provider<UnfoldProMediaHandler> provider, Provider<ColorRepository> provider2, Provider<FontRepository> provider3) {
        this.unfoldProMediaHandlerProvider = provider;
        this.colorRepositoryProvider = provider2;
        this.fontRepositoryProvider = provider3;
    }

    @Override
    public UnfoldProLoginPresenter get() {
        return newInstance(this.unfoldProMediaHandlerProvider.get(), this.colorRepositoryProvider.get(), this.fontRepositoryProvider.get());
    }

    public static UnfoldProLoginPresenter_Factory create(Provider<UnfoldProMediaHandler> provider, Provider<ColorRepository> provider2, Provider<FontRepository> provider3) {
        return new UnfoldProLoginPresenter_Factory(provider, provider2, provider3);
    }

    public static UnfoldProLoginPresenter newInstance(UnfoldProMediaHandler unfoldProMediaHandler, ColorRepository colorRepository, FontRepository fontRepository) {
        return new UnfoldProLoginPresenter(unfoldProMediaHandler, colorRepository, fontRepository);
    }
}
