/*
 * Wires the app's HTTP stack for Dagger: three named interceptors go into one shared
 * OkHttpClient.Builder, and provideRetrofit adds a request-line logger to it and builds it into
 * the single Retrofit, together with a lenient Gson and the base URL from Constants. That Retrofit
 * then turns every API service interface into an implementation, so all services share one base
 * URL, converter, header handling, error handling and set of timeouts. Dagger resolves the graph
 * as base URL, Gson and interceptors first, then the client builder, then Retrofit, then the
 * services. Every binding here is @Singleton, so each is created once per component and reused
 * after that.
 */
package com.elsazo.kaksha.network.di

import android.content.Context

import com.elsazo.kaksha.auth.ui.forgotPassword.data.remote.ForgotPasswordApiService
import com.elsazo.kaksha.auth.ui.login.data.remote.LoginApiService
import com.elsazo.kaksha.auth.ui.otpVerification.data.remote.OtpVerifyApiService
import com.elsazo.kaksha.auth.ui.resetPassword.data.remote.ResetPasswordApiService
import com.elsazo.kaksha.auth.ui.signup.data.remote.SignUpApiService
import com.elsazo.kaksha.batchBuy.data.remote.BuyNowApiService
import com.elsazo.kaksha.commentSection.data.remote.CommentApiService
import com.elsazo.kaksha.dashboard.data.remote.DashboardApiService
import com.elsazo.kaksha.dashboard.ui.doubts.data.remote.DoubtFragmentApiService
import com.elsazo.kaksha.dashboard.ui.evBook.data.remote.EvBookApiService
import com.elsazo.kaksha.dashboard.ui.faq.data.remote.FAQApiService
import com.elsazo.kaksha.dashboard.ui.homePoster.data.remote.HomePosterApiService
import com.elsazo.kaksha.dashboard.ui.liveClass.data.remote.LiveClassApiService
import com.elsazo.kaksha.dashboard.ui.myorder.data.remote.OrderApiService
import com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote.PrivacyPolicyApiService
import com.elsazo.kaksha.dashboard.ui.profile.data.remote.ProfileApiService
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote.QuizDashboardApiService
import com.elsazo.kaksha.dashboard.ui.referalshare.data.remote.ReferralApiService
import com.elsazo.kaksha.dynamicLink.data.remote.DynamicLinkApiService
import com.elsazo.kaksha.evBookDetail.data.remote.EvBookDetailApiService
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote.LiveClassListApiService
import com.elsazo.kaksha.liveClassDetail.notesList.data.remote.NotesListApiService
import com.elsazo.kaksha.myBatch.data.remote.MyBatchApiService
import com.elsazo.kaksha.myEvBooks.data.remote.MyEvBooksApiService
import com.elsazo.kaksha.mytestseries.data.remote.MyTestSeriesApiService
import com.elsazo.kaksha.network.DynamicBaseUrlInterceptor
import com.elsazo.kaksha.network.networkinterceptor.ErrorHandlingInterceptor
import com.elsazo.kaksha.network.networkinterceptor.HeaderInterceptor
import com.elsazo.kaksha.network.networkinterceptor.NetworkInterceptor
import com.elsazo.kaksha.notification.data.remote.NotificationApiService
import com.elsazo.kaksha.paymentgateways.data.remote.PaymentGatewaysApiService
import com.elsazo.kaksha.players.webPlayer.data.remote.WebPlayerApiService
import com.elsazo.kaksha.quizinstruction.data.remote.QuizInstructionApiService
import com.elsazo.kaksha.quizquesans.data.remote.QuesAnsApiService
import com.elsazo.kaksha.serieslist.data.remote.SeriesListingApiService
import com.elsazo.kaksha.viewquizresult.data.remote.ViewQuizResultApiService
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no state of its own; each provider is a plain function of its parameters, and Dagger
 * decides when to call it.
 */
@Module
class NetworkModule {

    /**
     * Everything that injects DynamicBaseUrlInterceptor in the component shares this one instance.
     */
    @Provides
    @Singleton
    fun provideInterceptor(): DynamicBaseUrlInterceptor {
        return DynamicBaseUrlInterceptor()
    }

    @Provides
    @Named("HeadersInterceptor")
    @Singleton
    fun provideCommonHeaders(
        @ApplicationContext context: Context
    ): Interceptor {
        return HeaderInterceptor(context)
    }

    /**
     * provideOkHttpClient adds this interceptor after the header interceptor, so the requests it
     * handles already carry the common headers.
     */
    @Provides
    @Named("ErrorCodeHandlerInterceptor")
    @Singleton
    fun provideErrorHandleInterceptor(
        @ApplicationContext context: Context
    ): Interceptor {
        return ErrorHandlingInterceptor(context)
    }

    /**
     * Although it is named NetworkInterceptor, it is registered with addInterceptor, not
     * addNetworkInterceptor. OkHttp therefore treats it as an application interceptor that runs
     * once per call, even across redirects and retries.
     */
    @Provides
    @Named("NetworkInterceptor")
    @Singleton
    fun provideNetworkInterceptor(@ApplicationContext context: Context): Interceptor {
        return NetworkInterceptor(context)
    }

    /**
     * Returns the builder rather than a built client so that provideRetrofit can append its logger
     * before building. The builder is one shared mutable object, so anything added to it later
     * also applies to every client built from it afterwards.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @Named("ErrorCodeHandlerInterceptor") interceptor: Interceptor,
        @Named("HeadersInterceptor") headerInterceptor: Interceptor,
        @Named("NetworkInterceptor") networkInterceptor: Interceptor
    ): OkHttpClient.Builder {
        // OkHttp runs application interceptors in the order they are added. A request passes the
        // header, error-handling and network interceptors in that order, then the logger from
        // provideRetrofit, and the response comes back through them in reverse. Reordering the
        // calls changes what each interceptor sees.
        return OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .addInterceptor(interceptor)
            .addInterceptor(networkInterceptor)
            .connectTimeout(
                60,
                TimeUnit.SECONDS
            ) // Set connection timeout (how long to wait for the connection to establish)
            .writeTimeout(
                60,
                TimeUnit.SECONDS
            ) // Set write timeout (how long to wait for the request body to be written)
            .readTimeout(
                60,
                TimeUnit.SECONDS
            ) // Set read timeout (how long to wait for the response to be received)
            .retryOnConnectionFailure(true) // Automatically retry the request if connection fails

    }

    /**
     * setLenient lets Gson accept JSON that strict parsing rejects, such as unquoted names or
     * single-quoted strings. The same instance backs the Retrofit converter, so this applies to
     * every response body.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .create()
    }

    /**
     * The base URL is the unqualified String binding from provideBaseUrl. Retrofit rejects a base
     * URL whose path does not end in a slash and resolves service paths against it. For example, a
     * base ending in v1/ and the path login give v1/login, while /login would drop v1/ and resolve
     * from the host.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        baseUrl: String,
        gson: Gson,
        httpClientBuilder: OkHttpClient.Builder
    ): Retrofit {
        // Request bodies and headers carry passwords and tokens, so only request lines are logged
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        val retrofitBuilder = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
        // Add logging interceptor only if not already added
        if (loggingInterceptor !in httpClientBuilder.interceptors()) {
            // This adds the logger to the shared singleton builder, so it stays there and runs
            // after the three interceptors added in provideOkHttpClient.
            httpClientBuilder.addInterceptor(loggingInterceptor)
        }
        // build() copies the builder's current interceptors and timeouts into the client, so later
        // changes to the builder do not reach this Retrofit.
        retrofitBuilder.client(httpClientBuilder.build())
        return retrofitBuilder.build()
    }

    /**
     * Retrofit.create returns a proxy that turns each annotated interface method into an HTTP call
     * on the shared client. Methods are checked when first used, so a malformed service method
     * fails at call time rather than here.
     */
    @Provides
    @Singleton
    fun createProfileApiService(retrofit: Retrofit): ProfileApiService {
        return retrofit.create(ProfileApiService::class.java)
    }

    @Provides
    @Singleton
    fun createSignUpService(retrofit: Retrofit): SignUpApiService {
        return retrofit.create(SignUpApiService::class.java)
    }

    @Provides
    @Singleton
    fun createOtpVerifyService(retrofit: Retrofit): OtpVerifyApiService {
        return retrofit.create(OtpVerifyApiService::class.java)
    }

    @Provides
    @Singleton
    fun createLoginService(retrofit: Retrofit): LoginApiService {
        return retrofit.create(LoginApiService::class.java)
    }

    /**
     * Dagger matches providers on return type, not on function name, so this binds
     * HomePosterApiService. The same holds for createBatchCatService binding LiveClassApiService
     * and createPlayerCommentListService binding WebPlayerApiService.
     */
    @Provides
    @Singleton
    fun createHomeCatService(retrofit: Retrofit): HomePosterApiService {
        return retrofit.create(HomePosterApiService::class.java)
    }

    @Provides
    @Singleton
    fun createDoubtCatService(retrofit: Retrofit): DoubtFragmentApiService {
        return retrofit.create(DoubtFragmentApiService::class.java)
    }

    @Provides
    @Singleton
    fun createHomeCommentService(retrofit: Retrofit): CommentApiService {
        return retrofit.create(CommentApiService::class.java)
    }

    @Provides
    @Singleton
    fun createBatchCatService(retrofit: Retrofit): LiveClassApiService {
        return retrofit.create(LiveClassApiService::class.java)
    }

    @Provides
    @Singleton
    fun createMyBatchService(retrofit: Retrofit): MyBatchApiService {
        return retrofit.create(MyBatchApiService::class.java)
    }

    @Provides
    @Singleton
    fun createLiveClassListService(retrofit: Retrofit): LiveClassListApiService {
        return retrofit.create(LiveClassListApiService::class.java)
    }

    @Provides
    @Singleton
    fun createNotesListService(retrofit: Retrofit): NotesListApiService {
        return retrofit.create(NotesListApiService::class.java)
    }

    @Provides
    @Singleton
    fun createPlayerCommentListService(retrofit: Retrofit): WebPlayerApiService {
        return retrofit.create(WebPlayerApiService::class.java)
    }

    @Provides
    @Singleton
    fun createBuyCourseDetailService(retrofit: Retrofit): BuyNowApiService {
        return retrofit.create(BuyNowApiService::class.java)
    }

    @Provides
    @Singleton
    fun createForgotPasswordService(retrofit: Retrofit): ForgotPasswordApiService {
        return retrofit.create(ForgotPasswordApiService::class.java)
    }

    @Provides
    @Singleton
    fun createResetPasswordService(retrofit: Retrofit): ResetPasswordApiService {
        return retrofit.create(ResetPasswordApiService::class.java)
    }

    @Provides
    @Singleton
    fun createOrderApiService(retrofit: Retrofit): OrderApiService {
        return retrofit.create(OrderApiService::class.java)
    }

    @Provides
    @Singleton
    fun createFAQApiService(retrofit: Retrofit): FAQApiService {
        return retrofit.create(FAQApiService::class.java)
    }

    @Provides
    @Singleton
    fun createPrivacyPolicyApiService(retrofit: Retrofit): PrivacyPolicyApiService {
        return retrofit.create(PrivacyPolicyApiService::class.java)
    }

    @Provides
    @Singleton
    fun createReferralApiService(retrofit: Retrofit): ReferralApiService {
        return retrofit.create(ReferralApiService::class.java)
    }

    @Provides
    @Singleton
    fun createQuizDashboardApiService(retrofit: Retrofit): QuizDashboardApiService {
        return retrofit.create(QuizDashboardApiService::class.java)
    }

    @Provides
    @Singleton
    fun createSeriesListingApiService(retrofit: Retrofit): SeriesListingApiService {
        return retrofit.create(SeriesListingApiService::class.java)
    }

    @Provides
    @Singleton
    fun createQuizInstructionApiService(retrofit: Retrofit): QuizInstructionApiService {
        return retrofit.create(QuizInstructionApiService::class.java)
    }

    @Provides
    @Singleton
    fun createViewQuizResultApiService(retrofit: Retrofit): ViewQuizResultApiService {
        return retrofit.create(ViewQuizResultApiService::class.java)
    }

    @Provides
    @Singleton
    fun createQuesAnsApiService(retrofit: Retrofit): QuesAnsApiService {
        return retrofit.create(QuesAnsApiService::class.java)
    }

    @Provides
    @Singleton
    fun createNotificationApiService(retrofit: Retrofit): NotificationApiService {
        return retrofit.create(NotificationApiService::class.java)
    }

    @Provides
    @Singleton
    fun createMyTestSeriesApiService(retrofit: Retrofit): MyTestSeriesApiService {
        return retrofit.create(MyTestSeriesApiService::class.java)
    }

    /**
     * Payment calls go through the same client as every other service, with the same interceptors,
     * 60-second timeouts and retry setting.
     */
    @Provides
    @Singleton
    fun createPaymentGatewaysApiService(retrofit: Retrofit): PaymentGatewaysApiService {
        return retrofit.create(PaymentGatewaysApiService::class.java)
    }

    @Provides
    @Singleton
    fun createDashboardApiService(retrofit: Retrofit): DashboardApiService {
        return retrofit.create(DashboardApiService::class.java)
    }


    @Provides
    @Singleton
    fun createEvBatchCatService(retrofit: Retrofit): EvBookApiService {
        return retrofit.create(EvBookApiService::class.java)
    }

    @Provides
    @Singleton
    fun createMyEvBatchService(retrofit: Retrofit): MyEvBooksApiService {
        return retrofit.create(MyEvBooksApiService::class.java)
    }

    @Provides
    @Singleton
    fun createEvBookDetailService(retrofit: Retrofit): EvBookDetailApiService {
        return retrofit.create(EvBookDetailApiService::class.java)
    }



    /**
     * Dynamic link lookups use the same base URL as all other services; a different host would
     * need its own Retrofit.
     */
    @Provides
    @Singleton
    fun createDynamicLinkDetailService(retrofit: Retrofit): DynamicLinkApiService {
        return retrofit.create(DynamicLinkApiService::class.java)
    }

    /**
     * Constants.BASE_URL checks the kaksha.api.base system property each time it is read. This
     * binding and Retrofit are singletons, though, so the property must be set before Retrofit is
     * first created, and its value must end in a slash. This is the only unqualified String
     * binding in the module, so any plain String injected from the component receives this URL.
     */
    @Provides
    @Singleton
    fun provideBaseUrl(): String {
        return Constants.BASE_URL
    }
}
