package com.garvevia.commonbase.plugin.pay

/**
 * A payment failure whose message is shown to the user.
 */
class PayException(message: String) : Exception(message)
