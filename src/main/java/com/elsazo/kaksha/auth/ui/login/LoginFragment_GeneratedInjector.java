/*
 * Declares the one method through which LoginFragment receives its injected dependencies.
 */
package com.elsazo.kaksha.auth.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
