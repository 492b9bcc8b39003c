/*
 * Passes every response on unchanged but shows the server's error message as a short toast for
 * some failures. Codes 401, 405 and 500-599 skip the toast, and other non-2xx bodies are parsed as
 * JSON for responseMessage.
 */
package com.elsazo.kaksha.network.networkinterceptor

import android.content.ContentValues
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.elsazo.kaksha.utils.showToastShort
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class ErrorHandlingInterceptor(var context: Context): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val response = chain.proceed(request)
        val code = response.code

        if (code== 401 || code== 405 || code in 500..599) {
            return response
        }

        if (!response.isSuccessful) {
            try {
                // peekBody reads a copy, so the caller can still consume the body; invalid JSON
                // falls into the empty catch and shows nothing.
                val errorJSONObject = JSONObject(response.peekBody(Long.MAX_VALUE).string())

                val errorMessage = errorJSONObject.optString("responseMessage")

                // Toasts need the main thread, and interceptors run on OkHttp threads.
                val mainHandler = Handler(Looper.getMainLooper())

                val myRunnable = Runnable {

                    Log.d(ContentValues.TAG, "intercept: $errorMessage")
                    showToastShort(context, errorMessage)
                }

                mainHandler.post(myRunnable)

            } catch (ignored: Exception) {

            }
        }

        return response
    }
}
