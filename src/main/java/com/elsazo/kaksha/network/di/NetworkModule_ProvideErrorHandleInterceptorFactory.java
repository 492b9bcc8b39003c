/*
 * Produces the error-handling Interceptor: get() fetches a Context from contextProvider and
 * forwards it, with the held NetworkModule, to the static provideErrorHandleInterceptor, which
 * delegates to the module.
 */
package com.elsazo.kaksha.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideErrorHandleInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideErrorHandleInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is looked up again on each get(), so the provider decides whether the same
    // Context is reused.
    return provideErrorHandleInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideErrorHandleInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideErrorHandleInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideErrorHandleInterceptor(NetworkModule instance, Context context) {
    // A null result from the module raises an exception here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandleInterceptor(context));
  }
}
