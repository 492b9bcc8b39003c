/*
 * Declares the one method that fills a ReferralShareFrag's injected dependencies.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare;

public interface ReferralShareFrag_GeneratedInjector {
  void injectReferralShareFrag(ReferralShareFrag referralShareFrag);
}
