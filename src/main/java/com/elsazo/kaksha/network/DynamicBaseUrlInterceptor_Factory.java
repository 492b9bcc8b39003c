/*
 * Supplies DynamicBaseUrlInterceptor objects. The factory itself is one lazily built instance held
 * in InstanceHolder, while each get() constructs a new interceptor through its no-argument
 * constructor.
 */
package com.elsazo.kaksha.network;

import dagger.internal.Factory;

public final class DynamicBaseUrlInterceptor_Factory implements Factory<DynamicBaseUrlInterceptor> {
  @Override
  public DynamicBaseUrlInterceptor get() {
    return newInstance();
  }

  public static DynamicBaseUrlInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicBaseUrlInterceptor newInstance() {
    return new DynamicBaseUrlInterceptor();
  }

  private static final class InstanceHolder {
    private static final DynamicBaseUrlInterceptor_Factory INSTANCE = new DynamicBaseUrlInterceptor_Factory();
  }
}
