/*
 * Adapts a flow of untyped values into view entities: each emitted value is cast to a list of
 * PlanAccount, converted by the view model, then emitted downstream.
 */
package com.torlavio.unfold.planner.presentation.accounts

import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity
import kotlinx.coroutines.flow.FlowCollector

class InitConnectedAccountComponentCollector<T>(
    private val collector: FlowCollector<List<PlannerConnectedAccountViewEntity>>,
    private val model: ConnectedAccountsViewModel
) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            collector.emit(model.convertToViewEntities(value as List<PlanAccount>))
        }
}
