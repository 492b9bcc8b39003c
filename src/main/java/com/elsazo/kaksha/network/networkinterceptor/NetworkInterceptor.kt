/*
 * Fails each request before it reaches the network when MyApp.networkStatus is false, by throwing
 * NoConnectivityException; otherwise the request proceeds untouched. Because the exception is an
 * IOException, callers receive it through the call's normal failure path.
 */
package com.elsazo.kaksha.network.networkinterceptor

import android.content.Context
import com.elsazo.kaksha.app.MyApp
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor(var context: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

if (!MyApp.networkStatus)
    throw NoConnectivityException()


        val request = chain.request()
                return chain.proceed(request)

    }


    /**
     * Opens a TCP connection to port 53 with a 3.5-second timeout, returning true on success and
     * false on any IOException.
     */
    private fun isInternetAvailable(): Boolean {
        return try {
    val ipAddress = "8.8.8.8"
            val timeoutMs3500 = 3500
    val socket = Socket()
    val socketAddress = InetSocketAddress(ipAddress, 53)

    socket.connect(socketAddress, timeoutMs3500)
    socket.close()
    true
        } catch (e: IOException) {
    false
        }
    }

    private class NoConnectivityException : IOException() {
        override val message: String
            get() = "No network available, please check your WiFi or Data connection"
    }

    private class NoInternetException : IOException() {
        override val message: String
            get() = "No internet available, please check your connected WIFi or Data"
    }
}
