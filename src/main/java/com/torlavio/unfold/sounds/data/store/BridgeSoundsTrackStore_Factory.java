/*
 * Produces BridgeSoundsTrackStore objects by pairing a database bridge with an assets bridge.
 * create stores the two providers, and get() resolves both on each call and forwards them to
 * newInstance, which constructs the store. newInstance may be called directly when both bridges
 * are already at hand.
 */
package com.torlavio.unfold.sounds.data.store;

import com.torlavio.unfold.sounds.data.bridge.SoundsAssetsBridge;
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BridgeSoundsTrackStore_Factory implements Factory<BridgeSoundsTrackStore> {
  private final Provider<SoundsDatabaseBridge> databaseBridgeProvider;

  private final Provider<SoundsAssetsBridge> assetsBridgeProvider;

  private BridgeSoundsTrackStore_Factory(Provider<SoundsDatabaseBridge> databaseBridgeProvider,
      Provider<SoundsAssetsBridge> assetsBridgeProvider) {
    this.databaseBridgeProvider = databaseBridgeProvider;
    this.assetsBridgeProvider = assetsBridgeProvider;
  }

  @Override
  public BridgeSoundsTrackStore get() {
    // Both providers are asked on every call, so each store gets whatever instances the bindings
    // hand out at that moment.
    return newInstance(databaseBridgeProvider.get(), assetsBridgeProvider.get());
  }

  public static BridgeSoundsTrackStore_Factory create(
      Provider<SoundsDatabaseBridge> databaseBridgeProvider,
      Provider<SoundsAssetsBridge> assetsBridgeProvider) {
    return new BridgeSoundsTrackStore_Factory(databaseBridgeProvider, assetsBridgeProvider);
  }

  public static BridgeSoundsTrackStore newInstance(SoundsDatabaseBridge databaseBridge,
      SoundsAssetsBridge assetsBridge) {
    return new BridgeSoundsTrackStore(databaseBridge, assetsBridge);
  }
}
