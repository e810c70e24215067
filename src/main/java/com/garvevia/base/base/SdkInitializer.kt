/*
 * Implemented by the Application. PrivacyConsentClickListener casts activity.application to it
 * after consent.
 */
package com.garvevia.base.base

/** Starts the SDKs that wait for the user's consent. */
interface SdkInitializer {
    fun initSdks()
}
