/*
 * Builds ClassicEditorAbandonedDataCleaner objects for Dagger from nine dependency providers.
 * create() captures the providers once and keeps them in final fields. Each get() then asks every
 * provider for a value and passes the values, in constructor order, to newInstance, which calls
 * the cleaner's constructor directly. Nothing is cached in this class, so every get() returns a
 * new cleaner built from whatever the providers return at that moment.
 */
package com.torlavio.unfold.data.appstart;

import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.data.slideshow.SlideEditRepository;
import com.torlavio.unfold.data.sounds.SoundsAssetsRepository;
import com.torlavio.unfold.data.sounds.TrackEditRepository;
import com.torlavio.unfold.data.sounds.TrackRepository;
import com.torlavio.unfold.monitoring.reporter.ErrorReporter;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The fields hold providers rather than resolved values, so no dependency is looked up until get()
 * runs; building the factory itself touches none of them.
 */
public final class ClassicEditorAbandonedDataCleaner_Factory implements Factory<ClassicEditorAbandonedDataCleaner> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<TrackEditRepository> trackEditRepositoryProvider;

  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<SoundsAssetsRepository> soundsAssetsRepositoryProvider;

  private final Provider<SlideEditRepository> slideEditRepositoryProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<UnlicensedMusicPurger> unlicensedMusicPurgerProvider;

  /**
   * The constructor is private, so factories come only from create(), and it only stores the
   * providers without calling any of them.
   */
  private ClassicEditorAbandonedDataCleaner_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TrackEditRepository> trackEditRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SoundsAssetsRepository> soundsAssetsRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<UnlicensedMusicPurger> unlicensedMusicPurgerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.trackEditRepositoryProvider = trackEditRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.soundsAssetsRepositoryProvider = soundsAssetsRepositoryProvider;
    this.slideEditRepositoryProvider = slideEditRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.unlicensedMusicPurgerProvider = unlicensedMusicPurgerProvider;
  }

  @Override
  public ClassicEditorAbandonedDataCleaner get() {
    // Resolves the nine providers left to right in the cleaner's parameter order, then constructs.
    // If any provider throws, the later providers are not called and no cleaner is built, because
    // the exception leaves get() before newInstance runs.
    return newInstance(coroutineScopeProvider.get(), coroutineDispatchersProvider.get(), trackEditRepositoryProvider.get(), trackRepositoryProvider.get(), soundsAssetsRepositoryProvider.get(), slideEditRepositoryProvider.get(), pageRepositoryProvider.get(), errorReporterProvider.get(), unlicensedMusicPurgerProvider.get());
  }

  /**
   * Returns a new factory on each call. The provider arguments are stored as given, with no null
   * check here.
   */
  public static ClassicEditorAbandonedDataCleaner_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TrackEditRepository> trackEditRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SoundsAssetsRepository> soundsAssetsRepositoryProvider,
      Provider<SlideEditRepository> slideEditRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<UnlicensedMusicPurger> unlicensedMusicPurgerProvider) {
    return new ClassicEditorAbandonedDataCleaner_Factory(coroutineScopeProvider, coroutineDispatchersProvider, trackEditRepositoryProvider, trackRepositoryProvider, soundsAssetsRepositoryProvider, slideEditRepositoryProvider, pageRepositoryProvider, errorReporterProvider, unlicensedMusicPurgerProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build a cleaner without providers. It
   * adds no logic beyond forwarding the nine arguments, in the same order, to the cleaner's
   * constructor.
   */
  public static ClassicEditorAbandonedDataCleaner newInstance(
      CoroutineScope coroutineScope, CoroutineDispatchers coroutineDispatchers,
      TrackEditRepository trackEditRepository, TrackRepository trackRepository,
      SoundsAssetsRepository soundsAssetsRepository, SlideEditRepository slideEditRepository,
      PageRepository pageRepository, ErrorReporter errorReporter,
      UnlicensedMusicPurger unlicensedMusicPurger) {
    return new ClassicEditorAbandonedDataCleaner(coroutineScope, coroutineDispatchers, trackEditRepository, trackRepository, soundsAssetsRepository, slideEditRepository, pageRepository, errorReporter, unlicensedMusicPurger);
  }
}
