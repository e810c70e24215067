/*
 * Exposes the singleton component's app config, LTV config manager and debuggable flag to plain
 * code. CommonUtil.isUnauthorized reads channelMode through configRepository() this way.
 */
package com.garvevia.base.di

import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.LtvConfigManager

/** Entry point of the singleton component for code that is not injected (EntryPointAccessors.fromApplication). */
interface AppComponent {
    fun configRepository(): AppConfig

    fun configManager(): LtvConfigManager

    fun isDebuggable(): Boolean
}
