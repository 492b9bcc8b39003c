/*
 * Declares the method Hilt calls to inject dependencies into a MyBatch.
 */
package com.elsazo.kaksha.myBatch;

public interface MyBatch_GeneratedInjector {
  void injectMyBatch(MyBatch myBatch);
}
