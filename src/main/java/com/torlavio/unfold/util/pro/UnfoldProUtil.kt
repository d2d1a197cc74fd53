/*
 * Process-wide singleton holding an observable login-success flag that starts with no value.
 */
package com.torlavio.unfold.util.pro

import androidx.lifecycle.MutableLiveData

object UnfoldProUtil {
    var isLoginSuccess = MutableLiveData<Boolean>()
}
