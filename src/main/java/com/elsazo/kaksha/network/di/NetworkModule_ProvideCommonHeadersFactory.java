/*
 * Builds the common-headers Interceptor by handing a Context from its provider to
 * NetworkModule.provideCommonHeaders; get() and the static provideCommonHeaders method share this
 * path, and the static one takes the Context directly.
 */
package com.elsazo.kaksha.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideCommonHeadersFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCommonHeadersFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideCommonHeaders(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCommonHeadersFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCommonHeadersFactory(module, contextProvider);
  }

  public static Interceptor provideCommonHeaders(NetworkModule instance, Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // Interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonHeaders(context));
  }
}
