/*
 * Provides a Retrofit client whose OkHttp stack adds session headers to each request and logs full
 * bodies. getClient calls createRetrofit, which calls createOkHttpClient. The Retrofit stored in
 * the static field is built inside createOkHttpClient, and that stored instance is what getClient
 * returns. Every getClient call runs the whole chain again and replaces the field.
 */
package com.elsazo.kaksha.network.javaNetworkManager;

import com.elsazo.kaksha.network.di.Constants;
import android.content.Context;

import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper;
import com.elsazo.kaksha.utils.javaCommonMethods.JavaCommonMethod;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRestManager {

    /**
     * Written only by createOkHttpClient and read by getClient; it is a plain static with no
     * locking, so concurrent getClient calls can each overwrite it.
     */
    private static Retrofit retrofit;

    public static Retrofit getClient(Context context){
        // This call must come before the return, because the field stays null until
        // createOkHttpClient has run at least once.
        createRetrofit(context);
        return retrofit;
    }

    // creating Retrofit Instance
    private static void createRetrofit(Context context){
        // The Retrofit built here is not kept. Its client argument is evaluated during the chain,
        // and that call is what assigns the static field.
        new Retrofit.Builder()
                .baseUrl(Constants.baseUrl("https://api.example/api/v1/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(createOkHttpClient(context))
                .build();
    }

    // creating Okhttp Instance
    private static OkHttpClient createOkHttpClient(Context context){

        // lenient Gson for the converter
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // creating Okhttp
        OkHttpClient client = new OkHttpClient();
        // adding the Logging Interceptor
        HttpLoggingInterceptor level = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        // keep the session token out of the logs
        level.redactHeader("token");

        //creating rest adapter
        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.baseUrl("https://api.example/api/v1/"))
                .client(client.newBuilder().addInterceptor(chain -> {
                    // Preferences are read on every request, so a token saved after the client was
                    // built is used on the next call. requireNonNull throws NullPointerException,
                    // failing the request, if getString returns null for SESSION_TOKEN or
                    // USER_TYPE.
                    SharedPreferenceHelper sharedPreferenceHelperSharedPreferenceHelper = new SharedPreferenceHelper(context);
                    // adding the Token in every request
                    Request newRequest = chain.request()
                            .newBuilder()
                            .addHeader("token", Objects.requireNonNull(sharedPreferenceHelperSharedPreferenceHelper.getString("SESSION_TOKEN")))
                            .addHeader("userType", Objects.requireNonNull(sharedPreferenceHelperSharedPreferenceHelper.getString("USER_TYPE")))
                            .addHeader("appver", JavaCommonMethod.getAppVersion())
                            .addHeader("apptype", "android")
                            .addHeader("Accept", "application/json" )
                            .build();
                    // This interceptor is added before the logging one, so the logged request
                    // already carries these headers, with the token value redacted.
                    return chain.proceed(newRequest);
                })
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(level)
                        .build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        // The returned client is the base instance, without the header interceptor, timeouts or
        // logging; those exist only on the copy made by newBuilder for the stored Retrofit.
        return client;
    }
}
