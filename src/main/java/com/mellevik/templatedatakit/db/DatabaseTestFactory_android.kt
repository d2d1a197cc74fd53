package com.mellevik.templatedatakit.db

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver

import java.sql.SQLException

/**
 * Creates an in-memory SQLDelight driver for tests, with the given schema created in it.
 */
@Throws(SQLException::class)
internal fun createInMemoryDriver(
    schema: SqlSchema<QueryResult.Value<Unit>>
): SqlDriver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY).apply {
    // The in-memory database starts empty, so tables exist only once the schema is created here.
    schema.create(this)
}
