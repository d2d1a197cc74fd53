/*
 * Supplies Dagger with the set of SDUI state mappers by holding one Provider per mapper type plus
 * the SduiModule instance. Building the factory through create only stores those references;
 * nothing is resolved until get() is called. get() pulls one instance from every provider and
 * hands them, in a fixed order, to the static stateMappers method. That method calls
 * SduiModule.stateMappers with the same arguments and rejects a null result, so the module alone
 * decides what the set contains. The constructor, create, get and stateMappers all list the same
 * 27 mappers in the same order, and a change to one list has to be made in all four.
 */
package com.torlavio.unfold.sdui.data.di;

import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel.SduiSpotlightCarouselStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel.SduiSquarespaceProductCarouselStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerStateMapper;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

/**
 * The suppressed warnings apply to the whole class, including its static helpers; the class is
 * final and is used only through Dagger's Factory contract for the mapper set.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SduiModule_StateMappersFactory implements Factory<Set<SduiStateMapperFactory.StateMapper>> {
  // Module whose instance method stateMappers builds the result; it is kept in a field so every
  // get() call goes through the same module object.
  private final SduiModule module;

  // Each provider field is read only inside get(), once per call, so mapper instances are produced
  // when the set is requested and never when the factory is built. No field is checked for null,
  // so a null provider shows up as a NullPointerException on the first get().
  private final Provider<SduiBrowseAllStateMapper> browseAllStateMapperProvider;

  private final Provider<SduiRestoreStateMapper> restoreStateMapperProvider;

  private final Provider<SduiContentErrorStateMapper> contentErrorStateMapperProvider;

  private final Provider<SduiSearchBarStateMapper> searchBarStateMapperProvider;

  private final Provider<SduiQuickSearchStateMapper> quickSearchStateMapperProvider;

  private final Provider<SduiMembershipStateMapper> membershipStateMapperProvider;

  private final Provider<SduiProductStateMapper> productStateMapperProvider;

  private final Provider<SduiCatalogStateMapper> catalogStateMapperProvider;

  private final Provider<SduiReelsCarouselStateMapper> reelsCarouselStateMapperProvider;

  private final Provider<SduiReelsCatalogStateMapper> reelsCatalogStateMapperProvider;

  private final Provider<SduiStartFromScratchStateMapper> startFromScratchStateMapperProvider;

  private final Provider<SduiForYouStateMapper> forYouStateMapperProvider;

  private final Provider<SduiTabContainerStateMapper> tabContainerStateMapperProvider;

  private final Provider<SduiFavoriteCoachmarkStateMapper> favouriteCoachmarkStateMapperProvider;

  private final Provider<SduiSquarespaceProductCarouselStateMapper> squarespaceProductCarouselStateMapperProvider;

  private final Provider<SduiSquarespaceProductStateMapper> squarespaceProductStateMapperProvider;

  private final Provider<SduiSquarespaceProductContentStateMapper> squarespaceProductContentStateMapperProvider;

  private final Provider<SduiListContainerStateMapper> listContainerStateMapperProvider;

  private final Provider<SduiStudioSliderBarStateMapper> studioSliderBarStateMapperProvider;

  private final Provider<SduiFanningCarouselStateMapper> fanningCarouselStateMapperProvider;

  private final Provider<SduiToolsCarouselStateMapper> toolsCarouselStateMapperProvider;

  private final Provider<SduiRecentProjectsStateMapper> recentProjectsStateMapperProvider;

  private final Provider<SduiBiositesMakeYoursPromoStateMapper> biositesMakeYoursPromoStateMapperProvider;

  private final Provider<SduiBiositesAnalyticsCardsStateMapper> biositesAnalyticsCardsStateMapperProvider;

  private final Provider<SduiStudioFooterStateMapper> studioFooterStateMapperProvider;

  // Holds the provider for SduiFavoriteTemplatesStateMapper; its value reaches the module as the
  // localUserFavoritesStateMapper argument, matched by position in the argument lists.
  private final Provider<SduiFavoriteTemplatesStateMapper> localUserFavoritesStateMapperProvider;

  // Last of the 27 mapper providers and the final argument in every list, so a mapper added after
  // it must take that same trailing slot in the constructor, create, get and stateMappers.
  private final Provider<SduiSpotlightCarouselStateMapper> spotlightCarouselStateMapperProvider;

  // Private so instances come only from create; it copies each reference into its final field
  // without validation and without calling any provider, so building this factory never creates a
  // mapper.
  private SduiModule_StateMappersFactory(SduiModule module,
      Provider<SduiBrowseAllStateMapper> browseAllStateMapperProvider,
      Provider<SduiRestoreStateMapper> restoreStateMapperProvider,
      Provider<SduiContentErrorStateMapper> contentErrorStateMapperProvider,
      Provider<SduiSearchBarStateMapper> searchBarStateMapperProvider,
      Provider<SduiQuickSearchStateMapper> quickSearchStateMapperProvider,
      Provider<SduiMembershipStateMapper> membershipStateMapperProvider,
      Provider<SduiProductStateMapper> productStateMapperProvider,
      Provider<SduiCatalogStateMapper> catalogStateMapperProvider,
      Provider<SduiReelsCarouselStateMapper> reelsCarouselStateMapperProvider,
      Provider<SduiReelsCatalogStateMapper> reelsCatalogStateMapperProvider,
      Provider<SduiStartFromScratchStateMapper> startFromScratchStateMapperProvider,
      Provider<SduiForYouStateMapper> forYouStateMapperProvider,
      Provider<SduiTabContainerStateMapper> tabContainerStateMapperProvider,
      Provider<SduiFavoriteCoachmarkStateMapper> favouriteCoachmarkStateMapperProvider,
      Provider<SduiSquarespaceProductCarouselStateMapper> squarespaceProductCarouselStateMapperProvider,
      Provider<SduiSquarespaceProductStateMapper> squarespaceProductStateMapperProvider,
      Provider<SduiSquarespaceProductContentStateMapper> squarespaceProductContentStateMapperProvider,
      Provider<SduiListContainerStateMapper> listContainerStateMapperProvider,
      Provider<SduiStudioSliderBarStateMapper> studioSliderBarStateMapperProvider,
      Provider<SduiFanningCarouselStateMapper> fanningCarouselStateMapperProvider,
      Provider<SduiToolsCarouselStateMapper> toolsCarouselStateMapperProvider,
      Provider<SduiRecentProjectsStateMapper> recentProjectsStateMapperProvider,
      Provider<SduiBiositesMakeYoursPromoStateMapper> biositesMakeYoursPromoStateMapperProvider,
      Provider<SduiBiositesAnalyticsCardsStateMapper> biositesAnalyticsCardsStateMapperProvider,
      Provider<SduiStudioFooterStateMapper> studioFooterStateMapperProvider,
      Provider<SduiFavoriteTemplatesStateMapper> localUserFavoritesStateMapperProvider,
      Provider<SduiSpotlightCarouselStateMapper> spotlightCarouselStateMapperProvider) {
    // The module is stored with the providers because get() passes it to the static stateMappers
    // helper on every call.
    this.module = module;
    // Assignments follow the parameter order, and every mapper type is distinct, so pairing a
    // field with the wrong parameter fails to compile instead of silently mixing up mappers.
    this.browseAllStateMapperProvider = browseAllStateMapperProvider;
    this.restoreStateMapperProvider = restoreStateMapperProvider;
    this.contentErrorStateMapperProvider = contentErrorStateMapperProvider;
    this.searchBarStateMapperProvider = searchBarStateMapperProvider;
    this.quickSearchStateMapperProvider = quickSearchStateMapperProvider;
    this.membershipStateMapperProvider = membershipStateMapperProvider;
    this.productStateMapperProvider = productStateMapperProvider;
    this.catalogStateMapperProvider = catalogStateMapperProvider;
    this.reelsCarouselStateMapperProvider = reelsCarouselStateMapperProvider;
    this.reelsCatalogStateMapperProvider = reelsCatalogStateMapperProvider;
    this.startFromScratchStateMapperProvider = startFromScratchStateMapperProvider;
    this.forYouStateMapperProvider = forYouStateMapperProvider;
    this.tabContainerStateMapperProvider = tabContainerStateMapperProvider;
    this.favouriteCoachmarkStateMapperProvider = favouriteCoachmarkStateMapperProvider;
    this.squarespaceProductCarouselStateMapperProvider = squarespaceProductCarouselStateMapperProvider;
    this.squarespaceProductStateMapperProvider = squarespaceProductStateMapperProvider;
    this.squarespaceProductContentStateMapperProvider = squarespaceProductContentStateMapperProvider;
    this.listContainerStateMapperProvider = listContainerStateMapperProvider;
    this.studioSliderBarStateMapperProvider = studioSliderBarStateMapperProvider;
    this.fanningCarouselStateMapperProvider = fanningCarouselStateMapperProvider;
    this.toolsCarouselStateMapperProvider = toolsCarouselStateMapperProvider;
    this.recentProjectsStateMapperProvider = recentProjectsStateMapperProvider;
    this.biositesMakeYoursPromoStateMapperProvider = biositesMakeYoursPromoStateMapperProvider;
    this.biositesAnalyticsCardsStateMapperProvider = biositesAnalyticsCardsStateMapperProvider;
    this.studioFooterStateMapperProvider = studioFooterStateMapperProvider;
    this.localUserFavoritesStateMapperProvider = localUserFavoritesStateMapperProvider;
    // With all fields final, the providers cannot be replaced once create has returned the
    // factory.
    this.spotlightCarouselStateMapperProvider = spotlightCarouselStateMapperProvider;
  }

  // Resolves all 27 providers and returns the module's set; nothing is cached here, so each call
  // invokes every provider and the module method again, for example two calls mean 54 provider
  // lookups and two module calls. Whether callers share one set object depends on how Dagger wraps
  // this factory, not on this method.
  @Override
  public Set<SduiStateMapperFactory.StateMapper> get() {
    // Java evaluates arguments left to right, so the providers are asked in list order, browse-all
    // first and spotlight carousel last; if one of them throws, the later providers are never
    // called and no set is built.
    return stateMappers(module, browseAllStateMapperProvider.get(), restoreStateMapperProvider.get(), contentErrorStateMapperProvider.get(), searchBarStateMapperProvider.get(), quickSearchStateMapperProvider.get(), membershipStateMapperProvider.get(), productStateMapperProvider.get(), catalogStateMapperProvider.get(), reelsCarouselStateMapperProvider.get(), reelsCatalogStateMapperProvider.get(), startFromScratchStateMapperProvider.get(), forYouStateMapperProvider.get(), tabContainerStateMapperProvider.get(), favouriteCoachmarkStateMapperProvider.get(), squarespaceProductCarouselStateMapperProvider.get(), squarespaceProductStateMapperProvider.get(), squarespaceProductContentStateMapperProvider.get(), listContainerStateMapperProvider.get(), studioSliderBarStateMapperProvider.get(), fanningCarouselStateMapperProvider.get(), toolsCarouselStateMapperProvider.get(), recentProjectsStateMapperProvider.get(), biositesMakeYoursPromoStateMapperProvider.get(), biositesAnalyticsCardsStateMapperProvider.get(), studioFooterStateMapperProvider.get(), localUserFavoritesStateMapperProvider.get(), spotlightCarouselStateMapperProvider.get());
  }

  // Static entry point Dagger uses to build the factory; it forwards the module and all 27
  // providers unchanged to the private constructor, so its parameter list must mirror the
  // constructor's exactly.
  public static SduiModule_StateMappersFactory create(SduiModule module,
      Provider<SduiBrowseAllStateMapper> browseAllStateMapperProvider,
      Provider<SduiRestoreStateMapper> restoreStateMapperProvider,
      Provider<SduiContentErrorStateMapper> contentErrorStateMapperProvider,
      Provider<SduiSearchBarStateMapper> searchBarStateMapperProvider,
      Provider<SduiQuickSearchStateMapper> quickSearchStateMapperProvider,
      Provider<SduiMembershipStateMapper> membershipStateMapperProvider,
      Provider<SduiProductStateMapper> productStateMapperProvider,
      Provider<SduiCatalogStateMapper> catalogStateMapperProvider,
      Provider<SduiReelsCarouselStateMapper> reelsCarouselStateMapperProvider,
      Provider<SduiReelsCatalogStateMapper> reelsCatalogStateMapperProvider,
      Provider<SduiStartFromScratchStateMapper> startFromScratchStateMapperProvider,
      Provider<SduiForYouStateMapper> forYouStateMapperProvider,
      Provider<SduiTabContainerStateMapper> tabContainerStateMapperProvider,
      Provider<SduiFavoriteCoachmarkStateMapper> favouriteCoachmarkStateMapperProvider,
      Provider<SduiSquarespaceProductCarouselStateMapper> squarespaceProductCarouselStateMapperProvider,
      Provider<SduiSquarespaceProductStateMapper> squarespaceProductStateMapperProvider,
      Provider<SduiSquarespaceProductContentStateMapper> squarespaceProductContentStateMapperProvider,
      Provider<SduiListContainerStateMapper> listContainerStateMapperProvider,
      Provider<SduiStudioSliderBarStateMapper> studioSliderBarStateMapperProvider,
      Provider<SduiFanningCarouselStateMapper> fanningCarouselStateMapperProvider,
      Provider<SduiToolsCarouselStateMapper> toolsCarouselStateMapperProvider,
      Provider<SduiRecentProjectsStateMapper> recentProjectsStateMapperProvider,
      Provider<SduiBiositesMakeYoursPromoStateMapper> biositesMakeYoursPromoStateMapperProvider,
      Provider<SduiBiositesAnalyticsCardsStateMapper> biositesAnalyticsCardsStateMapperProvider,
      Provider<SduiStudioFooterStateMapper> studioFooterStateMapperProvider,
      Provider<SduiFavoriteTemplatesStateMapper> localUserFavoritesStateMapperProvider,
      Provider<SduiSpotlightCarouselStateMapper> spotlightCarouselStateMapperProvider) {
    // No provider is called here, so creating the factory produces no mapper and has no effect on
    // the mapper bindings.
    return new SduiModule_StateMappersFactory(module, browseAllStateMapperProvider, restoreStateMapperProvider, contentErrorStateMapperProvider, searchBarStateMapperProvider, quickSearchStateMapperProvider, membershipStateMapperProvider, productStateMapperProvider, catalogStateMapperProvider, reelsCarouselStateMapperProvider, reelsCatalogStateMapperProvider, startFromScratchStateMapperProvider, forYouStateMapperProvider, tabContainerStateMapperProvider, favouriteCoachmarkStateMapperProvider, squarespaceProductCarouselStateMapperProvider, squarespaceProductStateMapperProvider, squarespaceProductContentStateMapperProvider, listContainerStateMapperProvider, studioSliderBarStateMapperProvider, fanningCarouselStateMapperProvider, toolsCarouselStateMapperProvider, recentProjectsStateMapperProvider, biositesMakeYoursPromoStateMapperProvider, biositesAnalyticsCardsStateMapperProvider, studioFooterStateMapperProvider, localUserFavoritesStateMapperProvider, spotlightCarouselStateMapperProvider);
  }

  // Static helper that does the work with mappers already resolved and needs no factory instance;
  // get() is this call fed from the providers. Each mapper is passed to SduiModule.stateMappers in
  // the position it arrived in, so the module decides which of them enter the returned set.
  public static Set<SduiStateMapperFactory.StateMapper> stateMappers(SduiModule instance,
      SduiBrowseAllStateMapper browseAllStateMapper,
      SduiRestoreStateMapper restoreStateMapper,
      SduiContentErrorStateMapper contentErrorStateMapper,
      SduiSearchBarStateMapper searchBarStateMapper,
      SduiQuickSearchStateMapper quickSearchStateMapper,
      SduiMembershipStateMapper membershipStateMapper,
      SduiProductStateMapper productStateMapper,
      SduiCatalogStateMapper catalogStateMapper,
      SduiReelsCarouselStateMapper reelsCarouselStateMapper,
      SduiReelsCatalogStateMapper reelsCatalogStateMapper,
      SduiStartFromScratchStateMapper startFromScratchStateMapper,
      SduiForYouStateMapper forYouStateMapper,
      SduiTabContainerStateMapper tabContainerStateMapper,
      SduiFavoriteCoachmarkStateMapper favouriteCoachmarkStateMapper,
      SduiSquarespaceProductCarouselStateMapper squarespaceProductCarouselStateMapper,
      SduiSquarespaceProductStateMapper squarespaceProductStateMapper,
      SduiSquarespaceProductContentStateMapper squarespaceProductContentStateMapper,
      SduiListContainerStateMapper listContainerStateMapper,
      SduiStudioSliderBarStateMapper studioSliderBarStateMapper,
      SduiFanningCarouselStateMapper fanningCarouselStateMapper,
      SduiToolsCarouselStateMapper toolsCarouselStateMapper,
      SduiRecentProjectsStateMapper recentProjectsStateMapper,
      SduiBiositesMakeYoursPromoStateMapper biositesMakeYoursPromoStateMapper,
      SduiBiositesAnalyticsCardsStateMapper biositesAnalyticsCardsStateMapper,
      SduiStudioFooterStateMapper studioFooterStateMapper,
      SduiFavoriteTemplatesStateMapper localUserFavoritesStateMapper,
      SduiSpotlightCarouselStateMapper spotlightCarouselStateMapper) {
    // checkNotNullFromProvides returns the module's set unchanged when it is non-null and throws a
    // NullPointerException when the module returns null, so callers never receive null; an empty
    // set is not rejected and passes through as is.
    return Preconditions.checkNotNullFromProvides(instance.stateMappers(browseAllStateMapper, restoreStateMapper, contentErrorStateMapper, searchBarStateMapper, quickSearchStateMapper, membershipStateMapper, productStateMapper, catalogStateMapper, reelsCarouselStateMapper, reelsCatalogStateMapper, startFromScratchStateMapper, forYouStateMapper, tabContainerStateMapper, favouriteCoachmarkStateMapper, squarespaceProductCarouselStateMapper, squarespaceProductStateMapper, squarespaceProductContentStateMapper, listContainerStateMapper, studioSliderBarStateMapper, fanningCarouselStateMapper, toolsCarouselStateMapper, recentProjectsStateMapper, biositesMakeYoursPromoStateMapper, biositesAnalyticsCardsStateMapper, studioFooterStateMapper, localUserFavoritesStateMapper, spotlightCarouselStateMapper));
  }
}
