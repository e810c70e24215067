/*
 * Gives the page bindings a ViewDataBinding base that observes no fields and runs no binding
 * expressions. The constructor's third argument 0 is the count of observed local fields, and the
 * overrides below do nothing, so views change only through the subclasses' looked-up properties.
 */
package com.garvevia.base.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Base of the base module's page bindings: views are found by id once, and only the page variable
 * (BR 3) is bound, by the subclass's setter.
 */
abstract class PageBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        // Tags the root so DataBindingUtil.getBinding can find this binding again from the view.
        setRootTag(root)
    }

    /**
     * Returning false tells generic callers that no variable id is accepted here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
}
