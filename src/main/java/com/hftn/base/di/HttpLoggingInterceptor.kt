/*
 * Wraps OkHttp's logging interceptor and sends each log line to logger.validate. The level is
 * copied across by name on every request, so a change takes effect with the next call, and the
 * default NONE logs nothing.
 */
package com.hftn.base.di

import okhttp3.Interceptor
import okhttp3.Response
import unnamed.DebugCheck

/**
 * Logs the backend's requests and responses to the logger at the chosen level.
 */
class HttpLoggingInterceptor(private val logger: DebugCheck) : Interceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    var level: Level = Level.NONE

    private val delegate = okhttp3.logging.HttpLoggingInterceptor { logger.validate(it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        delegate.level = okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name)
        return delegate.intercept(chain)
    }
}
