/*
 * Declares the method a component implements to inject BuyNow's members.
 */
package com.elsazo.kaksha.batchBuy;

public interface BuyNow_GeneratedInjector {
  void injectBuyNow(BuyNow buyNow);
}
