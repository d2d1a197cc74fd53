package com.torlavio.unfold.architecture

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [MutableLiveData] that hands each value to each observer key once: an observer that starts
 * observing later, or sees its owner restart, doesn't get an already delivered value again.
 * Observers under the same key share one delivery.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = ConcurrentHashMap<String, AtomicBoolean>()

    @MainThread
    fun observe(key: String, owner: LifecycleOwner, observer: Observer<in T>) {
        val flag = pending.getOrPut(key) { AtomicBoolean(false) }
        super.observe(owner) { value ->
            if (flag.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    @MainThread
    override fun setValue(value: T) {
        pending.values.forEach { it.set(true) }
        super.setValue(value)
    }
}
