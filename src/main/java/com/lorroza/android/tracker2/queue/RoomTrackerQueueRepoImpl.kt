/*
 * Keeps the event queue in a DAO, returning rows in the DAO's sorted order and dropping rows that
 * fail too often.
 */
package com.lorroza.android.tracker2.queue

class RoomTrackerQueueRepoImpl(private val queueDao: EventQueueDao) :
    TrackerQueueRepo {

    override suspend fun getAll() = queueDao.getAllSorted()
    override suspend fun insert(trackerQueueRow: TrackerQueueRow): Long {
        return queueDao.insert(trackerQueueRow)
    }

    override suspend fun remove(eventId: Long) {
        queueDao.deleteById(eventId)
    }

    /**
     * Counts the failure being reported: with MAX_ERROR_CNT 5, errorCount 3 becomes 4 and is
     * stored; errorCount 4 reaches 5, so the row is deleted.
     */
    override suspend fun error(eventId: Long) {
        val row = queueDao.queryById(eventId)
        row.copy(errorCount = row.errorCount + 1).apply {
            if (errorCount < MAX_ERROR_CNT) {
                queueDao.incrementErrorById(eventId)
            } else {
                queueDao.deleteById(eventId)
            }
        }
    }

    companion object {
        const val MAX_ERROR_CNT = 5
    }
}
