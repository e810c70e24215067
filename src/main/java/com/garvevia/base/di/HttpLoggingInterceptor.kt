package com.garvevia.base.di

/**
 * How much of each exchange LoggingInterceptor writes.
 */
class HttpLoggingInterceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }
}
