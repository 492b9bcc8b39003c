/*
 * Redirects OkHttp requests to a base URL chosen at runtime: setDynamicBaseUrl stores a scheme and
 * host, and intercept rewrites each outgoing request URL with them while keeping its path and
 * query.
 */
package com.elsazo.kaksha.network

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class DynamicBaseUrlInterceptor @Inject constructor() : Interceptor {
    private var mScheme: String? = null
    private var host: String? = null
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Rewrite scheme and host only once a base URL has been set
        if (mScheme != null && host != null) {
            val newUrl: HttpUrl = request.url.newBuilder()
                .scheme(mScheme!!)
                .host(host!!)
                .build()
            request = request.newBuilder().url(newUrl).build()
        }
        return chain.proceed(request)
    }

    /**
     * An unparseable url makes toHttpUrlOrNull return null, which clears both fields, so later
     * requests go out unchanged.
     */
    fun setDynamicBaseUrl(url: String) {
        val httpUrl = url.toHttpUrlOrNull()
        mScheme = httpUrl?.scheme
        host = httpUrl?.host
    }
}
