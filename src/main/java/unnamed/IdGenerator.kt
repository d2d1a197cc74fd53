package unnamed

object IdGenerator {
    /** A new unique id. */
    fun newId(): String = GeneralHelpers.randomUuidString()
}
