/*
 * Inflates a data binding for an activity subclass from its generic type argument, sets it as the
 * content view and makes the activity its lifecycle owner so LiveData bound in layouts updates.
 */
package com.garvevia.base.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.util.BindingInflater
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseVmActivity<T : ViewDataBinding> : ToolbarActivity() {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding class is taken from the generic type argument of the subclass
        val vbClass = (javaClass.genericSuperclass as? ParameterizedType)
            ?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) } as? Class<T>

        // When the superclass carries no ViewDataBinding type argument, nothing is inflated and
        // binding stays uninitialized, so reading it then throws.
        vbClass?.let {
            binding = BindingInflater.inflate(it, layoutInflater)
            setContentView(binding.root)
            binding.lifecycleOwner = this
        }
    }
}
