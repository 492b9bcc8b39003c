/*
 * Declares the method a component implements to fill SignUpFragment's injected members.
 */
package com.elsazo.kaksha.auth.ui.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
