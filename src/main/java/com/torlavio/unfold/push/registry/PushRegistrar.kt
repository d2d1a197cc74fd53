package com.torlavio.unfold.push.registry

/** Registers the device for pushes, and for the groups that the features ask for, when the app starts. */
interface PushRegistrar {
    suspend fun start()
}
