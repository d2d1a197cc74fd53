/*
 * Names which kind of statement runs: insert, update, delete or execute.
 */
package com.torlavio.unfold.util.type

enum class StatementType {
    INSERT,
    UPDATE,
    DELETE,
    EXECUTE,
}
