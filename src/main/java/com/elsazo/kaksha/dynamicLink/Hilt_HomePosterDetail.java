/*
 * Injects dependencies into this activity through a per-activity component. A listener added in
 * the constructor triggers inject when the context becomes available. inject reads the component
 * from a manager that is created once, using double-checked locking. The default ViewModel factory
 * is also wrapped so it draws on that component.
 */
package com.elsazo.kaksha.dynamicLink;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

public abstract class Hilt_HomePosterDetail extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile is what makes the first, unlocked null check in componentManager reliable across
   * threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HomePosterDetail() {
    super();
    // Hooking in at construction makes injection happen when the context becomes available, before
    // code that follows super.onCreate runs.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Rechecked inside the lock so that two racing callers still create only one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The injected flag makes repeat calls do nothing, so injection happens once per instance.
    if (!injected) {
      injected = true;
      ((HomePosterDetail_GeneratedInjector) this.generatedComponent()).injectHomePosterDetail(UnsafeCasts.<HomePosterDetail>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Combines this activity with the superclass default factory, which is handed over as the
    // delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
