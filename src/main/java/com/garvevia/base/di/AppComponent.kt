package com.garvevia.base.di

import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.AppConfig2

/** Entry point of the singleton component for code that is not injected (EntryPointAccessors.fromApplication). */
interface AppComponent {
    fun configRepository(): AppConfig

    fun configManager(): AppConfig2

    fun isDebuggable(): Boolean
}
