/*
 * Domain contract for listing FAQ entries and searching them by query.
 */
package com.torlavio.unfold.sidemenu.domain.faq

interface FaqRepository {
    suspend fun findQuestions(query: String): List<FaqEntry>
    suspend fun loadQuestions(): List<FaqEntry>
}
