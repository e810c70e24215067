package com.garvevia.base.di

/**
 * The network module whose provides the app component runs (Retrofit, OkHttp, Gson ...);
 * stable is its one instance.
 */
class NetworkModule private constructor() {
    companion object {
        @JvmField
        val stable = NetworkModule()
    }
}
