/*
 * Declares the method a component implements to inject HomeComment's members.
 */
package com.elsazo.kaksha.commentSection;

public interface HomeComment_GeneratedInjector {
  void injectHomeComment(HomeComment homeComment);
}
