/*
 * Declares the method Hilt uses to inject dependencies into a MyEvBooks.
 */
package com.elsazo.kaksha.myEvBooks;

public interface MyEvBooks_GeneratedInjector {
  void injectMyEvBooks(MyEvBooks myEvBooks);
}
