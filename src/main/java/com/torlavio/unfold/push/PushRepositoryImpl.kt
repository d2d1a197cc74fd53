/*
 * Runs each push call on the IO dispatcher. A fresh device description is built for every call, so
 * the token, signed-in user and app version are sent as they are at that moment. The group calls
 * change the store only after the API call returns; if that call throws, the store is left as it
 * was. Groups are stored by their toString text.
 */
package com.torlavio.unfold.push

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.push.registry.PushRegistryStore
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Tells the push service about this device (its Firebase ids, the app version, the installation
 * and the signed-in user), and keeps the groups it registered the device for in the store.
 */
class PushRepositoryImpl @Inject constructor(
    private val api: PushApi,
    private val firebaseProvider: FirebaseProvider,
    private val buildConfigProvider: BuildConfigProvider,
    private val store: PushRegistryStore,
    private val dispatchers: CoroutineDispatchers,
    private val pushAuthProvider: PushAuthProvider,
    private val environmentInfo: TrackingEnvironmentInfo,
) : PushRepository {

    /**
     * Each field is fetched anew on every call, including the messaging token and the signed-in
     * user's id.
     */
    private suspend fun device(): Device = Device(
        deviceId = firebaseProvider.deviceId(),
        appVersion = buildConfigProvider.versionName(),
        installationId = environmentInfo.provideInstallationId(),
        squarespaceId = pushAuthProvider.getSquarespaceId(),
        registrationToken = firebaseProvider.messagingToken(),
    )

    override suspend fun registerDevice() = withContext(dispatchers.io) {
        api.registerDevice(device())
    }

    override suspend fun registerGroup(group: Group) = withContext(dispatchers.io) {
        api.registerGroup(group, device())
        // Runs after the API call, so the store only gains groups whose registration call
        // completed.
        store.addGroup(group.toString())
    }

    override suspend fun unregisterGroup(group: Group) = withContext(dispatchers.io) {
        api.unregisterGroup(group, device())
        // The group leaves the store only once the service call has returned without throwing.
        store.removeGroup(group.toString())
    }
}
