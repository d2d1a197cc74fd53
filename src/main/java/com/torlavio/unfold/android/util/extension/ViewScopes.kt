package com.torlavio.unfold.android.util.extension

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The coroutine scope of the lifecycle that the view is shown in; the view must be attached to one. */
val View.requireViewScope: LifecycleCoroutineScope
    get() = checkNotNull(findViewTreeLifecycleOwner()) { "View $this has no lifecycle owner" }.lifecycleScope
