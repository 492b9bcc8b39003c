/*
 * Produces the LoginApiService by calling createLoginService on the held NetworkModule with the
 * Retrofit the provider returns. The constructor only records the two inputs. Each get() fetches
 * Retrofit again and delegates to the static helper, so this factory keeps no service of its own.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.auth.ui.login.data.remote.LoginApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateLoginServiceFactory implements Factory<LoginApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateLoginServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApiService get() {
    return createLoginService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateLoginServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateLoginServiceFactory(module, retrofitProvider);
  }

  public static LoginApiService createLoginService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so the login service handed out
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.createLoginService(retrofit));
  }
}
