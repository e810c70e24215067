package com.garvevia.base.data.net

import java.io.IOException

/**
 * A server answer the client refuses: a non-200 code (its message), a stale or badly signed body.
 */
class ApiException(message: String) : IOException(message)
