/*
 * Declares the method a component implements to inject CommunityComment's members.
 */
package com.elsazo.kaksha.commentSection;

public interface CommunityComment_GeneratedInjector {
  void injectCommunityComment(CommunityComment communityComment);
}
