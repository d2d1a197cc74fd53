/*
 * Builds BrowseMusicViewModel instances for the dependency graph from sixteen providers, one for
 * each constructor dependency. create stores the providers in a new factory. Each get call asks
 * every provider for a value and passes the results to newInstance, which hands them unchanged to
 * the ViewModel constructor. newInstance can also be called directly with objects that are already
 * resolved, which skips the providers. The factory keeps no state beyond its final provider
 * references, so one factory can serve any number of get calls.
 */
package com.torlavio.unfold.sounds.presentation.browse;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase;
import com.torlavio.unfold.marketing.engagement.braze.tracking.SoundsBrazeTracker;
import com.torlavio.unfold.network.NetworkBuildConfigProvider;
import com.torlavio.unfold.sounds.data.AudioStreamPlayer;
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge;
import com.torlavio.unfold.sounds.data.store.RemoveIncompleteFavouritesUseCase;
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore;
import com.torlavio.unfold.sounds.domain.interactors.FetchFirstFiltersPageUseCase;
import com.torlavio.unfold.sounds.domain.interactors.FetchFirstTracksPageUseCase;
import com.torlavio.unfold.sounds.domain.interactors.FetchNextFiltersPageUseCase;
import com.torlavio.unfold.sounds.domain.interactors.FetchNextTracksPageUseCase;
import com.torlavio.unfold.sounds.domain.interactors.FetchTrackStreamUrlUseCase;
import com.torlavio.unfold.storekit.StoreKit;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.tracker.SoundsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory so the graph can use it as the source of BrowseMusicViewModel. Nothing is
 * cached here, so whether two get calls share a ViewModel is decided by whoever calls get.
 */
public final class BrowseMusicViewModel_Factory implements Factory<BrowseMusicViewModel> {
  /**
   * Each field holds one provider, in the same order as the ViewModel constructor parameters. That
   * order must stay the same in the fields, the constructor, create, get and newInstance.
   */
  private final Provider<NetworkBuildConfigProvider> networkConfigProvider;

  /**
   * The four page-fetching providers come as first/next pairs, filters first and then tracks.
   * Every argument list keeps that order: first filters, next filters, first tracks, next tracks.
   */
  private final Provider<FetchFirstFiltersPageUseCase> fetchFirstFiltersPageUseCaseProvider;

  private final Provider<FetchNextFiltersPageUseCase> fetchNextFiltersPageUseCaseProvider;

  private final Provider<FetchFirstTracksPageUseCase> fetchFirstTracksPageUseCaseProvider;

  private final Provider<FetchNextTracksPageUseCase> fetchNextTracksPageUseCaseProvider;

  private final Provider<FetchTrackStreamUrlUseCase> fetchTrackStreamUrlUseCaseProvider;

  /**
   * Sits between the stream URL provider and the dispatchers, as position seven of every argument
   * list.
   */
  private final Provider<RemoveIncompleteFavouritesUseCase> removeIncompleteFavouritesProvider;

  /**
   * Dispatchers and the stream player are fetched on every get, like the rest. A new ViewModel
   * therefore receives whatever instance each binding supplies, whether shared or new.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AudioStreamPlayer> streamPlayerProvider;

  /**
   * The two tracker providers sit at positions ten and fifteen of the argument lists. Their types
   * differ, so swapping them breaks compilation rather than routing events to the wrong tracker.
   */
  private final Provider<SoundsTracker> soundsTrackerProvider;

  private final Provider<UserMembershipCase> membershipCaseProvider;

  private final Provider<SoundsFavoriteStore> soundsFavoriteStoreProvider;

  private final Provider<SoundsDatabaseBridge> soundsDatabaseBridgeProvider;

  /**
   * Fetched fresh on each get call like the other providers, and passed at position fourteen.
   */
  private final Provider<StoreKit> storeKitProvider;

  private final Provider<SoundsBrazeTracker> soundsBrazeTrackerProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  /**
   * Private, so instances come only from create. It only copies references and calls no provider,
   * so building the factory never creates any dependency.
   */
  private BrowseMusicViewModel_Factory(
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<FetchFirstFiltersPageUseCase> fetchFirstFiltersPageUseCaseProvider,
      Provider<FetchNextFiltersPageUseCase> fetchNextFiltersPageUseCaseProvider,
      Provider<FetchFirstTracksPageUseCase> fetchFirstTracksPageUseCaseProvider,
      Provider<FetchNextTracksPageUseCase> fetchNextTracksPageUseCaseProvider,
      Provider<FetchTrackStreamUrlUseCase> fetchTrackStreamUrlUseCaseProvider,
      Provider<RemoveIncompleteFavouritesUseCase> removeIncompleteFavouritesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AudioStreamPlayer> streamPlayerProvider,
      Provider<SoundsTracker> soundsTrackerProvider,
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<SoundsFavoriteStore> soundsFavoriteStoreProvider,
      Provider<SoundsDatabaseBridge> soundsDatabaseBridgeProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<SoundsBrazeTracker> soundsBrazeTrackerProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    this.networkConfigProvider = networkConfigProvider;
    this.fetchFirstFiltersPageUseCaseProvider = fetchFirstFiltersPageUseCaseProvider;
    this.fetchNextFiltersPageUseCaseProvider = fetchNextFiltersPageUseCaseProvider;
    this.fetchFirstTracksPageUseCaseProvider = fetchFirstTracksPageUseCaseProvider;
    this.fetchNextTracksPageUseCaseProvider = fetchNextTracksPageUseCaseProvider;
    this.fetchTrackStreamUrlUseCaseProvider = fetchTrackStreamUrlUseCaseProvider;
    this.removeIncompleteFavouritesProvider = removeIncompleteFavouritesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.streamPlayerProvider = streamPlayerProvider;
    this.soundsTrackerProvider = soundsTrackerProvider;
    this.membershipCaseProvider = membershipCaseProvider;
    this.soundsFavoriteStoreProvider = soundsFavoriteStoreProvider;
    this.soundsDatabaseBridgeProvider = soundsDatabaseBridgeProvider;
    this.storeKitProvider = storeKitProvider;
    this.soundsBrazeTrackerProvider = soundsBrazeTrackerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public BrowseMusicViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // provider throws, no later provider is asked and no ViewModel is built.
    return newInstance(networkConfigProvider.get(), fetchFirstFiltersPageUseCaseProvider.get(), fetchNextFiltersPageUseCaseProvider.get(), fetchFirstTracksPageUseCaseProvider.get(), fetchNextTracksPageUseCaseProvider.get(), fetchTrackStreamUrlUseCaseProvider.get(), removeIncompleteFavouritesProvider.get(), dispatchersProvider.get(), streamPlayerProvider.get(), soundsTrackerProvider.get(), membershipCaseProvider.get(), soundsFavoriteStoreProvider.get(), soundsDatabaseBridgeProvider.get(), storeKitProvider.get(), soundsBrazeTrackerProvider.get(), featureConfigProvider.get());
  }

  /**
   * Static entry point that wraps the sixteen providers in a new factory. It does no null checks
   * of its own; any null provider only fails later, when get calls it.
   */
  public static BrowseMusicViewModel_Factory create(
      Provider<NetworkBuildConfigProvider> networkConfigProvider,
      Provider<FetchFirstFiltersPageUseCase> fetchFirstFiltersPageUseCaseProvider,
      Provider<FetchNextFiltersPageUseCase> fetchNextFiltersPageUseCaseProvider,
      Provider<FetchFirstTracksPageUseCase> fetchFirstTracksPageUseCaseProvider,
      Provider<FetchNextTracksPageUseCase> fetchNextTracksPageUseCaseProvider,
      Provider<FetchTrackStreamUrlUseCase> fetchTrackStreamUrlUseCaseProvider,
      Provider<RemoveIncompleteFavouritesUseCase> removeIncompleteFavouritesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AudioStreamPlayer> streamPlayerProvider,
      Provider<SoundsTracker> soundsTrackerProvider,
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<SoundsFavoriteStore> soundsFavoriteStoreProvider,
      Provider<SoundsDatabaseBridge> soundsDatabaseBridgeProvider,
      Provider<StoreKit> storeKitProvider,
      Provider<SoundsBrazeTracker> soundsBrazeTrackerProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider) {
    return new BrowseMusicViewModel_Factory(networkConfigProvider, fetchFirstFiltersPageUseCaseProvider, fetchNextFiltersPageUseCaseProvider, fetchFirstTracksPageUseCaseProvider, fetchNextTracksPageUseCaseProvider, fetchTrackStreamUrlUseCaseProvider, removeIncompleteFavouritesProvider, dispatchersProvider, streamPlayerProvider, soundsTrackerProvider, membershipCaseProvider, soundsFavoriteStoreProvider, soundsDatabaseBridgeProvider, storeKitProvider, soundsBrazeTrackerProvider, featureConfigProvider);
  }

  /**
   * Builds the ViewModel from objects that are already resolved. It is the only place here that
   * calls the ViewModel constructor, and get goes through it.
   */
  public static BrowseMusicViewModel newInstance(
      NetworkBuildConfigProvider networkConfigProvider,
      FetchFirstFiltersPageUseCase fetchFirstFiltersPageUseCase,
      FetchNextFiltersPageUseCase fetchNextFiltersPageUseCase,
      FetchFirstTracksPageUseCase fetchFirstTracksPageUseCase,
      FetchNextTracksPageUseCase fetchNextTracksPageUseCase,
      FetchTrackStreamUrlUseCase fetchTrackStreamUrlUseCase,
      RemoveIncompleteFavouritesUseCase removeIncompleteFavouritesUseCase,
      CoroutineDispatchers dispatchers, AudioStreamPlayer streamPlayer, SoundsTracker soundsTracker,
      UserMembershipCase membershipCase, SoundsFavoriteStore soundsFavoriteStore,
      SoundsDatabaseBridge soundsDatabaseBridge, StoreKit storeKit,
      SoundsBrazeTracker soundsBrazeTracker, RemoteFeatureConfigProvider featureConfigProvider) {
    // Arguments are forwarded in constructor order. Every parameter type is distinct, so a
    // reordering that changes types is caught at compile time.
    return new BrowseMusicViewModel(networkConfigProvider, fetchFirstFiltersPageUseCase, fetchNextFiltersPageUseCase, fetchFirstTracksPageUseCase, fetchNextTracksPageUseCase, fetchTrackStreamUrlUseCase, removeIncompleteFavouritesUseCase, dispatchers, streamPlayer, soundsTracker, membershipCase, soundsFavoriteStore, soundsDatabaseBridge, storeKit, soundsBrazeTracker, featureConfigProvider);
  }
}
