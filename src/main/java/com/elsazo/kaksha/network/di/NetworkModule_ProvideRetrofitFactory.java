/*
 * Builds the Retrofit instance from a base URL string, a Gson and an OkHttpClient.Builder. get()
 * takes each of these from its own provider and passes them to NetworkModule.provideRetrofit. The
 * static provideRetrofit method runs the same delegation for callers that already hold the three
 * values.
 */
package com.elsazo.kaksha.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The base URL arrives as a plain String and is passed through unchanged as the BASE_URL
   * argument.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // A new OkHttpClient.Builder may arrive on every call, depending on how its provider is
    // scoped.
    return provideRetrofit(module, baseUrlProvider.get(), gsonProvider.get(), httpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<String> baseUrlProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, baseUrlProvider, gsonProvider, httpClientBuilderProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, String BASE_URL, Gson gson,
      OkHttpClient.Builder httpClientBuilder) {
    // If the module returns null, checkNotNullFromProvides throws rather than handing back a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(BASE_URL, gson, httpClientBuilder));
  }
}
