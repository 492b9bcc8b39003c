/*
 * OkHttp interceptor that adds the stored token, the user type, the app version and a fixed
 * apptype of android to every request before passing it down the chain.
 */
package com.elsazo.kaksha.network.networkinterceptor

import android.content.Context
import com.elsazo.kaksha.app.MyApp
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(var context: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The values are read from MyApp.sharedPref on each request, so a changed token applies to
        // the next call. header() replaces any header of the same name that is already present.
        val request = chain.request().newBuilder()
            .header("token", MyApp.sharedPref.token.toString())
            .header("userType", MyApp.sharedPref.userType.toString())
            .header("appver", MyApp.applicationVersion)
            .header("apptype", "android")
            .build()
        return chain.proceed(request)
    }
}
