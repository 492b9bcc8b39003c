/*
 * Declares one method through which a Dagger component injects RazorPayActivity.
 */
package com.elsazo.kaksha.paymentgateways;

public interface RazorPayActivity_GeneratedInjector {
  void injectRazorPayActivity(RazorPayActivity razorPayActivity);
}
