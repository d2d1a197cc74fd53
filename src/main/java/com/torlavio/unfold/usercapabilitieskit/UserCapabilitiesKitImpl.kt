/*
 * Holds the user's capabilities as a state flow keyed by capability id and refreshes it from the
 * repository. The first init call launches one collector on the injected scope. That collector
 * reads the repository right away and again on each customer-info change, and each list it reads
 * replaces the whole map.
 */
package com.torlavio.unfold.usercapabilitieskit

import com.torlavio.unfold.usercapabilitieskit.capabilities.CapabilitiesRepository
import com.torlavio.unfold.usercapabilitieskit.capabilities.Capability
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Loads the user's capabilities once [init] is called and again each time the customer info
 * changes (a purchase, a restore, another account). A failed load keeps the last known map.
 */
@Singleton
internal class UserCapabilitiesKitImpl @Inject constructor(
    private val repository: CapabilitiesRepository,
    private val customerInfoChangedProvider: CustomerInfoChangedProvider,
    private val scope: CoroutineScope,
) : UserCapabilitiesKit {

    private val mutableCapabilities = MutableStateFlow<Map<String, Capability<*>>>(emptyMap())
    private val started = AtomicBoolean(false)

    override val capabilities: StateFlow<Map<String, Capability<*>>> = mutableCapabilities.asStateFlow()

    override fun init() {
        // Only the first call sets the flag, so repeated or concurrent calls return and there is
        // never a second collector.
        if (!started.compareAndSet(false, true)) return
        scope.launch {
            customerInfoChangedProvider.customerInfoChanged()
                .onStart { emit(Unit) }
                .collectLatest {
                    // collectLatest cancels this read when a newer change arrives. For a duplicate
                    // id, associateBy keeps the later entry, so the list [a1, b, a2] maps id a to
                    // a2.
                    repository.getCapabilities().collect { list ->
                        mutableCapabilities.value = list.associateBy { it.id }
                    }
                }
        }
    }
}
