/*
 * LinkedHashMap keeps insertion order; expectedSize only sizes it at first and never limits it.
 */
package app.collection

/** dagger.internal.MapBuilder: collects the entries of a multibound map in order. */
class MapBuilder(expectedSize: Int) {
    @JvmField
    val map: MutableMap<Any?, Any?> = LinkedHashMap(expectedSize)
}
