package com.torlavio.unfold.architecture.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Hands each value of [liveData] to [block] while the fragment's view is there. */
fun <T> Fragment.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { block(it) }
}
