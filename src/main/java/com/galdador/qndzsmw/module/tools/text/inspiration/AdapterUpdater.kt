/*
 * Takes one value for InspirationAdapter. A null edit flag counts as false, and
 * notifyDataSetChanged is needed because every row must rebind with the new variable.
 */
package com.galdador.qndzsmw.module.tools.text.inspiration

/**
 * Kind 0 hands a new list to the adapter; kind 1 hands the edit mode to every row (variable 1).
 */
@Suppress("UNCHECKED_CAST")
class AdapterUpdater(private val adapter: InspirationAdapter, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            adapter.submitList(value as List<Any>?)
        } else {
            adapter.bindingVariables = mapOf(1 to (value as Boolean? ?: false))
            adapter.notifyDataSetChanged()
        }
    }
}
