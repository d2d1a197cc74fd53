/*
 * Keeps the set of registered push registry group names in SharedPreferences and runs every read
 * and write on the IO dispatcher. addGroup and removeGroup each read the whole set through
 * getRegisteredGroups, add or drop one name, and write the whole set back.
 */
package com.torlavio.unfold.push.registry

import android.content.SharedPreferences
import com.torlavio.unfold.storage.stringSetPreference
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.withContext

@Reusable
class PushRegistryStore @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Retrieves or stores a set of push registry groups already registered.
     */
    private var registeredGroups by sharedPreferences.stringSetPreference(KEY_REGISTERED_GROUPS, mutableSetOf())

    private suspend fun putRegisteredGroups(groups: Set<String>) = withContext(dispatchers.io) {
        // A new mutable copy is stored, so later changes to the caller's set do not reach the
        // stored value.
        registeredGroups = groups.toMutableSet()
    }

    suspend fun addGroup(group: String) {
        // Set plus ignores duplicates: {a} + a stays {a}, and removing a name that is absent
        // leaves the set as it was.
        val registeredGroups = getRegisteredGroups() + group
        putRegisteredGroups(registeredGroups)
    }

    suspend fun getRegisteredGroups(): Set<String> = withContext(dispatchers.io) {
        return@withContext registeredGroups
    }

    suspend fun removeGroup(group: String) {
        val registeredGroups = getRegisteredGroups() - group
        putRegisteredGroups(registeredGroups)
    }

    companion object {
        const val KEY_REGISTERED_GROUPS = "registered_groups"
    }
}
