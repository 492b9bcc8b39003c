/*
 * Declares the method a component implements to inject an EvBookPurchase's members.
 */
package com.elsazo.kaksha.batchBuy.evBookBuy;

public interface EvBookPurchase_GeneratedInjector {
  void injectEvBookPurchase(EvBookPurchase evBookPurchase);
}
