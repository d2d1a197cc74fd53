/*
 * Wires the SDUI feature into Dagger: an API built on the shared Retrofit, a Room database and the
 * translations DAO taken from it, a Gson qualified with SduiSerialization, a coroutine scope
 * qualified with SduiScope, and the logger. Hydrators and state mappers enter the graph as
 * @ElementsIntoSet contributions. The state mapper set is then injected into
 * SduiStateMapperFactory together with the requirements use case. Most bindings are @Reusable, so
 * Dagger may hand out a cached instance or a fresh one, and callers must not depend on either.
 */
package com.torlavio.unfold.sdui.data.di

import android.content.Context
import androidx.room.Room
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.sdui.data.SduiBiositesInfoProviderImpl
import com.torlavio.unfold.sdui.data.api.SduiApi
import com.torlavio.unfold.sdui.data.db.SduiDatabase
import com.torlavio.unfold.sdui.data.db.dao.TranslationsDao
import com.torlavio.unfold.sdui.data.hydration.SduiCatalogHydrator
import com.torlavio.unfold.sdui.data.hydration.SduiListContainerHydrator
import com.torlavio.unfold.sdui.data.hydration.SduiNodeHydrator
import com.torlavio.unfold.sdui.data.hydration.SduiProductHydrator
import com.torlavio.unfold.sdui.data.hydration.SduiReelsCarouselHydrator
import com.torlavio.unfold.sdui.data.hydration.SduiReelsCatalogHydrator
import com.torlavio.unfold.sdui.data.hydration.SduiSquarespaceProductCarouselHydrator
import com.torlavio.unfold.sdui.data.hydration.SduiTabContainerHydrator
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.SduiBiositesInfoProvider
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.catalog.SduiCatalogStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark.SduiFavoriteCoachmarkStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.local.content_error.SduiContentErrorStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.reels_carousel.SduiReelsCarouselStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.reels_catalog.SduiReelsCatalogStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.restore.SduiRestoreStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel.SduiSpotlightCarouselStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel.SduiSquarespaceProductCarouselStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch.SduiStartFromScratchStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.studio_footer.SduiStudioFooterStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerStateMapper
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselStateMapper
import com.torlavio.unfold.sdui.util.SduiLogger
import com.mellevik.templatedatakit.repository.TranslationProvider
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import retrofit2.Retrofit
import retrofit2.create

@Module
internal class SduiModule {

  /**
   * Adds each of these seven hydrators to the Set<SduiNodeHydrator> multibinding, which also
   * merges any other set contributions to that type. A new hydrator needs both a parameter and an
   * entry in setOf below; a parameter missing from setOf is injected but never contributed.
   */
  @Provides
  @ElementsIntoSet
  fun nodeHydrators(
    tabContainerHydrator: SduiTabContainerHydrator,
    listContainerHydrator: SduiListContainerHydrator,
    squarespaceProductCarouselHydrator: SduiSquarespaceProductCarouselHydrator,
    productHydrator: SduiProductHydrator,
    catalogHydrator: SduiCatalogHydrator,
    reelsCarouselHydrator: SduiReelsCarouselHydrator,
    reelsCatalogHydrator: SduiReelsCatalogHydrator,
  ): Set<SduiNodeHydrator> {
    return setOf(
      tabContainerHydrator,
      listContainerHydrator,
      squarespaceProductCarouselHydrator,
      productHydrator,
      catalogHydrator,
      reelsCarouselHydrator,
      reelsCatalogHydrator,
    )
  }

  /**
   * The reified create extension builds a proxy for the SduiApi interface on the injected
   * Retrofit, so base URL, HTTP client and converters all come from that Retrofit instance.
   */
  @Provides
  @Reusable
  fun sduiApi(
    retrofit: Retrofit,
  ): SduiApi {
    return retrofit.create<SduiApi>()
  }

  /**
   * The application context keeps the builder from holding on to an Activity. The database file is
   * named "sdui"; renaming it opens a different file and leaves the rows stored under the old name
   * behind.
   */
  @Provides
  @Reusable
  fun sduiDatabase(
    @ApplicationContext
    context: Context,
  ): SduiDatabase {
    return Room.databaseBuilder(
      context,
      SduiDatabase::class.java,
      "sdui",
    ).build()
  }

  /**
   * Unqualified, so when both modules share a component, any injection of FeatureDebugLogger, such
   * as the fileStore provider in SduiPublicModule, receives an SduiLogger.
   */
  @Provides
  @Reusable
  fun sduiLogger(): FeatureDebugLogger {
    return SduiLogger()
  }

  @Provides
  @SduiSerialization
  @Reusable
  fun sduiNodeDeserializer(
    baseGson: Gson,
  ): Gson {
    return baseGson.newBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
      .registerTypeAdapterFactory(SduiNodeModel.createTypeAdapterFactory())
      .setPrettyPrinting()
      .create()
  }

  /**
   * A SupervisorJob is used. One failing child does not cancel the scope or its other children,
   * and later launches in it still run. Uncaught failures reach
   * exceptionHandler.
   */
  @Provides
  @SduiScope
  @Reusable
  fun sduiScope(
    exceptionHandler: CoroutineExceptionHandler,
  ): CoroutineScope {
    // Because the binding is @Reusable, two injection points may get one scope or two separate
    // ones, each with its own SupervisorJob. The CoroutineName labels its coroutines as sdui-scope
    // in debug output. This module never cancels the scope.
    return CoroutineScope(
      context = SupervisorJob() + CoroutineName("sdui-scope") + exceptionHandler,
    )
  }

  /**
   * The bio site counts and analytics that node requirements and the analytics cards read.
   */
  @Provides
  fun biositesInfoProvider(
    impl: SduiBiositesInfoProviderImpl,
  ): SduiBiositesInfoProvider {
    // Unscoped: each request returns whatever instance Dagger supplies for
    // SduiBiositesInfoProviderImpl, so sharing depends on that class's own scope.
    return impl
  }

  @Provides
  @Reusable
  fun stateMapperFactory(
    mappers: Set<@JvmSuppressWildcards SduiStateMapperFactory.StateMapper>,
    requirementsUseCase: SduiNodeRequirementsUseCase,
  ): SduiStateMapperFactory {
    return SduiStateMapperFactory(
      mappers = mappers,
      requirementsUseCase = requirementsUseCase,
    )
  }

  /**
   * Contributes 27 state mappers to the set that stateMapperFactory consumes. As with
   * nodeHydrators, a mapper taken as a parameter but left out of setOf is never registered.
   */
  @Provides
  @ElementsIntoSet
  fun stateMappers(
    browseAllStateMapper: SduiBrowseAllStateMapper,
    restoreStateMapper: SduiRestoreStateMapper,
    contentErrorStateMapper: SduiContentErrorStateMapper,
    searchBarStateMapper: SduiSearchBarStateMapper,
    quickSearchStateMapper: SduiQuickSearchStateMapper,
    membershipStateMapper: SduiMembershipStateMapper,
    productStateMapper: SduiProductStateMapper,
    catalogStateMapper: SduiCatalogStateMapper,
    reelsCarouselStateMapper: SduiReelsCarouselStateMapper,
    reelsCatalogStateMapper: SduiReelsCatalogStateMapper,
    startFromScratchStateMapper: SduiStartFromScratchStateMapper,
    forYouStateMapper: SduiForYouStateMapper,
    tabContainerStateMapper: SduiTabContainerStateMapper,
    favouriteCoachmarkStateMapper: SduiFavoriteCoachmarkStateMapper,
    squarespaceProductCarouselStateMapper: SduiSquarespaceProductCarouselStateMapper,
    squarespaceProductStateMapper: SduiSquarespaceProductStateMapper,
    squarespaceProductContentStateMapper: SduiSquarespaceProductContentStateMapper,
    listContainerStateMapper: SduiListContainerStateMapper,
    studioSliderBarStateMapper: SduiStudioSliderBarStateMapper,
    fanningCarouselStateMapper: SduiFanningCarouselStateMapper,
    toolsCarouselStateMapper: SduiToolsCarouselStateMapper,
    recentProjectsStateMapper: SduiRecentProjectsStateMapper,
    biositesMakeYoursPromoStateMapper: SduiBiositesMakeYoursPromoStateMapper,
    biositesAnalyticsCardsStateMapper: SduiBiositesAnalyticsCardsStateMapper,
    studioFooterStateMapper: SduiStudioFooterStateMapper,
    localUserFavoritesStateMapper: SduiFavoriteTemplatesStateMapper,
    spotlightCarouselStateMapper: SduiSpotlightCarouselStateMapper,
  ): Set<SduiStateMapperFactory.StateMapper> {
    return setOf(
      browseAllStateMapper,
      restoreStateMapper,
      contentErrorStateMapper,
      searchBarStateMapper,
      quickSearchStateMapper,
      membershipStateMapper,
      productStateMapper,
      catalogStateMapper,
      reelsCarouselStateMapper,
      reelsCatalogStateMapper,
      startFromScratchStateMapper,
      forYouStateMapper,
      tabContainerStateMapper,
      favouriteCoachmarkStateMapper,
      squarespaceProductCarouselStateMapper,
      squarespaceProductStateMapper,
      squarespaceProductContentStateMapper,
      listContainerStateMapper,
      studioSliderBarStateMapper,
      fanningCarouselStateMapper,
      toolsCarouselStateMapper,
      recentProjectsStateMapper,
      biositesMakeYoursPromoStateMapper,
      biositesAnalyticsCardsStateMapper,
      studioFooterStateMapper,
      localUserFavoritesStateMapper,
      spotlightCarouselStateMapper,
    )
  }

  @Provides
  @Singleton
  fun templateDataKitTranslationProvider(
    translationsRepository: TranslationsRepository,
  ): TranslationProvider {
    return TranslationProvider(translationsRepository::getString)
  }

  /**
   * Takes the DAO from whichever SduiDatabase instance Dagger supplies here; Room's generated DAO
   * works against that database.
   */
  @Provides
  @Reusable
  fun translationsDao(
    database: SduiDatabase,
  ): TranslationsDao {
    return database.translationsDao()
  }
}
