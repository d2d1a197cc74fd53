package com.torlavio.unfold.android.util.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** The coroutine scope of this fragment's current view; throws when it has no view. */
val Fragment.requireViewScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope
