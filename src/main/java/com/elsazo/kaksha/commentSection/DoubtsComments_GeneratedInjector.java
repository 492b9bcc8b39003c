/*
 * Declares the method a component implements to inject DoubtsComments' members.
 */
package com.elsazo.kaksha.commentSection;

public interface DoubtsComments_GeneratedInjector {
  void injectDoubtsComments(DoubtsComments doubtsComments);
}
