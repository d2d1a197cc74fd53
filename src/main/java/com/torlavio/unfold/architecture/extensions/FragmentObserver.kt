package com.torlavio.unfold.architecture.extensions

import androidx.lifecycle.Observer

/** A LiveData observer that hands each value to [block]. */
class FragmentObserver<T>(private val block: (T?) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
