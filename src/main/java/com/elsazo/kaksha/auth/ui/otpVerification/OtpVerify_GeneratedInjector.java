/*
 * Declares the one method through which OtpVerify receives its injected dependencies.
 */
package com.elsazo.kaksha.auth.ui.otpVerification;

public interface OtpVerify_GeneratedInjector {
  void injectOtpVerify(OtpVerify otpVerify);
}
