/*
 * Declares the app's Dagger component tree: SingletonC is the root, ActivityRetainedC and ServiceC
 * sit below it, ActivityC and ViewModelC sit below ActivityRetainedC, FragmentC and ViewC sit
 * below ActivityC, and ViewWithFragmentC sits below FragmentC. A parent reaches each child only
 * through a small builder module that names the child in its subcomponents attribute and binds the
 * child's Builder to the matching Hilt builder type. Bindings flow downward, so anything bound in
 * the root, such as NetworkModule's bindings, is visible at every level. Android classes and
 * Hilt's managers reach members injection and child builders by casting a component to the
 * injector and entry-point interfaces it implements.
 */
package com.elsazo.kaksha.app;

import com.elsazo.kaksha.auth.MainActivity_GeneratedInjector;
import com.elsazo.kaksha.auth.ui.forgotPassword.ForgotPasswordFragment_GeneratedInjector;
import com.elsazo.kaksha.auth.ui.forgotPassword.ForgotPasswordViewModel_HiltModules;
import com.elsazo.kaksha.auth.ui.login.LoginFragment_GeneratedInjector;
import com.elsazo.kaksha.auth.ui.login.LoginViewModel_HiltModules;
import com.elsazo.kaksha.auth.ui.otpVerification.OtpVerifyViewModel_HiltModules;
import com.elsazo.kaksha.auth.ui.otpVerification.OtpVerify_GeneratedInjector;
import com.elsazo.kaksha.auth.ui.resetPassword.ResetPasswordModel_HiltModules;
import com.elsazo.kaksha.auth.ui.resetPassword.ResetPassword_GeneratedInjector;
import com.elsazo.kaksha.auth.ui.signup.SignUpFragment_GeneratedInjector;
import com.elsazo.kaksha.auth.ui.signup.SignUpViewModel_HiltModules;
import com.elsazo.kaksha.batchBuy.BuyNowViewModel_HiltModules;
import com.elsazo.kaksha.batchBuy.BuyNow_GeneratedInjector;
import com.elsazo.kaksha.batchBuy.evBookBuy.EvBookPurchase_GeneratedInjector;
import com.elsazo.kaksha.commentSection.CommentViewModel_HiltModules;
import com.elsazo.kaksha.commentSection.CommunityComment_GeneratedInjector;
import com.elsazo.kaksha.commentSection.DoubtsComments_GeneratedInjector;
import com.elsazo.kaksha.commentSection.HomeComment_GeneratedInjector;
import com.elsazo.kaksha.dashboard.DashboardActivity_GeneratedInjector;
import com.elsazo.kaksha.dashboard.data.viewmodel.DashboardViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtsFragment_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.doubts.allDoubt.AllDoubtFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.doubts.askDoubt.AskDoubtFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.doubts.myDoubt.MyDoubtFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.evBook.EvBookViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.evBook.EvBook_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.faq.FAQFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.faq.viewmodel.FAQViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterFragment_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.homePoster.HomePosterViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.liveClass.LiveClassFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.liveClass.LiveClassViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.myorder.MyOrderFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.myorder.viewmodel.MyOrderViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.privacypolicy.PrivacyPolicyFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel.PrivacyPolicyViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.profile.ProfileFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.profile.ProfileViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.quizdashboard.QuizDashboardFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.quizdashboard.viewmodel.QuizDashboardViewModel_HiltModules;
import com.elsazo.kaksha.dashboard.ui.referalshare.ReferralShareFrag_GeneratedInjector;
import com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel.ReferralViewModel_HiltModules;
import com.elsazo.kaksha.dynamicLink.DoubtDetail_GeneratedInjector;
import com.elsazo.kaksha.dynamicLink.DynamicLinkViewModel_HiltModules;
import com.elsazo.kaksha.dynamicLink.HomePosterDetail_GeneratedInjector;
import com.elsazo.kaksha.evBookDetail.EvBookDetailViewModel_HiltModules;
import com.elsazo.kaksha.evBookDetail.EvBookDetail_GeneratedInjector;
import com.elsazo.kaksha.evBookDetail.evLecture.EvBookLectures_GeneratedInjector;
import com.elsazo.kaksha.evBookDetail.evNotes.EvBookNotes_GeneratedInjector;
import com.elsazo.kaksha.evBookDetail.evTopics.EvBookTopics_GeneratedInjector;
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail_GeneratedInjector;
import com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListFrag_GeneratedInjector;
import com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListViewModel_HiltModules;
import com.elsazo.kaksha.liveClassDetail.notesList.NotesFragment_GeneratedInjector;
import com.elsazo.kaksha.liveClassDetail.notesList.NotesViewModel_HiltModules;
import com.elsazo.kaksha.myBatch.MyBatchViewModel_HiltModules;
import com.elsazo.kaksha.myBatch.MyBatch_GeneratedInjector;
import com.elsazo.kaksha.myEvBooks.MyEvBooksViewModel_HiltModules;
import com.elsazo.kaksha.myEvBooks.MyEvBooks_GeneratedInjector;
import com.elsazo.kaksha.mytestseries.MyTestSeries_GeneratedInjector;
import com.elsazo.kaksha.mytestseries.viewmodel.MyTestSeriesViewModel_HiltModules;
import com.elsazo.kaksha.network.di.NetworkModule;
import com.elsazo.kaksha.notification.NotificationActivity_GeneratedInjector;
import com.elsazo.kaksha.notification.viewmodel.NotificationViewModel_HiltModules;
import com.elsazo.kaksha.paymentgateways.PayUmoneyNew_GeneratedInjector;
import com.elsazo.kaksha.paymentgateways.RazorPayActivity_GeneratedInjector;
import com.elsazo.kaksha.paymentgateways.viewmodel.PaymentGatewaysViewModel_HiltModules;
import com.elsazo.kaksha.players.webPlayer.WebPlayerViewModel_HiltModules;
import com.elsazo.kaksha.players.webPlayer.WebPlayer_GeneratedInjector;
import com.elsazo.kaksha.quizinstruction.QuizInstructionActivity_GeneratedInjector;
import com.elsazo.kaksha.quizinstruction.viewmodel.QuizInstructionViewModel_HiltModules;
import com.elsazo.kaksha.quizquesans.QuesAnsActivity_GeneratedInjector;
import com.elsazo.kaksha.quizquesans.QuesAnsPerSectionFragment_GeneratedInjector;
import com.elsazo.kaksha.quizquesans.viewmodel.QuesAnsViewModel_HiltModules;
import com.elsazo.kaksha.serieslist.SeriesListingActivity_GeneratedInjector;
import com.elsazo.kaksha.serieslist.viewmodel.SeriesListViewModel_HiltModules;
import com.elsazo.kaksha.viewquizresult.ViewQuizResult_GeneratedInjector;
import com.elsazo.kaksha.viewquizresult.viewmodel.ViewQuizResultViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Pure namespace for the nested component classes and builder modules; Dagger works from the
 * annotations on the nested types, not from instances of this class.
 */
public final class MyApp_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; every member of interest is a nested static
   * type.
   */
  private MyApp_HiltComponents() {}

  /**
   * Installed in ActivityRetainedC, so each retained component can create ActivityC children;
   * listing the subcomponent here is what makes ActivityC.Builder injectable there.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes the app-specific ActivityC.Builder under the library type ActivityComponentBuilder,
     * so Hilt's activity manager can request a builder without knowing this class.
     */
    @Binds
    ActivityComponentBuilder bind(MyApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC a direct child of the root and its builder
   * available from the singleton graph.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets library code ask for ActivityRetainedComponentBuilder and receive
     * ActivityRetainedC.Builder; the root's builder entry point returns this binding.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MyApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Root component; the modules listed here supply the application context, the fragment context
   * flag, the builders for its two direct children, and the app's network bindings, and every
   * descendant inherits all of them. Adding a module elsewhere that binds the same key as
   * NetworkModule makes Dagger report a duplicate binding at build time.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MyApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApp_HiltComponents.ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in SingletonC, so services get their own ServiceC directly under the root rather
   * than under an activity.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder to ServiceComponentBuilder, which the root hands out through
     * ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(MyApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in FragmentC only, so a ViewWithFragmentC is always created under a fragment and can
   * see that fragment's bindings.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Publishes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type FragmentC
     * exposes through its view-with-fragment builder entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, placing every FragmentC under the activity that hosts it, so fragment
   * graphs inherit that activity's bindings.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to the library FragmentComponentBuilder that ActivityC exposes
     * through FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(MyApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a plain ViewC hangs off an activity and cannot see fragment-level
   * bindings.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder, which ActivityC returns through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(MyApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is a child of the retained component rather
   * than of an activity, and ViewModels cannot reach activity-scoped bindings.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's ViewModel factory obtain a ViewModelComponentBuilder, backed by
     * ViewModelC.Builder, when it needs a graph for a new ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(MyApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Activity-level component: its modules add activity bindings, the default ViewModel factory
   * wiring, and the builders for the fragment and view children. Each *_GeneratedInjector it
   * implements contributes one inject method, so an activity-level class not listed here has no
   * injector on this component, and casting the component to that injector fails.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApp_HiltComponents.FragmentCBuilderModule.class,
          MyApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      BuyNow_GeneratedInjector,
      EvBookPurchase_GeneratedInjector,
      CommunityComment_GeneratedInjector,
      DoubtsComments_GeneratedInjector,
      HomeComment_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      DoubtDetail_GeneratedInjector,
      HomePosterDetail_GeneratedInjector,
      EvBookDetail_GeneratedInjector,
      LiveClassDetail_GeneratedInjector,
      MyBatch_GeneratedInjector,
      MyEvBooks_GeneratedInjector,
      MyTestSeries_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      PayUmoneyNew_GeneratedInjector,
      RazorPayActivity_GeneratedInjector,
      WebPlayer_GeneratedInjector,
      QuizInstructionActivity_GeneratedInjector,
      QuesAnsActivity_GeneratedInjector,
      SeriesListingActivity_GeneratedInjector,
      ViewQuizResult_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Hilt's activity manager calls this builder; the methods it uses to pass in the Activity and
    // build the component come from the extended ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of the root that holds each ViewModel's KeyModule plus the lifecycle module and the
   * builders for ActivityC and ViewModelC. Because the keys sit here, above both activities and
   * ViewModelC, the activity-side factory can tell which ViewModel classes are managed without
   * first building a ViewModelC. A ViewModel whose KeyModule appears here needs its BindsModule in
   * ViewModelC, or its key exists with nothing bound to it.
   */
  @Subcomponent(
      modules = {
          BuyNowViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DoubtFragmentViewModel_HiltModules.KeyModule.class,
          DynamicLinkViewModel_HiltModules.KeyModule.class,
          EvBookDetailViewModel_HiltModules.KeyModule.class,
          EvBookViewModel_HiltModules.KeyModule.class,
          FAQViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomePosterViewModel_HiltModules.KeyModule.class,
          LiveClassListViewModel_HiltModules.KeyModule.class,
          LiveClassViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MyApp_HiltComponents.ActivityCBuilderModule.class,
          MyApp_HiltComponents.ViewModelCBuilderModule.class,
          MyBatchViewModel_HiltModules.KeyModule.class,
          MyEvBooksViewModel_HiltModules.KeyModule.class,
          MyOrderViewModel_HiltModules.KeyModule.class,
          MyTestSeriesViewModel_HiltModules.KeyModule.class,
          NotesViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OtpVerifyViewModel_HiltModules.KeyModule.class,
          PaymentGatewaysViewModel_HiltModules.KeyModule.class,
          PrivacyPolicyViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          QuesAnsViewModel_HiltModules.KeyModule.class,
          QuizDashboardViewModel_HiltModules.KeyModule.class,
          QuizInstructionViewModel_HiltModules.KeyModule.class,
          ReferralViewModel_HiltModules.KeyModule.class,
          ResetPasswordModel_HiltModules.KeyModule.class,
          SeriesListViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          ViewQuizResultViewModel_HiltModules.KeyModule.class,
          WebPlayerViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Seed methods for this builder come from ActivityRetainedComponentBuilder; the root exposes
    // it through the retained builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-ViewModel graph holding the BindsModule for the same ViewModel list that ActivityRetainedC
   * holds KeyModules for, plus the factory module. The two lists must stay paired when a ViewModel
   * is added or removed.
   */
  @Subcomponent(
      modules = {
          BuyNowViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DoubtFragmentViewModel_HiltModules.BindsModule.class,
          DynamicLinkViewModel_HiltModules.BindsModule.class,
          EvBookDetailViewModel_HiltModules.BindsModule.class,
          EvBookViewModel_HiltModules.BindsModule.class,
          FAQViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomePosterViewModel_HiltModules.BindsModule.class,
          LiveClassListViewModel_HiltModules.BindsModule.class,
          LiveClassViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MyBatchViewModel_HiltModules.BindsModule.class,
          MyEvBooksViewModel_HiltModules.BindsModule.class,
          MyOrderViewModel_HiltModules.BindsModule.class,
          MyTestSeriesViewModel_HiltModules.BindsModule.class,
          NotesViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OtpVerifyViewModel_HiltModules.BindsModule.class,
          PaymentGatewaysViewModel_HiltModules.BindsModule.class,
          PrivacyPolicyViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          QuesAnsViewModel_HiltModules.BindsModule.class,
          QuizDashboardViewModel_HiltModules.BindsModule.class,
          QuizInstructionViewModel_HiltModules.BindsModule.class,
          ReferralViewModel_HiltModules.BindsModule.class,
          ResetPasswordModel_HiltModules.BindsModule.class,
          SeriesListViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          ViewQuizResultViewModel_HiltModules.BindsModule.class,
          WebPlayerViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Built through ViewModelComponentBuilder; its inputs are declared on that library interface.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity; no modules or injectors are listed, so
   * it only carries inherited activity and root bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint; the seed view is passed through
     * ViewComponentBuilder's methods.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment-level component built under ActivityC, so fragment injection can use activity and
   * root bindings; its one module adds the builder for views hosted inside a fragment. Each
   * fragment injector listed supplies an inject method, and FragmentEntryPoint gives fragments the
   * default ViewModel factory setup.
   */
  @Subcomponent(
      modules = MyApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ForgotPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OtpVerify_GeneratedInjector,
      ResetPassword_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      DoubtsFragment_GeneratedInjector,
      AllDoubtFrag_GeneratedInjector,
      AskDoubtFrag_GeneratedInjector,
      MyDoubtFrag_GeneratedInjector,
      EvBook_GeneratedInjector,
      FAQFrag_GeneratedInjector,
      HomePosterFragment_GeneratedInjector,
      LiveClassFrag_GeneratedInjector,
      MyOrderFrag_GeneratedInjector,
      PrivacyPolicyFrag_GeneratedInjector,
      ProfileFrag_GeneratedInjector,
      QuizDashboardFrag_GeneratedInjector,
      ReferralShareFrag_GeneratedInjector,
      EvBookLectures_GeneratedInjector,
      EvBookNotes_GeneratedInjector,
      EvBookTopics_GeneratedInjector,
      LiveClassListFrag_GeneratedInjector,
      NotesFragment_GeneratedInjector,
      QuesAnsPerSectionFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentComponentBuilder declares how the fragment is passed in; ActivityC's fragment
     * builder entry point hands this builder out.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created with a fragment context; it has no modules of its own and inherits
   * the fragment, activity and root bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * FragmentC supplies this builder through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Service component directly under the root; with no injectors or modules listed, a service sees
   * only singleton-level bindings here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The root returns this builder through ServiceComponentBuilderEntryPoint;
     * ServiceComponentBuilder declares how the service is supplied.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
