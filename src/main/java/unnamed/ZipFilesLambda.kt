/*
 * Passes a BufferedSource and three ObjectRef holders, together with an Int and a Long given at
 * call time, to one of two okio readers: c for type 0 and a for type 1. The Refs are the same
 * objects on every call. Anything a reader stores in them is therefore visible to whoever holds
 * those Refs.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.internal.a
import okio.internal.c

/** Shared zip-reading callback whose [type] selects which reader it calls. */
class ZipFilesLambda private constructor(
    val type: Int,
    val source: BufferedSource,
    val offset: Ref.ObjectRef<*>,
    val centralDirectoryZip64Size: Ref.ObjectRef<*>,
    val centralDirectoryZip64Offset: Ref.ObjectRef<*>,
) : (Any?, Any?) -> Any? {

    /**
     * Type 0. This overload differs from the type-1 constructor only in whether offset or source
     * comes first.
     */
    constructor(offset: Ref.ObjectRef<*>, source: BufferedSource, centralDirectoryZip64Size: Ref.ObjectRef<*>, centralDirectoryZip64Offset: Ref.ObjectRef<*>) : this(
        0,
        source,
        offset,
        centralDirectoryZip64Size,
        centralDirectoryZip64Offset
    )

    /**
     * Type 1, which makes invoke call a.
     */
    constructor(source: BufferedSource, offset: Ref.ObjectRef<*>, centralDirectoryZip64Size: Ref.ObjectRef<*>, centralDirectoryZip64Offset: Ref.ObjectRef<*>) : this(
        1,
        source,
        offset,
        centralDirectoryZip64Size,
        centralDirectoryZip64Offset
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // P1 and p2 are cast before branching, so a first argument that is not an Int, or a second
        // that is not a Long, throws for both types.
        val intValue = p1 as Int
        val longValue = p2 as Long
        // Both readers get the same arguments in the same order; the type only decides which one
        // runs.
        return when (type) {
            0 -> c(
                offset,
                source,
                centralDirectoryZip64Size,
                centralDirectoryZip64Offset,
                intValue,
                longValue
            )
            else -> a(
                offset,
                source,
                centralDirectoryZip64Size,
                centralDirectoryZip64Offset,
                intValue,
                longValue
            )
        }
    }
}
