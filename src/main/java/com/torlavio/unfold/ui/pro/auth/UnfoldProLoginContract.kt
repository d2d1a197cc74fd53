/*
 * Declares the pro login screen's completion callback and a presenter base class that loads media
 * and, as a suspend call, clears pro media.
 */
package com.torlavio.unfold.ui.pro.auth

import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.base.BasePresenter

interface UnfoldProLoginContract {

    interface View : BaseContract.View {
        fun onLoginComplete()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getMedia()

        abstract suspend fun clearUnfoldProMedia()
    }
}
