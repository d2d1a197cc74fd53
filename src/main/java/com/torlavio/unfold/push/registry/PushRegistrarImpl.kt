package com.torlavio.unfold.push.registry

import com.torlavio.unfold.push.Group
import com.torlavio.unfold.push.PushAuthProvider
import com.torlavio.unfold.push.PushRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Registers the device, then brings its push groups in line with what the registrants ask for
 * (the repository keeps the groups it registered in the store); each change of the signed-in user does both
 * again. A failed call is logged and tried again on the next start or sign-in.
 */
class PushRegistrarImpl @Inject constructor(
    private val repository: PushRepository,
    private val store: PushRegistryStore,
    private val registrants: Set<@JvmSuppressWildcards PushRegistrant>,
    private val pushAuthProvider: PushAuthProvider,
    private val scope: CoroutineScope,
) : PushRegistrar {

    override suspend fun start() {
        register()
        pushAuthProvider.authChanged
            .onEach { register() }
            .launchIn(scope)
    }

    private suspend fun register() {
        runCatching { repository.registerDevice() }
            .onFailure {
                Timber.w(it, "Push device registration failed")
                return
            }
        val lookups = registrants.map { registrant ->
            runCatching { registrant.groups() }
                .onFailure { Timber.w(it, "Push group lookup failed") }
        }
        val wanted = lookups.flatMap { it.getOrDefault(emptySet()) }.toSet()
        val registered = store.getRegisteredGroups()
        wanted.filter { it.toString() !in registered }.forEach { group ->
            runCatching { repository.registerGroup(group) }
                .onFailure { Timber.w(it, "Push group registration failed: $group") }
        }
        val wantedIds = wanted.map { it.toString() }.toSet()
        if (lookups.any { it.isFailure }) return
        registered.filter { it !in wantedIds }.forEach { id ->
            val group = Group.fromString(id)
            if (group == null) {
                store.removeGroup(id)
                return@forEach
            }
            runCatching { repository.unregisterGroup(group) }
                .onFailure { Timber.w(it, "Push group unregistration failed: $id") }
        }
    }
}
