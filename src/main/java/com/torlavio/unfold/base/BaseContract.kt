package com.torlavio.unfold.base

/**
 * The screens of the older editor follow a presenter/view contract; each contract's View extends
 * [BaseContract.View].
 */
interface BaseContract {
    interface View
}
