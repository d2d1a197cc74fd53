package com.torlavio.unfold.push.registry

import com.torlavio.unfold.push.Group

/**
 * A feature that has the device registered for pushes to some groups, handed to the push
 * registrar through a set binding.
 */
interface PushRegistrant {

    /**
     * The groups the device should be registered for now.
     */
    suspend fun groups(): Set<Group>
}
