/*
 * Assembles an OkHttpClient.Builder from three Interceptors. On get(), it pulls one from each
 * provider in a fixed order (interceptor, header, network) and passes all three to
 * NetworkModule.provideOkHttpClient. The result is a builder, not a finished client, so whoever
 * receives it must call build() to obtain an OkHttpClient.
 */
package com.elsazo.kaksha.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  /**
   * All three providers share the type Provider<Interceptor>, so which interceptor fills which
   * slot depends only on argument position in the constructor and in create().
   */
  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  private final Provider<Interceptor> networkInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Providers are queried left to right, matching the parameter order of provideOkHttpClient.
    return provideOkHttpClient(module, interceptorProvider.get(), headerInterceptorProvider.get(), networkInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider, Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider, headerInterceptorProvider, networkInterceptorProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClient(NetworkModule instance,
      Interceptor interceptor, Interceptor headerInterceptor, Interceptor networkInterceptor) {
    // A null builder from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptor, headerInterceptor, networkInterceptor));
  }
}
