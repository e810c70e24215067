package app.inject

/**
 * LazyClassKeyMap: a map keyed by classes that holds only their names, so no class is loaded
 * before it is looked up.
 */
class ClassNameKeyMap<V>(private val byName: Map<String, V>) : AbstractMap<Class<*>, V>() {
    override val entries: Set<Map.Entry<Class<*>, V>>
        get() = byName.entries.mapTo(LinkedHashSet()) { java.util.AbstractMap.SimpleEntry(Class.forName(it.key), it.value) }

    override fun containsKey(key: Class<*>): Boolean = byName.containsKey(key.name)

    override fun get(key: Class<*>): V? = byName[key.name]
}
