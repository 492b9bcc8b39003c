/*
 * Hands out the network Interceptor made by NetworkModule.provideNetworkInterceptor, feeding it a
 * Context from the injected provider each time get() is called.
 */
package com.elsazo.kaksha.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideNetworkInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Both arguments are stored as given; nothing is resolved until get() runs.
   */
  public NetworkModule_ProvideNetworkInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideNetworkInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideNetworkInterceptor(NetworkModule instance, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws instead of returning a
    // null Interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptor(context));
  }
}
