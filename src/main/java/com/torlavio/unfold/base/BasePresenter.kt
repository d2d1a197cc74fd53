package com.torlavio.unfold.base

/**
 * Holds the view a presenter drives while it is bound: [bindView] when the screen is created,
 * [unbindView] when it goes away, so work that finishes later sees a null [view].
 */
abstract class BasePresenter<V : BaseContract.View> {

    var view: V? = null
        private set

    open fun bindView(view: V) {
        this.view = view
    }

    open fun unbindView() {
        view = null
    }

    fun isBound(): Boolean = view != null
}
