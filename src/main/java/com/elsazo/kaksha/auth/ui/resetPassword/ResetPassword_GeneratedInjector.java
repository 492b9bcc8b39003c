/*
 * Declares the one method through which ResetPassword receives its injected dependencies.
 */
package com.elsazo.kaksha.auth.ui.resetPassword;

public interface ResetPassword_GeneratedInjector {
  void injectResetPassword(ResetPassword resetPassword);
}
