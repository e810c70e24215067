/*
 * Base fragment that inflates its view binding from the subclass's generic type instead of a
 * layout id. The binding class is taken from the direct superclass's type arguments. When none is
 * found, the base class view is returned and binding stays uninitialised.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.util.BindingInflater
import java.lang.reflect.ParameterizedType

abstract class BindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    // Creates the binding from the first ViewDataBinding type argument of the subclass
    @Suppress("UNCHECKED_CAST")
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return (javaClass.genericSuperclass as? ParameterizedType)
            ?.let { parameterizedType ->
                parameterizedType.actualTypeArguments.find { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) } as? Class<*>
            }
            ?.let {
                binding = BindingInflater.inflate(it, layoutInflater) as T
                // Ties binding observers to the view lifecycle so they stop when the view is
                // destroyed.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.root
            } ?: super.onCreateView(inflater, container, savedInstanceState)
    }
}
