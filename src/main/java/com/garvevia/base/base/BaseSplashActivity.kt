package com.garvevia.base.base

/** The splash base class under the name the app's splash screen uses. */
typealias BaseSplashActivity = LaunchGateActivity
