/*
 * Supplies a fresh home screen view binding on each call, inflated with the held activity's layout
 * inflater and returned as a plain ViewBinding.
 */
package com.torlavio.unfold.ui.home

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.torlavio.unfold.databinding.ActivityHomeBinding

private class ActivityHomeBindingFactory(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        return ActivityHomeBinding.inflate(activity.layoutInflater)
    }
}
