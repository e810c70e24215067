/*
 * Holds the switch that LoggingInterceptor reads on every request, so a change to debug applies
 * from the next call.
 */
package com.garvevia.base.di

/**
 * Whether LoggingInterceptor writes anything (debuggable builds).
 */
class LoggingConfig {
    var debug: Boolean = false
}
