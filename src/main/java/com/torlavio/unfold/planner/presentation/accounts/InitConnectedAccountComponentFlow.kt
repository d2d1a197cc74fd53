/*
 * Wraps a source flow of any element type so that collecting it yields view-entity lists. Each
 * collect call collects the source once, passing every value through
 * InitConnectedAccountComponentCollector, which casts and converts it with the view model.
 */
package com.torlavio.unfold.planner.presentation.accounts

import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitConnectedAccountComponentFlow(
    private val source: Flow<*>,
    private val model: ConnectedAccountsViewModel
) : Flow<List<PlannerConnectedAccountViewEntity>> {

    override suspend fun collect(collector: FlowCollector<List<PlannerConnectedAccountViewEntity>>) {
        source.collect(
            collector = InitConnectedAccountComponentCollector(
                collector = collector,
                model = model
            )
        )
    }
}
