/*
 * Supplies QuizInstructionApiService to Dagger. get() pulls a Retrofit from the provider on each
 * call and passes it to createQuizInstructionApiService on the stored NetworkModule through the
 * static helper. create() only stores the two inputs.
 */
package com.elsazo.kaksha.network.di;

import com.elsazo.kaksha.quizinstruction.data.remote.QuizInstructionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_CreateQuizInstructionApiServiceFactory implements Factory<QuizInstructionApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_CreateQuizInstructionApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuizInstructionApiService get() {
    return createQuizInstructionApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_CreateQuizInstructionApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_CreateQuizInstructionApiServiceFactory(module, retrofitProvider);
  }

  public static QuizInstructionApiService createQuizInstructionApiService(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null onward.
    return Preconditions.checkNotNullFromProvides(instance.createQuizInstructionApiService(retrofit));
  }
}
