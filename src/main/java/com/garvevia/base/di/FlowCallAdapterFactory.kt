/*
 * Lets Retrofit send service methods that return a Flow to ResponseCallAdapter. The adapter kind
 * is picked from the element type, and every Flow return is taken, whatever its element.
 */
package com.garvevia.base.di

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Flow<Bean?> (kind 1: the bean, or null on failure) and Flow<Result<Bean>> (kind 2).
 */
class FlowCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        val inner = getParameterUpperBound(0, returnType)
        // This is checked first so that Flow<Result<Bean>> hands Bean, not Result, to kind 2. A
        // raw Result without a type argument falls through to kind 1.
        if (getRawType(inner) == Result::class.java && inner is ParameterizedType) {
            return ResponseCallAdapter(2, getParameterUpperBound(0, inner))
        }
        // Every other element type, IBaseBean or not, becomes kind 1.
        return ResponseCallAdapter(1, inner)
    }
}
