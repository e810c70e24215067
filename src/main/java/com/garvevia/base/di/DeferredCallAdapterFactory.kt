/*
 * Lets Retrofit send service methods that return a Call of an IBaseBean type to
 * ResponseCallAdapter kind 0. Returning null for anything else makes Retrofit ask the next
 * registered factory, ending at its built-in adapter.
 */
package com.garvevia.base.di

import com.garvevia.base.data.bean.IBaseBean
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Call<Bean> and suspend calls of an IBaseBean answer (kind 0): the body is read as JsonObject and
 * decrypted by DecryptingCall. Other answers (WeChat, scan, recognition ...) keep Retrofit's own.
 */
class DeferredCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Both checks are needed: a raw Call has no type argument to read, and
        // getParameterUpperBound turns a wildcard such as Call<out Bean> into Bean.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val inner = getParameterUpperBound(0, returnType)
        // For example, Call<SomeBean> passes when SomeBean implements IBaseBean, while
        // Call<String> returns null here.
        if (!IBaseBean::class.java.isAssignableFrom(getRawType(inner))) return null
        return ResponseCallAdapter(0, inner)
    }
}
