/*
 * Renders one row of a lazy list of linked stores: it reads the store at the given index,
 * remembers a click callback bound to that store, and passes both to LinkedStoreItem.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore

class SquarespaceStoreItemContent(val items: List<LinkedStore>,val onStoreClick: Function1<LinkedStore, Unit>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Compose change flags for the scope and index arguments
        var dirty = changed
        // A zero field means the caller gave no flag for scope, so it is compared here: 4 marks it
        // changed, 2 unchanged; the index check below uses 32 and 16 the same way.
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when the masked flags equal 146; for example, changed=0 with
        // scope and index unchanged gives dirty=18, and 18 and 147 is 18, so the body still runs.
        if (composer.shouldExecute(dirty and 147 != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val store = items[index]
            composer.startReplaceGroup(1884702736)
            val invalid = composer.changed(onStoreClick) or composer.changedInstance(store)
            var onClick = composer.rememberedValue()
            // The callback is rebuilt when onStoreClick or the store changes, or on first
            // composition while the slot is still empty; otherwise the remembered instance is
            // reused.
            if (invalid || onClick === Composer.Companion.Empty) {
                onClick = {
                    onStoreClick(store)
                }
                composer.updateRememberedValue(onClick)
            }
            LinkedStoreItem(
                store,
                onClick as Function0<Unit>,
                null,
                composer,
                0,
                4
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
