/*
 * Assembles the app's dependency graph with Dagger and Hilt. A root component lazily builds one
 * shared copy each of the network stack (base URL, Gson, three OkHttp interceptors, an
 * OkHttpClient.Builder, Retrofit) and of every feature's API service and repository. Child
 * components for retained-activity, activity, fragment, view, view-with-fragment, view model and
 * service scopes hang off it. Callers start at builder(), then reach each scope by asking its
 * parent for a builder, passing the Android object and calling build(). ViewModelCImpl creates
 * view models on demand, each from a repository fetched from the root, which on first use pulls in
 * its service, Retrofit and the HTTP stack.
 */
package com.elsazo.kaksha.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elsazo.kaksha.auth.MainActivity;
import com.elsazo.kaksha.auth.ui.forgotPassword.ForgotPasswordFragment;
import com.elsazo.kaksha.auth.ui.forgotPassword.ForgotPasswordViewModel;
import com.elsazo.kaksha.auth.ui.forgotPassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.auth.ui.forgotPassword.data.remote.ForgotPasswordApiService;
import com.elsazo.kaksha.auth.ui.forgotPassword.data.remote.ForgotPasswordRepo;
import com.elsazo.kaksha.auth.ui.login.LoginFragment;
import com.elsazo.kaksha.auth.ui.login.LoginViewModel;
import com.elsazo.kaksha.auth.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.auth.ui.login.data.remote.LoginApiService;
import com.elsazo.kaksha.auth.ui.login.data.remote.LoginRepo;
import com.elsazo.kaksha.auth.ui.otpVerification.OtpVerify;
import com.elsazo.kaksha.auth.ui.otpVerification.OtpVerifyViewModel;
import com.elsazo.kaksha.auth.ui.otpVerification.OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.auth.ui.otpVerification.data.remote.OtpVerifyApiService;
import com.elsazo.kaksha.auth.ui.otpVerification.data.remote.OtpVerifyRepo;
import com.elsazo.kaksha.auth.ui.resetPassword.ResetPassword;
import com.elsazo.kaksha.auth.ui.resetPassword.ResetPasswordModel;
import com.elsazo.kaksha.auth.ui.resetPassword.ResetPasswordModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.auth.ui.resetPassword.data.remote.ResetPasswordApiService;
import com.elsazo.kaksha.auth.ui.resetPassword.data.remote.ResetPasswordRepo;
import com.elsazo.kaksha.auth.ui.signup.SignUpFragment;
import com.elsazo.kaksha.auth.ui.signup.SignUpViewModel;
import com.elsazo.kaksha.auth.ui.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.auth.ui.signup.data.remote.SignUpApiService;
import com.elsazo.kaksha.auth.ui.signup.data.remote.SignupRepo;
import com.elsazo.kaksha.batchBuy.BuyNow;
import com.elsazo.kaksha.batchBuy.BuyNowViewModel;
import com.elsazo.kaksha.batchBuy.BuyNowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.batchBuy.data.remote.BuyNowApiService;
import com.elsazo.kaksha.batchBuy.data.remote.BuyNowRepo;
import com.elsazo.kaksha.batchBuy.evBookBuy.EvBookPurchase;
import com.elsazo.kaksha.commentSection.CommentViewModel;
import com.elsazo.kaksha.commentSection.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.commentSection.CommunityComment;
import com.elsazo.kaksha.commentSection.DoubtsComments;
import com.elsazo.kaksha.commentSection.HomeComment;
import com.elsazo.kaksha.commentSection.data.remote.CommentApiService;
import com.elsazo.kaksha.commentSection.data.remote.CommentRepo;
import com.elsazo.kaksha.dashboard.DashboardActivity;
import com.elsazo.kaksha.dashboard.data.remote.DashboardApiService;
import com.elsazo.kaksha.dashboard.data.remote.DashboardRepo;
import com.elsazo.kaksha.dashboard.data.viewmodel.DashboardViewModel;
import com.elsazo.kaksha.dashboard.data.viewmodel.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel;
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtsFragment;
import com.elsazo.kaksha.dashboard.ui.doubts.allDoubt.AllDoubtFrag;
import com.elsazo.kaksha.dashboard.ui.doubts.askDoubt.AskDoubtFrag;
import com.elsazo.kaksha.dashboard.ui.doubts.data.remote.DoubtFragmentApiService;
import com.elsazo.kaksha.dashboard.ui.doubts.data.remote.DoubtFragmentRepo;
import com.elsazo.kaksha.dashboard.ui.doubts.myDoubt.MyDoubtFrag;
import com.elsazo.kaksha.dashboard.ui.evBook.EvBook;
import com.elsazo.kaksha.dashboard.ui.evBook.EvBookViewModel;
import com.elsazo.kaksha.dashboard.ui.evBook.EvBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.evBook.data.remote.EvBookApiService;
import com.elsazo.kaksha.dashboard.ui.evBook.data.remote.EvBookRepo;
import com.elsazo.kaksha.dashboard.ui.faq.FAQFrag;
import com.elsazo.kaksha.dashboard.ui.faq.data.remote.FAQApiService;
import com.elsazo.kaksha.dashboard.ui.faq.data.remote.FAQRepo;
import com.elsazo.kaksha.dashboard.ui.faq.viewmodel.FAQViewModel;
import com.elsazo.kaksha.dashboard.ui.faq.viewmodel.FAQViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterFragment;
import com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterViewModel;
import com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.homePoster.data.remote.HomePosterApiService;
import com.elsazo.kaksha.dashboard.ui.homePoster.data.remote.HomePosterRepo;
import com.elsazo.kaksha.dashboard.ui.liveClass.LiveClassFrag;
import com.elsazo.kaksha.dashboard.ui.liveClass.LiveClassViewModel;
import com.elsazo.kaksha.dashboard.ui.liveClass.LiveClassViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.liveClass.data.remote.LiveClassApiService;
import com.elsazo.kaksha.dashboard.ui.liveClass.data.remote.LiveClassRepo;
import com.elsazo.kaksha.dashboard.ui.myorder.MyOrderFrag;
import com.elsazo.kaksha.dashboard.ui.myorder.data.remote.OrderApiService;
import com.elsazo.kaksha.dashboard.ui.myorder.data.remote.OrderRepo;
import com.elsazo.kaksha.dashboard.ui.myorder.viewmodel.MyOrderViewModel;
import com.elsazo.kaksha.dashboard.ui.myorder.viewmodel.MyOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.privacypolicy.PrivacyPolicyFrag;
import com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote.PrivacyPolicyApiService;
import com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote.PrivacyPolicyRepo;
import com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel.PrivacyPolicyViewModel;
import com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel.PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.profile.ProfileFrag;
import com.elsazo.kaksha.dashboard.ui.profile.ProfileViewModel;
import com.elsazo.kaksha.dashboard.ui.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.profile.data.remote.ProfileApiService;
import com.elsazo.kaksha.dashboard.ui.profile.data.remote.ProfileRepo;
import com.elsazo.kaksha.dashboard.ui.quizdashboard.QuizDashboardFrag;
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote.QuizDashboardApiService;
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote.QuizDashboardRepo;
import com.elsazo.kaksha.dashboard.ui.quizdashboard.viewmodel.QuizDashboardViewModel;
import com.elsazo.kaksha.dashboard.ui.quizdashboard.viewmodel.QuizDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dashboard.ui.referalshare.ReferralShareFrag;
import com.elsazo.kaksha.dashboard.ui.referalshare.data.remote.ReferralApiService;
import com.elsazo.kaksha.dashboard.ui.referalshare.data.remote.ReferralRepo;
import com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel.ReferralViewModel;
import com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel.ReferralViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dynamicLink.DoubtDetail;
import com.elsazo.kaksha.dynamicLink.DynamicLinkViewModel;
import com.elsazo.kaksha.dynamicLink.DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.dynamicLink.HomePosterDetail;
import com.elsazo.kaksha.dynamicLink.data.remote.DynamicLinkApiService;
import com.elsazo.kaksha.dynamicLink.data.remote.DynamicLinkRepo;
import com.elsazo.kaksha.evBookDetail.EvBookDetail;
import com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel;
import com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.evBookDetail.data.remote.EvBookDetailApiService;
import com.elsazo.kaksha.evBookDetail.data.remote.EvBookDetailRepo;
import com.elsazo.kaksha.evBookDetail.evLecture.EvBookLectures;
import com.elsazo.kaksha.evBookDetail.evNotes.EvBookNotes;
import com.elsazo.kaksha.evBookDetail.evTopics.EvBookTopics;
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail;
import com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListFrag;
import com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListViewModel;
import com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote.LiveClassListApiService;
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote.LiveClassListRepo;
import com.elsazo.kaksha.liveClassDetail.notesList.NotesFragment;
import com.elsazo.kaksha.liveClassDetail.notesList.NotesViewModel;
import com.elsazo.kaksha.liveClassDetail.notesList.NotesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.liveClassDetail.notesList.data.remote.NotesListApiService;
import com.elsazo.kaksha.liveClassDetail.notesList.data.remote.NotesListRepo;
import com.elsazo.kaksha.myBatch.MyBatch;
import com.elsazo.kaksha.myBatch.MyBatchViewModel;
import com.elsazo.kaksha.myBatch.MyBatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.myBatch.data.remote.MyBatchApiService;
import com.elsazo.kaksha.myBatch.data.remote.MyBatchRepo;
import com.elsazo.kaksha.myEvBooks.MyEvBooks;
import com.elsazo.kaksha.myEvBooks.MyEvBooksViewModel;
import com.elsazo.kaksha.myEvBooks.MyEvBooksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.myEvBooks.data.remote.MyEvBooksApiService;
import com.elsazo.kaksha.myEvBooks.data.remote.MyEvBooksRepo;
import com.elsazo.kaksha.mytestseries.MyTestSeries;
import com.elsazo.kaksha.mytestseries.data.remote.MyTestSeriesApiService;
import com.elsazo.kaksha.mytestseries.data.remote.MyTestSeriesRepo;
import com.elsazo.kaksha.mytestseries.viewmodel.MyTestSeriesViewModel;
import com.elsazo.kaksha.mytestseries.viewmodel.MyTestSeriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.network.di.NetworkModule;
import com.elsazo.kaksha.network.di.NetworkModule_CreateBatchCatServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateBuyCourseDetailServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateDashboardApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateDoubtCatServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateDynamicLinkDetailServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateEvBatchCatServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateEvBookDetailServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateFAQApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateForgotPasswordServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateHomeCatServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateHomeCommentServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateLiveClassListServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateLoginServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateMyBatchServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateMyEvBatchServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateMyTestSeriesApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateNotesListServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateNotificationApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateOrderApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateOtpVerifyServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreatePaymentGatewaysApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreatePlayerCommentListServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreatePrivacyPolicyApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateProfileApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateQuesAnsApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateQuizDashboardApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateQuizInstructionApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateReferralApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateResetPasswordServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateSeriesListingApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateSignUpServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_CreateViewQuizResultApiServiceFactory;
import com.elsazo.kaksha.network.di.NetworkModule_ProvideBaseUrlFactory;
import com.elsazo.kaksha.network.di.NetworkModule_ProvideCommonHeadersFactory;
import com.elsazo.kaksha.network.di.NetworkModule_ProvideErrorHandleInterceptorFactory;
import com.elsazo.kaksha.network.di.NetworkModule_ProvideGsonFactory;
import com.elsazo.kaksha.network.di.NetworkModule_ProvideNetworkInterceptorFactory;
import com.elsazo.kaksha.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.elsazo.kaksha.network.di.NetworkModule_ProvideRetrofitFactory;
import com.elsazo.kaksha.notification.NotificationActivity;
import com.elsazo.kaksha.notification.data.remote.NotificationApiService;
import com.elsazo.kaksha.notification.data.remote.NotificationRepo;
import com.elsazo.kaksha.notification.viewmodel.NotificationViewModel;
import com.elsazo.kaksha.notification.viewmodel.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.paymentgateways.PayUmoneyNew;
import com.elsazo.kaksha.paymentgateways.RazorPayActivity;
import com.elsazo.kaksha.paymentgateways.data.remote.PaymentGatewaysApiService;
import com.elsazo.kaksha.paymentgateways.data.remote.PaymentGatewaysRepo;
import com.elsazo.kaksha.paymentgateways.viewmodel.PaymentGatewaysViewModel;
import com.elsazo.kaksha.paymentgateways.viewmodel.PaymentGatewaysViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.players.webPlayer.WebPlayer;
import com.elsazo.kaksha.players.webPlayer.WebPlayerViewModel;
import com.elsazo.kaksha.players.webPlayer.WebPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.players.webPlayer.data.remote.WebPlayerApiService;
import com.elsazo.kaksha.players.webPlayer.data.remote.WebPlayerRepo;
import com.elsazo.kaksha.quizinstruction.QuizInstructionActivity;
import com.elsazo.kaksha.quizinstruction.data.remote.QuizInstructionApiService;
import com.elsazo.kaksha.quizinstruction.data.remote.QuizInstructionRepo;
import com.elsazo.kaksha.quizinstruction.viewmodel.QuizInstructionViewModel;
import com.elsazo.kaksha.quizinstruction.viewmodel.QuizInstructionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.quizquesans.QuesAnsActivity;
import com.elsazo.kaksha.quizquesans.QuesAnsPerSectionFragment;
import com.elsazo.kaksha.quizquesans.data.remote.QuesAnsApiService;
import com.elsazo.kaksha.quizquesans.data.remote.QuesAnsRepo;
import com.elsazo.kaksha.quizquesans.viewmodel.QuesAnsViewModel;
import com.elsazo.kaksha.quizquesans.viewmodel.QuesAnsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.serieslist.SeriesListingActivity;
import com.elsazo.kaksha.serieslist.data.remote.SeriesListRepo;
import com.elsazo.kaksha.serieslist.data.remote.SeriesListingApiService;
import com.elsazo.kaksha.serieslist.viewmodel.SeriesListViewModel;
import com.elsazo.kaksha.serieslist.viewmodel.SeriesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.elsazo.kaksha.viewquizresult.ViewQuizResult;
import com.elsazo.kaksha.viewquizresult.data.remote.ViewQuizResultApiService;
import com.elsazo.kaksha.viewquizresult.data.remote.ViewQuizResultRepo;
import com.elsazo.kaksha.viewquizresult.viewmodel.ViewQuizResultViewModel;
import com.elsazo.kaksha.viewquizresult.viewmodel.ViewQuizResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The outer class holds no state and only exposes builder(); every component and builder is a
 * nested static class that receives its ancestors through its constructor. The suppressed warnings
 * cover the unchecked (T) casts inside each SwitchingProvider and the raw Provider casts used when
 * filling the view model map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMyApp_HiltComponents_SingletonC {
  // Private and empty so the class is never instantiated; builder() is the only way in.
  private DaggerMyApp_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call, so two calls can produce two independent root
  // components, each with its own singleton caches.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two modules the root component needs before build(). Setters return this so calls
  // chain, and a module may be set more than once, with the last value winning.
  public static final class Builder {
    /**
     * Required, because it supplies the application Context that the three interceptor factories
     * receive; build() fails if it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: it stays null unless networkModule() is called, and in that case build()
     * substitutes a default instance.
     */
    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is discarded, but passing null still throws a NullPointerException from
      // checkNotNull, so this call does not accept null as a placeholder.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing context shows up at the
     * setter call rather than later inside an interceptor factory.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Lets a caller supply its own NetworkModule instance, such as a subclass that overrides
     * provider methods; null is rejected just like the context module.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Produces the root component. Each call creates a new SingletonCImpl, so calling build()
     * twice gives two unrelated graphs, each with its own Retrofit and repositories.
     */
    public MyApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called, because nothing here can create a context module by itself.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default module is stored back in the builder field, so a second build() on the same
      // builder reuses that NetworkModule instance rather than creating another.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Hands both modules to the constructor, which stores them and wires every singleton
      // provider without calling any of them, so nothing beyond the provider objects is allocated
      // yet.
      return new SingletonCImpl(applicationContextModule, networkModule);
    }
  }

  // Creates the component that outlives configuration changes of one activity; it needs only the
  // root, because the retained scope takes no Android object as input.
  private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      // Each build() makes a new ActivityRetainedCImpl with its own lifecycle cache; sharing
      // across activities happens only if the caller keeps and reuses the returned component.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builds the per-service component. service() must be called before build(), and the root
  // reference is fixed at construction by SingletonCImpl.serviceComponentBuilder().
  private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called; a null service was already
      // rejected in the setter, so the only failing path here is a skipped call.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builds the component for a view created inside a fragment; it carries all four ancestors so
  // the resulting component can reach the root, retained, activity and fragment scopes.
  private static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException when view() was skipped; the four ancestors come from the
      // FragmentCImpl that created this builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Same shape as the fragment-view builder but for a view attached directly to an activity, so it
  // holds three ancestors and no fragment.
  private static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds one ViewModelCImpl per view model request. ActivityCImpl returns a new instance of this
  // builder each time it is asked, so no builder state carries over between requests.
  private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle passed in by the view model factory; a null handle throws a
      // NullPointerException here.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewModelC build() {
      // The handle is mandatory: skipping savedStateHandle() makes build() throw
      // IllegalStateException before any view model providers are created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Created by ActivityCImpl.fragmentComponentBuilder(). The fragment must be supplied before
  // build(), and the resulting component shares the activity's ancestors.
  private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Created by ActivityRetainedCImpl.activityComponentBuilder(), so every activity component built
  // from one retained component shares that component's lifecycle provider.
  private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Holds only its ancestors. The view parameter is passed in but not kept, and this component
  // adds no bindings of its own.
  private static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the constructor executes; the same pattern appears in every component below.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-scoped component. It exposes the view model factory by delegating to its activity and
  // can create components for views inside the fragment.
  private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Passed to ViewWithFragmentCBuilder so that views inside this fragment see this exact
     * fragment component as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates, so a fragment's view models are created through the same key set and the same
     * retained component as the view models of its hosting activity, not through a fragment-level
     * copy.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call; each view component it builds captures this fragment
     * component and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each inject method in this class overrides an abstract member of FragmentC and performs no
     * member injection, so calling it leaves the fragment unchanged; view models still reach
     * fragments through the factory from getHiltInternalFactoryFactory.
     */
    @Override
    public void injectAllDoubtFrag(AllDoubtFrag allDoubtFrag) {
    }

    @Override
    public void injectAskDoubtFrag(AskDoubtFrag askDoubtFrag) {
    }

    @Override
    public void injectDoubtsFragment(DoubtsFragment doubtsFragment) {
    }

    @Override
    public void injectEvBook(EvBook evBook) {
    }

    @Override
    public void injectEvBookLectures(EvBookLectures evBookLectures) {
    }

    @Override
    public void injectEvBookNotes(EvBookNotes evBookNotes) {
    }

    @Override
    public void injectEvBookTopics(EvBookTopics evBookTopics) {
    }

    @Override
    public void injectFAQFrag(FAQFrag faqFrag) {
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectHomePosterFragment(HomePosterFragment homePosterFragment) {
    }

    @Override
    public void injectLiveClassFrag(LiveClassFrag liveClassFrag) {
    }

    @Override
    public void injectLiveClassListFrag(LiveClassListFrag liveClassListFrag) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMyDoubtFrag(MyDoubtFrag myDoubtFrag) {
    }

    @Override
    public void injectMyOrderFrag(MyOrderFrag myOrderFrag) {
    }

    @Override
    public void injectNotesFragment(NotesFragment notesFragment) {
    }

    @Override
    public void injectOtpVerify(OtpVerify otpVerify) {
    }

    @Override
    public void injectPrivacyPolicyFrag(PrivacyPolicyFrag privacyPolicyFrag) {
    }

    @Override
    public void injectProfileFrag(ProfileFrag profileFrag) {
    }

    @Override
    public void injectQuesAnsPerSectionFragment(
        QuesAnsPerSectionFragment quesAnsPerSectionFragment) {
    }

    @Override
    public void injectQuizDashboardFrag(QuizDashboardFrag quizDashboardFrag) {
    }

    @Override
    public void injectReferralShareFrag(ReferralShareFrag referralShareFrag) {
    }

    @Override
    public void injectResetPassword(ResetPassword resetPassword) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }
  }

  // Activity-level view component. Like the other leaf components it stores only its ancestors and
  // provides nothing beyond them.
  private static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-scoped component: the hub that hands out fragment and view builders and the view
  // model factory for one activity.
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into FragmentCBuilder and ViewCBuilder so that child components link back to this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the set of known view model keys with a new ViewModelCBuilder bound to this
      // activity's retained component. Each call creates a new factory object and a new builder,
      // so nothing from a previous call is reused.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the 32 view model types this graph can construct. They appear in the same order as
      // the keys of getHiltViewModelMap, sorted by simple class name. Adding a view model means
      // adding it here, as a map entry, and as a SwitchingProvider case. ImmutableSet.of drops
      // duplicates, so a repeated key would silently shrink the set.
      return ImmutableSet.<String>of(BuyNowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DoubtFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DynamicLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EvBookDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EvBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FAQViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomePosterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveClassListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveClassViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyBatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyEvBooksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyTestSeriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtpVerifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentGatewaysViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacyPolicyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuesAnsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), QuizInstructionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReferralViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordModel_HiltModules_KeyModule_ProvideFactory.provide(), SeriesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ViewQuizResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Another fresh builder, separate from the one wrapped inside the factory, but bound to the
     * same root and retained components.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call makes a new builder tied to this activity, so every fragment gets its own
     * FragmentCImpl.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Builds components for views hosted directly in the activity; views hosted in a fragment go
     * through FragmentCImpl.viewWithFragmentComponentBuilder instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Like the fragment methods, each activity inject method here is an override with an empty
     * body, so it leaves the activity's fields untouched.
     */
    @Override
    public void injectBuyNow(BuyNow buyNow) {
    }

    @Override
    public void injectCommunityComment(CommunityComment communityComment) {
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
    }

    @Override
    public void injectDoubtDetail(DoubtDetail doubtDetail) {
    }

    @Override
    public void injectDoubtsComments(DoubtsComments doubtsComments) {
    }

    @Override
    public void injectEvBookDetail(EvBookDetail evBookDetail) {
    }

    @Override
    public void injectEvBookPurchase(EvBookPurchase evBookPurchase) {
    }

    @Override
    public void injectHomeComment(HomeComment homeComment) {
    }

    @Override
    public void injectHomePosterDetail(HomePosterDetail homePosterDetail) {
    }

    @Override
    public void injectLiveClassDetail(LiveClassDetail liveClassDetail) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMyBatch(MyBatch myBatch) {
    }

    @Override
    public void injectMyEvBooks(MyEvBooks myEvBooks) {
    }

    @Override
    public void injectMyTestSeries(MyTestSeries myTestSeries) {
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
    }

    @Override
    public void injectPayUmoneyNew(PayUmoneyNew payUmoneyNew) {
    }

    @Override
    public void injectQuesAnsActivity(QuesAnsActivity quesAnsActivity) {
    }

    @Override
    public void injectQuizInstructionActivity(QuizInstructionActivity quizInstructionActivity) {
    }

    @Override
    public void injectRazorPayActivity(RazorPayActivity razorPayActivity) {
    }

    @Override
    public void injectSeriesListingActivity(SeriesListingActivity seriesListingActivity) {
    }

    @Override
    public void injectViewQuizResult(ViewQuizResult viewQuizResult) {
    }

    @Override
    public void injectWebPlayer(WebPlayer webPlayer) {
    }
  }

  // Component created once per view model request. It owns one SwitchingProvider per view model
  // type and exposes them as a map keyed by class name. None of those providers is wrapped in
  // DoubleCheck, so every get() builds a new view model, while the repository it receives is the
  // root's single cached instance.
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set by its initializer before the constructor runs, which is why initialize() can pass it
     * into each SwitchingProvider below.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of these 32 fields is filled in initialize() and read only by getHiltViewModelMap();
     * the id given to its SwitchingProvider decides which constructor it calls.
     */
    private Provider<BuyNowViewModel> buyNowViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DoubtFragmentViewModel> doubtFragmentViewModelProvider;

    private Provider<DynamicLinkViewModel> dynamicLinkViewModelProvider;

    private Provider<EvBookDetailViewModel> evBookDetailViewModelProvider;

    private Provider<EvBookViewModel> evBookViewModelProvider;

    private Provider<FAQViewModel> fAQViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<HomePosterViewModel> homePosterViewModelProvider;

    private Provider<LiveClassListViewModel> liveClassListViewModelProvider;

    private Provider<LiveClassViewModel> liveClassViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MyBatchViewModel> myBatchViewModelProvider;

    private Provider<MyEvBooksViewModel> myEvBooksViewModelProvider;

    private Provider<MyOrderViewModel> myOrderViewModelProvider;

    private Provider<MyTestSeriesViewModel> myTestSeriesViewModelProvider;

    private Provider<NotesViewModel> notesViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OtpVerifyViewModel> otpVerifyViewModelProvider;

    private Provider<PaymentGatewaysViewModel> paymentGatewaysViewModelProvider;

    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<QuesAnsViewModel> quesAnsViewModelProvider;

    private Provider<QuizDashboardViewModel> quizDashboardViewModelProvider;

    private Provider<QuizInstructionViewModel> quizInstructionViewModelProvider;

    private Provider<ReferralViewModel> referralViewModelProvider;

    private Provider<ResetPasswordModel> resetPasswordModelProvider;

    private Provider<SeriesListViewModel> seriesListViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<ViewQuizResultViewModel> viewQuizResultViewModelProvider;

    private Provider<WebPlayerViewModel> webPlayerViewModelProvider;

    /**
     * These two ancestors must be assigned before initialize(), because initialize() reads these
     * fields. Calling it first would capture nulls, and every later get() would throw
     * NullPointerException.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Only allocates provider objects; no view model or repository is created here, so building
     * the component costs the same whatever the number of entries.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The integer id is the case number in SwitchingProvider.get(): id 0 builds BuyNowViewModel,
      // and the ids run without gaps to 31. A wrong id still compiles, because the cast to T is
      // unchecked, and fails only where the result is used as the expected type.
      this.buyNowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.doubtFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.dynamicLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.evBookDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.evBookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.fAQViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homePosterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.liveClassListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.liveClassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.myBatchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.myEvBooksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.myOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.myTestSeriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.notesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.otpVerifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.paymentGatewaysViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.privacyPolicyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.quesAnsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.quizDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.quizInstructionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.referralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.resetPasswordModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.seriesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.viewQuizResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      // Id 31 is the last case; an id of 32 or higher would reach the default branch and throw
      // AssertionError.
      this.webPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    /**
     * Builds a new immutable map on each call, so callers get a snapshot rather than a live view.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the fully qualified class names of the view models. Each typed provider is cast
      // to a raw Provider because, under Java generics, a Provider of a subtype is not a Provider
      // of ViewModel. The builder is sized for 32 entries, and ImmutableMap.build() throws
      // IllegalArgumentException if two puts use the same key.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(32).put("com.elsazo.kaksha.batchBuy.BuyNowViewModel", ((Provider) buyNowViewModelProvider)).put("com.elsazo.kaksha.commentSection.CommentViewModel", ((Provider) commentViewModelProvider)).put("com.elsazo.kaksha.dashboard.data.viewmodel.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel", ((Provider) doubtFragmentViewModelProvider)).put("com.elsazo.kaksha.dynamicLink.DynamicLinkViewModel", ((Provider) dynamicLinkViewModelProvider)).put("com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel", ((Provider) evBookDetailViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.evBook.EvBookViewModel", ((Provider) evBookViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.faq.viewmodel.FAQViewModel", ((Provider) fAQViewModelProvider)).put("com.elsazo.kaksha.auth.ui.forgotPassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterViewModel", ((Provider) homePosterViewModelProvider)).put("com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListViewModel", ((Provider) liveClassListViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.liveClass.LiveClassViewModel", ((Provider) liveClassViewModelProvider)).put("com.elsazo.kaksha.auth.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.elsazo.kaksha.myBatch.MyBatchViewModel", ((Provider) myBatchViewModelProvider)).put("com.elsazo.kaksha.myEvBooks.MyEvBooksViewModel", ((Provider) myEvBooksViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.myorder.viewmodel.MyOrderViewModel", ((Provider) myOrderViewModelProvider)).put("com.elsazo.kaksha.mytestseries.viewmodel.MyTestSeriesViewModel", ((Provider) myTestSeriesViewModelProvider)).put("com.elsazo.kaksha.liveClassDetail.notesList.NotesViewModel", ((Provider) notesViewModelProvider)).put("com.elsazo.kaksha.notification.viewmodel.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.elsazo.kaksha.auth.ui.otpVerification.OtpVerifyViewModel", ((Provider) otpVerifyViewModelProvider)).put("com.elsazo.kaksha.paymentgateways.viewmodel.PaymentGatewaysViewModel", ((Provider) paymentGatewaysViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel.PrivacyPolicyViewModel", ((Provider) privacyPolicyViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.elsazo.kaksha.quizquesans.viewmodel.QuesAnsViewModel", ((Provider) quesAnsViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.quizdashboard.viewmodel.QuizDashboardViewModel", ((Provider) quizDashboardViewModelProvider)).put("com.elsazo.kaksha.quizinstruction.viewmodel.QuizInstructionViewModel", ((Provider) quizInstructionViewModelProvider)).put("com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel.ReferralViewModel", ((Provider) referralViewModelProvider)).put("com.elsazo.kaksha.auth.ui.resetPassword.ResetPasswordModel", ((Provider) resetPasswordModelProvider)).put("com.elsazo.kaksha.serieslist.viewmodel.SeriesListViewModel", ((Provider) seriesListViewModelProvider)).put("com.elsazo.kaksha.auth.ui.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("com.elsazo.kaksha.viewquizresult.viewmodel.ViewQuizResultViewModel", ((Provider) viewQuizResultViewModelProvider)).put("com.elsazo.kaksha.players.webPlayer.WebPlayerViewModel", ((Provider) webPlayerViewModelProvider)).build();
    }

    /**
     * Dispatches on a fixed id instead of defining one provider class per view model. The
     * ancestors are captured so that get() can reach the root's repository providers at call time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; it selects the switch case in get() and never changes.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example for id 12: the case calls loginRepoProvider.get(), which on its first use in the
        // app creates LoginRepo, its LoginApiService, Retrofit and the HTTP stack, and then a new
        // LoginViewModel is returned. A later id 12 call returns another new LoginViewModel
        // wrapping that same LoginRepo.
        switch (id) {
          case 0: // com.elsazo.kaksha.batchBuy.BuyNowViewModel 
          // Each case calls the repository provider's get() at the moment of construction, not
          // earlier, so a failure inside network setup shows up on the first view model request
          // that needs it.
          return (T) new BuyNowViewModel(singletonCImpl.buyNowRepoProvider.get());

          case 1: // com.elsazo.kaksha.commentSection.CommentViewModel 
          return (T) new CommentViewModel(singletonCImpl.commentRepoProvider.get());

          case 2: // com.elsazo.kaksha.dashboard.data.viewmodel.DashboardViewModel 
          return (T) new DashboardViewModel(singletonCImpl.dashboardRepoProvider.get());

          case 3: // com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel 
          return (T) new DoubtFragmentViewModel(singletonCImpl.doubtFragmentRepoProvider.get());

          case 4: // com.elsazo.kaksha.dynamicLink.DynamicLinkViewModel 
          return (T) new DynamicLinkViewModel(singletonCImpl.dynamicLinkRepoProvider.get());

          case 5: // com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel 
          return (T) new EvBookDetailViewModel(singletonCImpl.evBookDetailRepoProvider.get());

          case 6: // com.elsazo.kaksha.dashboard.ui.evBook.EvBookViewModel 
          return (T) new EvBookViewModel(singletonCImpl.evBookRepoProvider.get());

          case 7: // com.elsazo.kaksha.dashboard.ui.faq.viewmodel.FAQViewModel 
          return (T) new FAQViewModel(singletonCImpl.fAQRepoProvider.get());

          case 8: // com.elsazo.kaksha.auth.ui.forgotPassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.forgotPasswordRepoProvider.get());

          case 9: // com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterViewModel 
          return (T) new HomePosterViewModel(singletonCImpl.homePosterRepoProvider.get());

          case 10: // com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListViewModel 
          return (T) new LiveClassListViewModel(singletonCImpl.liveClassListRepoProvider.get());

          case 11: // com.elsazo.kaksha.dashboard.ui.liveClass.LiveClassViewModel 
          return (T) new LiveClassViewModel(singletonCImpl.liveClassRepoProvider.get());

          case 12: // com.elsazo.kaksha.auth.ui.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.loginRepoProvider.get());

          case 13: // com.elsazo.kaksha.myBatch.MyBatchViewModel 
          return (T) new MyBatchViewModel(singletonCImpl.myBatchRepoProvider.get());

          case 14: // com.elsazo.kaksha.myEvBooks.MyEvBooksViewModel 
          return (T) new MyEvBooksViewModel(singletonCImpl.myEvBooksRepoProvider.get());

          case 15: // com.elsazo.kaksha.dashboard.ui.myorder.viewmodel.MyOrderViewModel 
          // The repository field here is orderRepoProvider rather than a name starting with
          // MyOrder, so match cases to fields by type, not by view model name.
          return (T) new MyOrderViewModel(singletonCImpl.orderRepoProvider.get());

          case 16: // com.elsazo.kaksha.mytestseries.viewmodel.MyTestSeriesViewModel 
          return (T) new MyTestSeriesViewModel(singletonCImpl.myTestSeriesRepoProvider.get());

          case 17: // com.elsazo.kaksha.liveClassDetail.notesList.NotesViewModel 
          return (T) new NotesViewModel(singletonCImpl.notesListRepoProvider.get());

          case 18: // com.elsazo.kaksha.notification.viewmodel.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.notificationRepoProvider.get());

          case 19: // com.elsazo.kaksha.auth.ui.otpVerification.OtpVerifyViewModel 
          return (T) new OtpVerifyViewModel(singletonCImpl.otpVerifyRepoProvider.get());

          case 20: // com.elsazo.kaksha.paymentgateways.viewmodel.PaymentGatewaysViewModel 
          return (T) new PaymentGatewaysViewModel(singletonCImpl.paymentGatewaysRepoProvider.get());

          case 21: // com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel.PrivacyPolicyViewModel 
          return (T) new PrivacyPolicyViewModel(singletonCImpl.privacyPolicyRepoProvider.get());

          case 22: // com.elsazo.kaksha.dashboard.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.profileRepoProvider.get());

          case 23: // com.elsazo.kaksha.quizquesans.viewmodel.QuesAnsViewModel 
          return (T) new QuesAnsViewModel(singletonCImpl.quesAnsRepoProvider.get());

          case 24: // com.elsazo.kaksha.dashboard.ui.quizdashboard.viewmodel.QuizDashboardViewModel 
          return (T) new QuizDashboardViewModel(singletonCImpl.quizDashboardRepoProvider.get());

          case 25: // com.elsazo.kaksha.quizinstruction.viewmodel.QuizInstructionViewModel 
          return (T) new QuizInstructionViewModel(singletonCImpl.quizInstructionRepoProvider.get());

          case 26: // com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel.ReferralViewModel 
          return (T) new ReferralViewModel(singletonCImpl.referralRepoProvider.get());

          case 27: // com.elsazo.kaksha.auth.ui.resetPassword.ResetPasswordModel 
          return (T) new ResetPasswordModel(singletonCImpl.resetPasswordRepoProvider.get());

          case 28: // com.elsazo.kaksha.serieslist.viewmodel.SeriesListViewModel 
          return (T) new SeriesListViewModel(singletonCImpl.seriesListRepoProvider.get());

          case 29: // com.elsazo.kaksha.auth.ui.signup.SignUpViewModel 
          return (T) new SignUpViewModel(singletonCImpl.signupRepoProvider.get());

          case 30: // com.elsazo.kaksha.viewquizresult.viewmodel.ViewQuizResultViewModel 
          return (T) new ViewQuizResultViewModel(singletonCImpl.viewQuizResultRepoProvider.get());

          case 31: // com.elsazo.kaksha.players.webPlayer.WebPlayerViewModel 
          return (T) new WebPlayerViewModel(singletonCImpl.webPlayerRepoProvider.get());

          // Reached only for an id outside 0 to 31, which initialize() never assigns; the
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that survives configuration changes of one activity. It holds a lifecycle object
  // cached once per instance and builds activity components beneath itself.
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so each ActivityRetainedCImpl creates its lifecycle object at most
     * once, on the first getActivityRetainedLifecycle() call.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The self-reference field is already set by its initializer at this point, so the provider
      // captures this component rather than null.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built through this shares the retained component, and therefore
      // the same lifecycle object and view model parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through its factory; later calls return that same
      // object for the life of this component.
      return lifecycleProvider.get();
    }

    /**
     * Single-case dispatcher using the same id scheme as the other SwitchingProvider classes; only
     * id 0 is valid here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the factory for a new lifecycle object. Caching happens in the DoubleCheck
          // wrapper, not here, so calling this provider unwrapped would create a fresh one each
          // time.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-scoped component. It keeps only the root reference and provides nothing of its own;
  // the service object passed in is not stored.
  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component. It owns the two modules and one DoubleCheck-wrapped provider per singleton
  // binding. Values are created on the first get() and reused for the component's lifetime, so
  // within one root every view model of a given type shares one repository and all repositories
  // share one Retrofit.
  private static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
    /**
     * Read by the three interceptor cases to obtain the application Context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed as the first argument to every NetworkModule factory call in the switch, so any
     * overriding methods of a substituted module take effect.
     */
    private final NetworkModule networkModule;

    /**
     * Passed to each root SwitchingProvider; because field initializers run before the constructor
     * body, it is non-null during initialize().
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Fields are declared in an order that differs from their assignment order in initialize().
     * Neither order affects behaviour, because providers read these fields only when get() runs.
     */
    private Provider<DashboardApiService> createDashboardApiServiceProvider;

    /**
     * Supplies the base URL once; the factory runs on first use, and its result is reused by the
     * single Retrofit instance.
     */
    private Provider<String> provideBaseUrlProvider;

    /**
     * Single Gson instance; in this graph only the Retrofit case reads it.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * The three Interceptor fields share one type, so they are told apart only by field and id;
     * each is created with the application Context.
     */
    private Provider<Interceptor> provideCommonHeadersProvider;

    /**
     * Error-handling interceptor; only the OkHttp builder case reads it, as its first interceptor
     * argument.
     */
    private Provider<Interceptor> provideErrorHandleInterceptorProvider;

    /**
     * Network interceptor, passed as the third interceptor argument to the OkHttp builder case.
     */
    private Provider<Interceptor> provideNetworkInterceptorProvider;

    /**
     * Holds an OkHttpClient.Builder rather than a built client; Retrofit's factory receives this
     * one cached builder object.
     */
    private Provider<OkHttpClient.Builder> provideOkHttpClientProvider;

    /**
     * Every API service below is created from this single cached Retrofit, so it is built at most
     * once however many services request it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OtpVerifyApiService> createOtpVerifyServiceProvider;

    /**
     * Each repository field is paired with an API-service field. The repository's case reads that
     * service provider, which in turn reads provideRetrofitProvider.
     */
    private Provider<OtpVerifyRepo> otpVerifyRepoProvider;

    private Provider<ResetPasswordApiService> createResetPasswordServiceProvider;

    private Provider<ResetPasswordRepo> resetPasswordRepoProvider;

    private Provider<LoginApiService> createLoginServiceProvider;

    private Provider<LoginRepo> loginRepoProvider;

    private Provider<SignUpApiService> createSignUpServiceProvider;

    /**
     * Spelled Signup while its service type is SignUp; case 65 builds SignupRepo from
     * createSignUpServiceProvider.
     */
    private Provider<SignupRepo> signupRepoProvider;

    private Provider<QuesAnsApiService> createQuesAnsApiServiceProvider;

    private Provider<QuesAnsRepo> quesAnsRepoProvider;

    private Provider<NotesListApiService> createNotesListServiceProvider;

    private Provider<NotesListRepo> notesListRepoProvider;

    private Provider<ForgotPasswordApiService> createForgotPasswordServiceProvider;

    private Provider<ForgotPasswordRepo> forgotPasswordRepoProvider;

    private Provider<BuyNowApiService> createBuyCourseDetailServiceProvider;

    private Provider<BuyNowRepo> buyNowRepoProvider;

    private Provider<CommentApiService> createHomeCommentServiceProvider;

    private Provider<CommentRepo> commentRepoProvider;

    private Provider<DoubtFragmentApiService> createDoubtCatServiceProvider;

    private Provider<DoubtFragmentRepo> doubtFragmentRepoProvider;

    private Provider<DashboardRepo> dashboardRepoProvider;

    private Provider<LiveClassListApiService> createLiveClassListServiceProvider;

    private Provider<LiveClassListRepo> liveClassListRepoProvider;

    private Provider<ViewQuizResultApiService> createViewQuizResultApiServiceProvider;

    private Provider<ViewQuizResultRepo> viewQuizResultRepoProvider;

    private Provider<QuizInstructionApiService> createQuizInstructionApiServiceProvider;

    private Provider<QuizInstructionRepo> quizInstructionRepoProvider;

    private Provider<OrderApiService> createOrderApiServiceProvider;

    private Provider<OrderRepo> orderRepoProvider;

    private Provider<ReferralApiService> createReferralApiServiceProvider;

    private Provider<ReferralRepo> referralRepoProvider;

    private Provider<QuizDashboardApiService> createQuizDashboardApiServiceProvider;

    private Provider<QuizDashboardRepo> quizDashboardRepoProvider;

    private Provider<WebPlayerApiService> createPlayerCommentListServiceProvider;

    private Provider<WebPlayerRepo> webPlayerRepoProvider;

    private Provider<LiveClassApiService> createBatchCatServiceProvider;

    private Provider<LiveClassRepo> liveClassRepoProvider;

    private Provider<EvBookApiService> createEvBatchCatServiceProvider;

    private Provider<EvBookRepo> evBookRepoProvider;

    private Provider<FAQApiService> createFAQApiServiceProvider;

    private Provider<FAQRepo> fAQRepoProvider;

    private Provider<HomePosterApiService> createHomeCatServiceProvider;

    private Provider<HomePosterRepo> homePosterRepoProvider;

    private Provider<ProfileApiService> createProfileApiServiceProvider;

    private Provider<ProfileRepo> profileRepoProvider;

    private Provider<PrivacyPolicyApiService> createPrivacyPolicyApiServiceProvider;

    private Provider<PrivacyPolicyRepo> privacyPolicyRepoProvider;

    private Provider<MyEvBooksApiService> createMyEvBatchServiceProvider;

    private Provider<MyEvBooksRepo> myEvBooksRepoProvider;

    private Provider<MyTestSeriesApiService> createMyTestSeriesApiServiceProvider;

    private Provider<MyTestSeriesRepo> myTestSeriesRepoProvider;

    private Provider<MyBatchApiService> createMyBatchServiceProvider;

    private Provider<MyBatchRepo> myBatchRepoProvider;

    private Provider<PaymentGatewaysApiService> createPaymentGatewaysApiServiceProvider;

    private Provider<PaymentGatewaysRepo> paymentGatewaysRepoProvider;

    private Provider<NotificationApiService> createNotificationApiServiceProvider;

    private Provider<NotificationRepo> notificationRepoProvider;

    private Provider<DynamicLinkApiService> createDynamicLinkDetailServiceProvider;

    private Provider<DynamicLinkRepo> dynamicLinkRepoProvider;

    private Provider<EvBookDetailApiService> createEvBookDetailServiceProvider;

    private Provider<EvBookDetailRepo> evBookDetailRepoProvider;

    private Provider<SeriesListingApiService> createSeriesListingApiServiceProvider;

    private Provider<SeriesListRepo> seriesListRepoProvider;

    /**
     * Stores the modules before initialize() runs. The modules are read only later, inside
     * SwitchingProvider.get(), so this order matters for those later calls rather than for
     * initialize() itself.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      initialize(applicationContextModuleParam, networkModuleParam);

    }

    /**
     * Always an empty immutable set; it backs the flag override below, meaning no binding
     * contributes a value for that flag.
     */
    private Set<Boolean> setOfBoolean() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck, which caches the first value under a lock so
     * that concurrent first calls still yield one instance. No get() is called here, so the whole
     * graph is built lazily, and the assignment order only needs every field set before the first
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      // Infrastructure comes first: ids 3 and 4 are the base URL and Gson, ids 6, 7 and 8 the
      // interceptors, id 5 the OkHttp builder and id 2 Retrofit, matching the switch below.
      this.provideBaseUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      // A mismatch such as giving provideCommonHeadersProvider id 6 would still compile, since
      // each Interceptor case returns the same type, but it would silently put the error-handling
      // interceptor in the headers slot of the OkHttp factory.
      this.provideErrorHandleInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 6));
      this.provideCommonHeadersProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 7));
      this.provideNetworkInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 8));
      // Assigned after the interceptor providers, though its case reads their fields only when it
      // is first called, so either order would work.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(singletonCImpl, 5));
      // Example chain: the first call to this provider runs case 2, which pulls case 3 (base URL),
      // case 4 (Gson) and case 5 (the OkHttp builder, which in turn pulls cases 6, 7 and 8); every
      // later call returns the same Retrofit.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      // From here fields come in pairs where the service id is one above its repository's: 1 and 0
      // for BuyNow, 10 and 9 for comments, 12 and 11 for the dashboard, up to 70 and 69 for the
      // web player.
      this.createBuyCourseDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider<BuyNowApiService>(singletonCImpl, 1));
      // A repository is created once, so every view model that requests it gets the same object,
      // and anything it keeps between calls is visible to all of them within this root.
      this.buyNowRepoProvider = DoubleCheck.provider(new SwitchingProvider<BuyNowRepo>(singletonCImpl, 0));
      this.createHomeCommentServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommentApiService>(singletonCImpl, 10));
      this.commentRepoProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepo>(singletonCImpl, 9));
      this.createDashboardApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<DashboardApiService>(singletonCImpl, 12));
      this.dashboardRepoProvider = DoubleCheck.provider(new SwitchingProvider<DashboardRepo>(singletonCImpl, 11));
      this.createDoubtCatServiceProvider = DoubleCheck.provider(new SwitchingProvider<DoubtFragmentApiService>(singletonCImpl, 14));
      this.doubtFragmentRepoProvider = DoubleCheck.provider(new SwitchingProvider<DoubtFragmentRepo>(singletonCImpl, 13));
      this.createDynamicLinkDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider<DynamicLinkApiService>(singletonCImpl, 16));
      this.dynamicLinkRepoProvider = DoubleCheck.provider(new SwitchingProvider<DynamicLinkRepo>(singletonCImpl, 15));
      this.createEvBookDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider<EvBookDetailApiService>(singletonCImpl, 18));
      this.evBookDetailRepoProvider = DoubleCheck.provider(new SwitchingProvider<EvBookDetailRepo>(singletonCImpl, 17));
      this.createEvBatchCatServiceProvider = DoubleCheck.provider(new SwitchingProvider<EvBookApiService>(singletonCImpl, 20));
      this.evBookRepoProvider = DoubleCheck.provider(new SwitchingProvider<EvBookRepo>(singletonCImpl, 19));
      this.createFAQApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FAQApiService>(singletonCImpl, 22));
      this.fAQRepoProvider = DoubleCheck.provider(new SwitchingProvider<FAQRepo>(singletonCImpl, 21));
      this.createForgotPasswordServiceProvider = DoubleCheck.provider(new SwitchingProvider<ForgotPasswordApiService>(singletonCImpl, 24));
      this.forgotPasswordRepoProvider = DoubleCheck.provider(new SwitchingProvider<ForgotPasswordRepo>(singletonCImpl, 23));
      this.createHomeCatServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomePosterApiService>(singletonCImpl, 26));
      this.homePosterRepoProvider = DoubleCheck.provider(new SwitchingProvider<HomePosterRepo>(singletonCImpl, 25));
      this.createLiveClassListServiceProvider = DoubleCheck.provider(new SwitchingProvider<LiveClassListApiService>(singletonCImpl, 28));
      this.liveClassListRepoProvider = DoubleCheck.provider(new SwitchingProvider<LiveClassListRepo>(singletonCImpl, 27));
      // The LiveClass pair uses the createBatchCatService factory and the EvBook pair
      // createEvBatchCatService; factory names do not follow the service type names, so locate
      // cases by type.
      this.createBatchCatServiceProvider = DoubleCheck.provider(new SwitchingProvider<LiveClassApiService>(singletonCImpl, 30));
      this.liveClassRepoProvider = DoubleCheck.provider(new SwitchingProvider<LiveClassRepo>(singletonCImpl, 29));
      this.createLoginServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoginApiService>(singletonCImpl, 32));
      this.loginRepoProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepo>(singletonCImpl, 31));
      this.createMyBatchServiceProvider = DoubleCheck.provider(new SwitchingProvider<MyBatchApiService>(singletonCImpl, 34));
      this.myBatchRepoProvider = DoubleCheck.provider(new SwitchingProvider<MyBatchRepo>(singletonCImpl, 33));
      this.createMyEvBatchServiceProvider = DoubleCheck.provider(new SwitchingProvider<MyEvBooksApiService>(singletonCImpl, 36));
      this.myEvBooksRepoProvider = DoubleCheck.provider(new SwitchingProvider<MyEvBooksRepo>(singletonCImpl, 35));
      this.createOrderApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OrderApiService>(singletonCImpl, 38));
      this.orderRepoProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepo>(singletonCImpl, 37));
      this.createMyTestSeriesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MyTestSeriesApiService>(singletonCImpl, 40));
      this.myTestSeriesRepoProvider = DoubleCheck.provider(new SwitchingProvider<MyTestSeriesRepo>(singletonCImpl, 39));
      this.createNotesListServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotesListApiService>(singletonCImpl, 42));
      this.notesListRepoProvider = DoubleCheck.provider(new SwitchingProvider<NotesListRepo>(singletonCImpl, 41));
      this.createNotificationApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationApiService>(singletonCImpl, 44));
      this.notificationRepoProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepo>(singletonCImpl, 43));
      this.createOtpVerifyServiceProvider = DoubleCheck.provider(new SwitchingProvider<OtpVerifyApiService>(singletonCImpl, 46));
      this.otpVerifyRepoProvider = DoubleCheck.provider(new SwitchingProvider<OtpVerifyRepo>(singletonCImpl, 45));
      this.createPaymentGatewaysApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentGatewaysApiService>(singletonCImpl, 48));
      this.paymentGatewaysRepoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentGatewaysRepo>(singletonCImpl, 47));
      this.createPrivacyPolicyApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyPolicyApiService>(singletonCImpl, 50));
      this.privacyPolicyRepoProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyPolicyRepo>(singletonCImpl, 49));
      this.createProfileApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApiService>(singletonCImpl, 52));
      this.profileRepoProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepo>(singletonCImpl, 51));
      this.createQuesAnsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<QuesAnsApiService>(singletonCImpl, 54));
      this.quesAnsRepoProvider = DoubleCheck.provider(new SwitchingProvider<QuesAnsRepo>(singletonCImpl, 53));
      this.createQuizDashboardApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<QuizDashboardApiService>(singletonCImpl, 56));
      this.quizDashboardRepoProvider = DoubleCheck.provider(new SwitchingProvider<QuizDashboardRepo>(singletonCImpl, 55));
      this.createQuizInstructionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<QuizInstructionApiService>(singletonCImpl, 58));
      this.quizInstructionRepoProvider = DoubleCheck.provider(new SwitchingProvider<QuizInstructionRepo>(singletonCImpl, 57));
      this.createReferralApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReferralApiService>(singletonCImpl, 60));
      this.referralRepoProvider = DoubleCheck.provider(new SwitchingProvider<ReferralRepo>(singletonCImpl, 59));
      this.createResetPasswordServiceProvider = DoubleCheck.provider(new SwitchingProvider<ResetPasswordApiService>(singletonCImpl, 62));
      this.resetPasswordRepoProvider = DoubleCheck.provider(new SwitchingProvider<ResetPasswordRepo>(singletonCImpl, 61));
      this.createSeriesListingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SeriesListingApiService>(singletonCImpl, 64));
      this.seriesListRepoProvider = DoubleCheck.provider(new SwitchingProvider<SeriesListRepo>(singletonCImpl, 63));
      this.createSignUpServiceProvider = DoubleCheck.provider(new SwitchingProvider<SignUpApiService>(singletonCImpl, 66));
      this.signupRepoProvider = DoubleCheck.provider(new SwitchingProvider<SignupRepo>(singletonCImpl, 65));
      this.createViewQuizResultApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ViewQuizResultApiService>(singletonCImpl, 68));
      this.viewQuizResultRepoProvider = DoubleCheck.provider(new SwitchingProvider<ViewQuizResultRepo>(singletonCImpl, 67));
      // The web player's service comes from createPlayerCommentListService; ids 69 and 70 are the
      // highest in the root switch and match its last two cases.
      this.createPlayerCommentListServiceProvider = DoubleCheck.provider(new SwitchingProvider<WebPlayerApiService>(singletonCImpl, 70));
      this.webPlayerRepoProvider = DoubleCheck.provider(new SwitchingProvider<WebPlayerRepo>(singletonCImpl, 69));
    }

    /**
     * Overrides an abstract member of SingletonC with an empty body, so the application object
     * receives nothing from this call.
     */
    @Override
    public void injectMyApp(MyApp myApp) {
    }

    /**
     * The returned set is always empty, because no binding in this graph contributes to it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return setOfBoolean();
    }

    /**
     * Each call yields a builder that creates a new ActivityRetainedCImpl; all of them share this
     * root's singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service component created through this shares this root and no other ancestor.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Dispatcher for all 71 root bindings, ids 0 to 70. Unlike the view model dispatcher, its
     * results are cached by the DoubleCheck wrappers assigned in initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Chooses the case below; it matches the id passed when the field was wrapped in
       * initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case reads other bindings through the root's cached provider fields rather than
        // calling cases directly, so each dependency is still created at most once even when
        // several cases need it.
        switch (id) {
          case 0: // com.elsazo.kaksha.batchBuy.data.remote.BuyNowRepo 
          // The repository's constructor receives the service from its cached provider, so the
          // service, and Retrofit if needed, are created now if this is their first request.
          return (T) new BuyNowRepo(singletonCImpl.createBuyCourseDetailServiceProvider.get());

          case 1: // com.elsazo.kaksha.batchBuy.data.remote.BuyNowApiService 
          // Every service case passes the module plus the one cached Retrofit, so all services
          // share one base URL, one Gson and one OkHttp configuration.
          return (T) NetworkModule_CreateBuyCourseDetailServiceFactory.createBuyCourseDetailService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Argument order is base URL, Gson, then the OkHttp builder. All three come from cached
          // providers, so the whole chain below Retrofit runs at most once.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.networkModule, singletonCImpl.provideBaseUrlProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.provideOkHttpClientProvider.get());

          case 3: // java.lang.String 
          // The module decides the base URL; the value is computed once and held by the
          // DoubleCheck wrapper on provideBaseUrlProvider.
          return (T) NetworkModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.networkModule);

          case 4: // com.google.gson.Gson 
          // The Gson built here is the one Retrofit receives.
          return (T) NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule);

          case 5: // okhttp3.OkHttpClient.Builder 
          // The three interceptors go in fixed positions: error handling first, common headers
          // second, network third. Since all are Interceptor, swapping the provider fields
          // compiles but changes which interceptor fills which parameter.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideErrorHandleInterceptorProvider.get(), singletonCImpl.provideCommonHeadersProvider.get(), singletonCImpl.provideNetworkInterceptorProvider.get());

          case 6: // okhttp3.Interceptor 
          // The Context is fetched from the application module each time this case runs, and the
          // DoubleCheck wrapper limits that to one run.
          return (T) NetworkModule_ProvideErrorHandleInterceptorFactory.provideErrorHandleInterceptor(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // okhttp3.Interceptor 
          // Same pattern as case 6: the module plus the application Context, cached after the
          // first call.
          return (T) NetworkModule_ProvideCommonHeadersFactory.provideCommonHeaders(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // okhttp3.Interceptor 
          // Last of the interceptors; once cases 6 to 8 have run, case 5 can assemble the OkHttp
          // builder.
          return (T) NetworkModule_ProvideNetworkInterceptorFactory.provideNetworkInterceptor(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.elsazo.kaksha.commentSection.data.remote.CommentRepo 
          // The comment repository's service comes from createHomeCommentService, so every
          // CommentViewModel in this root talks through that one service object.
          return (T) new CommentRepo(singletonCImpl.createHomeCommentServiceProvider.get());

          case 10: // com.elsazo.kaksha.commentSection.data.remote.CommentApiService 
          return (T) NetworkModule_CreateHomeCommentServiceFactory.createHomeCommentService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 11: // com.elsazo.kaksha.dashboard.data.remote.DashboardRepo 
          return (T) new DashboardRepo(singletonCImpl.createDashboardApiServiceProvider.get());

          case 12: // com.elsazo.kaksha.dashboard.data.remote.DashboardApiService 
          return (T) NetworkModule_CreateDashboardApiServiceFactory.createDashboardApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 13: // com.elsazo.kaksha.dashboard.ui.doubts.data.remote.DoubtFragmentRepo 
          return (T) new DoubtFragmentRepo(singletonCImpl.createDoubtCatServiceProvider.get());

          case 14: // com.elsazo.kaksha.dashboard.ui.doubts.data.remote.DoubtFragmentApiService 
          return (T) NetworkModule_CreateDoubtCatServiceFactory.createDoubtCatService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 15: // com.elsazo.kaksha.dynamicLink.data.remote.DynamicLinkRepo 
          return (T) new DynamicLinkRepo(singletonCImpl.createDynamicLinkDetailServiceProvider.get());

          case 16: // com.elsazo.kaksha.dynamicLink.data.remote.DynamicLinkApiService 
          return (T) NetworkModule_CreateDynamicLinkDetailServiceFactory.createDynamicLinkDetailService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 17: // com.elsazo.kaksha.evBookDetail.data.remote.EvBookDetailRepo 
          return (T) new EvBookDetailRepo(singletonCImpl.createEvBookDetailServiceProvider.get());

          case 18: // com.elsazo.kaksha.evBookDetail.data.remote.EvBookDetailApiService 
          return (T) NetworkModule_CreateEvBookDetailServiceFactory.createEvBookDetailService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 19: // com.elsazo.kaksha.dashboard.ui.evBook.data.remote.EvBookRepo 
          return (T) new EvBookRepo(singletonCImpl.createEvBatchCatServiceProvider.get());

          case 20: // com.elsazo.kaksha.dashboard.ui.evBook.data.remote.EvBookApiService 
          return (T) NetworkModule_CreateEvBatchCatServiceFactory.createEvBatchCatService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 21: // com.elsazo.kaksha.dashboard.ui.faq.data.remote.FAQRepo 
          return (T) new FAQRepo(singletonCImpl.createFAQApiServiceProvider.get());

          case 22: // com.elsazo.kaksha.dashboard.ui.faq.data.remote.FAQApiService 
          return (T) NetworkModule_CreateFAQApiServiceFactory.createFAQApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 23: // com.elsazo.kaksha.auth.ui.forgotPassword.data.remote.ForgotPasswordRepo 
          return (T) new ForgotPasswordRepo(singletonCImpl.createForgotPasswordServiceProvider.get());

          case 24: // com.elsazo.kaksha.auth.ui.forgotPassword.data.remote.ForgotPasswordApiService 
          return (T) NetworkModule_CreateForgotPasswordServiceFactory.createForgotPasswordService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 25: // com.elsazo.kaksha.dashboard.ui.homePoster.data.remote.HomePosterRepo 
          return (T) new HomePosterRepo(singletonCImpl.createHomeCatServiceProvider.get());

          case 26: // com.elsazo.kaksha.dashboard.ui.homePoster.data.remote.HomePosterApiService 
          // HomePosterApiService comes from the createHomeCatService factory, and in this graph
          // only case 25 reads its provider.
          return (T) NetworkModule_CreateHomeCatServiceFactory.createHomeCatService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 27: // com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote.LiveClassListRepo 
          return (T) new LiveClassListRepo(singletonCImpl.createLiveClassListServiceProvider.get());

          case 28: // com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote.LiveClassListApiService 
          return (T) NetworkModule_CreateLiveClassListServiceFactory.createLiveClassListService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 29: // com.elsazo.kaksha.dashboard.ui.liveClass.data.remote.LiveClassRepo 
          return (T) new LiveClassRepo(singletonCImpl.createBatchCatServiceProvider.get());

          case 30: // com.elsazo.kaksha.dashboard.ui.liveClass.data.remote.LiveClassApiService 
          return (T) NetworkModule_CreateBatchCatServiceFactory.createBatchCatService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 31: // com.elsazo.kaksha.auth.ui.login.data.remote.LoginRepo 
          return (T) new LoginRepo(singletonCImpl.createLoginServiceProvider.get());

          case 32: // com.elsazo.kaksha.auth.ui.login.data.remote.LoginApiService 
          // On a first login request, case 31 asks for this service, which asks for Retrofit (case
          // 2); if another feature has already triggered Retrofit, only the service object is
          // created here.
          return (T) NetworkModule_CreateLoginServiceFactory.createLoginService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 33: // com.elsazo.kaksha.myBatch.data.remote.MyBatchRepo 
          return (T) new MyBatchRepo(singletonCImpl.createMyBatchServiceProvider.get());

          case 34: // com.elsazo.kaksha.myBatch.data.remote.MyBatchApiService 
          return (T) NetworkModule_CreateMyBatchServiceFactory.createMyBatchService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 35: // com.elsazo.kaksha.myEvBooks.data.remote.MyEvBooksRepo 
          return (T) new MyEvBooksRepo(singletonCImpl.createMyEvBatchServiceProvider.get());

          case 36: // com.elsazo.kaksha.myEvBooks.data.remote.MyEvBooksApiService 
          return (T) NetworkModule_CreateMyEvBatchServiceFactory.createMyEvBatchService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 37: // com.elsazo.kaksha.dashboard.ui.myorder.data.remote.OrderRepo 
          return (T) new OrderRepo(singletonCImpl.createOrderApiServiceProvider.get());

          case 38: // com.elsazo.kaksha.dashboard.ui.myorder.data.remote.OrderApiService 
          return (T) NetworkModule_CreateOrderApiServiceFactory.createOrderApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 39: // com.elsazo.kaksha.mytestseries.data.remote.MyTestSeriesRepo 
          return (T) new MyTestSeriesRepo(singletonCImpl.createMyTestSeriesApiServiceProvider.get());

          case 40: // com.elsazo.kaksha.mytestseries.data.remote.MyTestSeriesApiService 
          return (T) NetworkModule_CreateMyTestSeriesApiServiceFactory.createMyTestSeriesApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 41: // com.elsazo.kaksha.liveClassDetail.notesList.data.remote.NotesListRepo 
          return (T) new NotesListRepo(singletonCImpl.createNotesListServiceProvider.get());

          case 42: // com.elsazo.kaksha.liveClassDetail.notesList.data.remote.NotesListApiService 
          return (T) NetworkModule_CreateNotesListServiceFactory.createNotesListService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 43: // com.elsazo.kaksha.notification.data.remote.NotificationRepo 
          return (T) new NotificationRepo(singletonCImpl.createNotificationApiServiceProvider.get());

          case 44: // com.elsazo.kaksha.notification.data.remote.NotificationApiService 
          return (T) NetworkModule_CreateNotificationApiServiceFactory.createNotificationApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 45: // com.elsazo.kaksha.auth.ui.otpVerification.data.remote.OtpVerifyRepo 
          return (T) new OtpVerifyRepo(singletonCImpl.createOtpVerifyServiceProvider.get());

          case 46: // com.elsazo.kaksha.auth.ui.otpVerification.data.remote.OtpVerifyApiService 
          return (T) NetworkModule_CreateOtpVerifyServiceFactory.createOtpVerifyService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 47: // com.elsazo.kaksha.paymentgateways.data.remote.PaymentGatewaysRepo 
          return (T) new PaymentGatewaysRepo(singletonCImpl.createPaymentGatewaysApiServiceProvider.get());

          case 48: // com.elsazo.kaksha.paymentgateways.data.remote.PaymentGatewaysApiService 
          return (T) NetworkModule_CreatePaymentGatewaysApiServiceFactory.createPaymentGatewaysApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 49: // com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote.PrivacyPolicyRepo 
          return (T) new PrivacyPolicyRepo(singletonCImpl.createPrivacyPolicyApiServiceProvider.get());

          case 50: // com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote.PrivacyPolicyApiService 
          return (T) NetworkModule_CreatePrivacyPolicyApiServiceFactory.createPrivacyPolicyApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 51: // com.elsazo.kaksha.dashboard.ui.profile.data.remote.ProfileRepo 
          return (T) new ProfileRepo(singletonCImpl.createProfileApiServiceProvider.get());

          case 52: // com.elsazo.kaksha.dashboard.ui.profile.data.remote.ProfileApiService 
          return (T) NetworkModule_CreateProfileApiServiceFactory.createProfileApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 53: // com.elsazo.kaksha.quizquesans.data.remote.QuesAnsRepo 
          return (T) new QuesAnsRepo(singletonCImpl.createQuesAnsApiServiceProvider.get());

          case 54: // com.elsazo.kaksha.quizquesans.data.remote.QuesAnsApiService 
          return (T) NetworkModule_CreateQuesAnsApiServiceFactory.createQuesAnsApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 55: // com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote.QuizDashboardRepo 
          return (T) new QuizDashboardRepo(singletonCImpl.createQuizDashboardApiServiceProvider.get());

          case 56: // com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote.QuizDashboardApiService 
          return (T) NetworkModule_CreateQuizDashboardApiServiceFactory.createQuizDashboardApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 57: // com.elsazo.kaksha.quizinstruction.data.remote.QuizInstructionRepo 
          return (T) new QuizInstructionRepo(singletonCImpl.createQuizInstructionApiServiceProvider.get());

          case 58: // com.elsazo.kaksha.quizinstruction.data.remote.QuizInstructionApiService 
          return (T) NetworkModule_CreateQuizInstructionApiServiceFactory.createQuizInstructionApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 59: // com.elsazo.kaksha.dashboard.ui.referalshare.data.remote.ReferralRepo 
          return (T) new ReferralRepo(singletonCImpl.createReferralApiServiceProvider.get());

          case 60: // com.elsazo.kaksha.dashboard.ui.referalshare.data.remote.ReferralApiService 
          return (T) NetworkModule_CreateReferralApiServiceFactory.createReferralApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 61: // com.elsazo.kaksha.auth.ui.resetPassword.data.remote.ResetPasswordRepo 
          return (T) new ResetPasswordRepo(singletonCImpl.createResetPasswordServiceProvider.get());

          case 62: // com.elsazo.kaksha.auth.ui.resetPassword.data.remote.ResetPasswordApiService 
          return (T) NetworkModule_CreateResetPasswordServiceFactory.createResetPasswordService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 63: // com.elsazo.kaksha.serieslist.data.remote.SeriesListRepo 
          return (T) new SeriesListRepo(singletonCImpl.createSeriesListingApiServiceProvider.get());

          case 64: // com.elsazo.kaksha.serieslist.data.remote.SeriesListingApiService 
          return (T) NetworkModule_CreateSeriesListingApiServiceFactory.createSeriesListingApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 65: // com.elsazo.kaksha.auth.ui.signup.data.remote.SignupRepo 
          return (T) new SignupRepo(singletonCImpl.createSignUpServiceProvider.get());

          case 66: // com.elsazo.kaksha.auth.ui.signup.data.remote.SignUpApiService 
          return (T) NetworkModule_CreateSignUpServiceFactory.createSignUpService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 67: // com.elsazo.kaksha.viewquizresult.data.remote.ViewQuizResultRepo 
          return (T) new ViewQuizResultRepo(singletonCImpl.createViewQuizResultApiServiceProvider.get());

          case 68: // com.elsazo.kaksha.viewquizresult.data.remote.ViewQuizResultApiService 
          return (T) NetworkModule_CreateViewQuizResultApiServiceFactory.createViewQuizResultApiService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 69: // com.elsazo.kaksha.players.webPlayer.data.remote.WebPlayerRepo 
          return (T) new WebPlayerRepo(singletonCImpl.createPlayerCommentListServiceProvider.get());

          case 70: // com.elsazo.kaksha.players.webPlayer.data.remote.WebPlayerApiService 
          return (T) NetworkModule_CreatePlayerCommentListServiceFactory.createPlayerCommentListService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          // Any id outside 0 to 70 lands here. Every id assigned in initialize() lies inside that
          // range, and the AssertionError reports the bad value.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
