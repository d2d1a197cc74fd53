/*
 * Supplies TrackMapper instances to Dagger from two providers, one for UserMembershipCase and one
 * for SoundsFavoriteStore. Each get resolves both and passes them to newInstance, membership case
 * first, which calls the mapper constructor.
 */
package com.torlavio.unfold.sounds.domain.interactors.mapper;

import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase;
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackMapper_Factory implements Factory<TrackMapper> {
  private final Provider<UserMembershipCase> membershipCaseProvider;

  private final Provider<SoundsFavoriteStore> soundsFavoriteStoreProvider;

  private TrackMapper_Factory(Provider<UserMembershipCase> membershipCaseProvider,
      Provider<SoundsFavoriteStore> soundsFavoriteStoreProvider) {
    this.membershipCaseProvider = membershipCaseProvider;
    this.soundsFavoriteStoreProvider = soundsFavoriteStoreProvider;
  }

  @Override
  public TrackMapper get() {
    // Both providers are resolved on each call, so each get returns a separate mapper built from
    // the membership case and favorite store those providers yield at that moment.
    return newInstance(membershipCaseProvider.get(), soundsFavoriteStoreProvider.get());
  }

  public static TrackMapper_Factory create(
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<SoundsFavoriteStore> soundsFavoriteStoreProvider) {
    return new TrackMapper_Factory(membershipCaseProvider, soundsFavoriteStoreProvider);
  }

  public static TrackMapper newInstance(UserMembershipCase membershipCase,
      SoundsFavoriteStore soundsFavoriteStore) {
    return new TrackMapper(membershipCase, soundsFavoriteStore);
  }
}
