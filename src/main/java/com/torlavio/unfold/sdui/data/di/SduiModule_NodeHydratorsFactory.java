/*
 * Supplies the set of SDUI node hydrators to Dagger by resolving seven hydrator providers and
 * passing the results to SduiModule.nodeHydrators. Instances come only from create(), which stores
 * the module and the providers. get() then resolves every provider and defers to the static
 * nodeHydrators helper, which rejects a null result from the module. The class keeps no cached
 * set, so each get() call repeats the whole chain.
 */
package com.torlavio.unfold.sdui.data.di;

import com.torlavio.unfold.sdui.data.hydration.SduiCatalogHydrator;
import com.torlavio.unfold.sdui.data.hydration.SduiListContainerHydrator;
import com.torlavio.unfold.sdui.data.hydration.SduiNodeHydrator;
import com.torlavio.unfold.sdui.data.hydration.SduiProductHydrator;
import com.torlavio.unfold.sdui.data.hydration.SduiReelsCarouselHydrator;
import com.torlavio.unfold.sdui.data.hydration.SduiReelsCatalogHydrator;
import com.torlavio.unfold.sdui.data.hydration.SduiSquarespaceProductCarouselHydrator;
import com.torlavio.unfold.sdui.data.hydration.SduiTabContainerHydrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class SduiModule_NodeHydratorsFactory implements Factory<Set<SduiNodeHydrator>> {
  /**
   * Module instance whose nodeHydrators method builds the set; it is held so get() can call it on
   * every request.
   */
  private final SduiModule module;

  private final Provider<SduiTabContainerHydrator> tabContainerHydratorProvider;

  private final Provider<SduiListContainerHydrator> listContainerHydratorProvider;

  private final Provider<SduiSquarespaceProductCarouselHydrator> squarespaceProductCarouselHydratorProvider;

  private final Provider<SduiProductHydrator> productHydratorProvider;

  private final Provider<SduiCatalogHydrator> catalogHydratorProvider;

  private final Provider<SduiReelsCarouselHydrator> reelsCarouselHydratorProvider;

  private final Provider<SduiReelsCatalogHydrator> reelsCatalogHydratorProvider;

  /**
   * Private, so create() is the only way to build the factory; it only stores references, so no
   * hydrator is built until get() runs.
   */
  private SduiModule_NodeHydratorsFactory(SduiModule module,
      Provider<SduiTabContainerHydrator> tabContainerHydratorProvider,
      Provider<SduiListContainerHydrator> listContainerHydratorProvider,
      Provider<SduiSquarespaceProductCarouselHydrator> squarespaceProductCarouselHydratorProvider,
      Provider<SduiProductHydrator> productHydratorProvider,
      Provider<SduiCatalogHydrator> catalogHydratorProvider,
      Provider<SduiReelsCarouselHydrator> reelsCarouselHydratorProvider,
      Provider<SduiReelsCatalogHydrator> reelsCatalogHydratorProvider) {
    this.module = module;
    this.tabContainerHydratorProvider = tabContainerHydratorProvider;
    this.listContainerHydratorProvider = listContainerHydratorProvider;
    this.squarespaceProductCarouselHydratorProvider = squarespaceProductCarouselHydratorProvider;
    this.productHydratorProvider = productHydratorProvider;
    this.catalogHydratorProvider = catalogHydratorProvider;
    this.reelsCarouselHydratorProvider = reelsCarouselHydratorProvider;
    this.reelsCatalogHydratorProvider = reelsCatalogHydratorProvider;
  }

  @Override
  public Set<SduiNodeHydrator> get() {
    // Java evaluates arguments left to right, so the providers are resolved in order (tab
    // container, list container, product carousel, product, catalog, reels carousel, reels
    // catalog) before the module method runs. A provider that throws stops the chain, and no set
    // is built.
    return nodeHydrators(module, tabContainerHydratorProvider.get(), listContainerHydratorProvider.get(), squarespaceProductCarouselHydratorProvider.get(), productHydratorProvider.get(), catalogHydratorProvider.get(), reelsCarouselHydratorProvider.get(), reelsCatalogHydratorProvider.get());
  }

  /**
   * Takes the module and providers in the same order the constructor stores them, and returns a
   * new factory on each call.
   */
  public static SduiModule_NodeHydratorsFactory create(SduiModule module,
      Provider<SduiTabContainerHydrator> tabContainerHydratorProvider,
      Provider<SduiListContainerHydrator> listContainerHydratorProvider,
      Provider<SduiSquarespaceProductCarouselHydrator> squarespaceProductCarouselHydratorProvider,
      Provider<SduiProductHydrator> productHydratorProvider,
      Provider<SduiCatalogHydrator> catalogHydratorProvider,
      Provider<SduiReelsCarouselHydrator> reelsCarouselHydratorProvider,
      Provider<SduiReelsCatalogHydrator> reelsCatalogHydratorProvider) {
    return new SduiModule_NodeHydratorsFactory(module, tabContainerHydratorProvider, listContainerHydratorProvider, squarespaceProductCarouselHydratorProvider, productHydratorProvider, catalogHydratorProvider, reelsCarouselHydratorProvider, reelsCatalogHydratorProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the hydrators.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
   * never hands out a null set, though an empty set still passes.
   */
  public static Set<SduiNodeHydrator> nodeHydrators(SduiModule instance,
      SduiTabContainerHydrator tabContainerHydrator, SduiListContainerHydrator listContainerHydrator,
      SduiSquarespaceProductCarouselHydrator squarespaceProductCarouselHydrator,
      SduiProductHydrator productHydrator, SduiCatalogHydrator catalogHydrator,
      SduiReelsCarouselHydrator reelsCarouselHydrator,
      SduiReelsCatalogHydrator reelsCatalogHydrator) {
    return Preconditions.checkNotNullFromProvides(instance.nodeHydrators(tabContainerHydrator, listContainerHydrator, squarespaceProductCarouselHydrator, productHydrator, catalogHydrator, reelsCarouselHydrator, reelsCatalogHydrator));
  }
}
