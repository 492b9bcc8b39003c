/*
 * Builds and caches a Retrofit instance in its own companion field, apart from RestManager's, so
 * the two classes hold separate clients even though their settings match. createRetrofit builds
 * only while the field is null and otherwise returns what is cached, getRetrofit may return null,
 * and setRetrofit(null) forces a rebuild on the next create. Requests carry token, userType,
 * appver and apptype headers, use 60-second timeouts and log full bodies.
 */
package com.elsazo.kaksha.network.networkManager

import android.content.Context
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.network.di.Constants
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RestManagerVideoCmt {
    companion object {
        private var retrofit: Retrofit? = null
        fun getRetrofit(): Retrofit? {
            return retrofit
        }

        fun setRetrofit(retrofit: Retrofit?) {
            Companion.retrofit = retrofit
        }

        fun createRetrofit(context: Context): Retrofit {
            // An instance installed through setRetrofit is returned as is, even if it was
            // configured differently from the one built below.
            if (retrofit == null) {

                // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names.
                val gson = GsonBuilder().setLenient().create()

                val logging = HttpLoggingInterceptor()
                        logging.level = HttpLoggingInterceptor.Level.BODY
                // Keep the auth token out of the logs
                logging.redactHeader("token")

                val httpClient = OkHttpClient.Builder()

                // Runs per request, so header values always reflect the current MyApp state.
                httpClient.addInterceptor(Interceptor { chain: Interceptor.Chain ->
                    val original = chain.request()
                    val requestBuilder = original.newBuilder()
                    requestBuilder.header("token",
                        MyApp.sharedPref.token.toString())
                    requestBuilder.header("userType",
                        MyApp.sharedPref.userType.toString())
                    requestBuilder.header("appver",
                        MyApp.applicationVersion)
                    requestBuilder.header("apptype",
                        "android")
                    val request: Request = requestBuilder.build()
                    chain.proceed(request)
                }).connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)

                // Logging runs after the headers are added; the token value is redacted.
                httpClient.addInterceptor(logging)

                retrofit = Retrofit.Builder()
                        .baseUrl(Constants.baseUrl("https://api.service.example/api/v1/"))
                        .client(httpClient.build())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()

            }

            return retrofit!!
        }
    }

}
