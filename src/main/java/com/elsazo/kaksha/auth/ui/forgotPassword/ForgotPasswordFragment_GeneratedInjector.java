/*
 * Declares the one method through which ForgotPasswordFragment receives its injected dependencies.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
