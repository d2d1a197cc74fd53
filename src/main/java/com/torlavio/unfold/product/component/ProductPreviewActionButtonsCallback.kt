/*
 * Declares click callbacks for the product preview's action buttons, with empty default bodies so
 * an implementer overrides only the buttons it handles. Debounced forwards each of its five
 * overrides to the wrapped callback through one private debounce helper. That helper hands the
 * call to Mutex.ifUnlocked with the given scope and a fixed delay, so the wrapped call runs as a
 * suspend block rather than directly on the caller.
 */
package com.torlavio.unfold.product.component

import com.torlavio.unfold.threading.ifUnlocked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

interface ProductPreviewActionButtonsCallback {

    fun onUseTemplateClicked() {}
    fun onDownloadClicked() {}
    fun onFollowToUseClicked() {}
    fun onPriceClicked() {}
    fun onUnfoldPlusClicked() {}

    class Debounced(
        private val scope: CoroutineScope,
        private val callback: ProductPreviewActionButtonsCallback
    ) : ProductPreviewActionButtonsCallback {

        /**
         * All five buttons share this one mutex, so the gate applies across buttons, not per
         * button.
         */
        private val mutex = Mutex()

        override fun onUseTemplateClicked() {
            debounce { callback.onUseTemplateClicked() }
        }

        override fun onDownloadClicked() {
            debounce { callback.onDownloadClicked() }
        }

        override fun onFollowToUseClicked() {
            debounce { callback.onFollowToUseClicked() }
        }

        override fun onPriceClicked() {
            debounce { callback.onPriceClicked() }
        }

        override fun onUnfoldPlusClicked() {
            debounce { callback.onUnfoldPlusClicked() }
        }

        // Runs the block only if no other click is being handled within the delay window.
        private fun debounce(block: suspend () -> Unit) {
            mutex.ifUnlocked(scope, DEBOUNCE_DELAY, block)
        }

        companion object {
            /**
             * Every button passes this same value to ifUnlocked as its delay.
             */
            private const val DEBOUNCE_DELAY = 500L
        }
    }
}
