/*
 * Declares one method through which a Dagger component injects WebPlayer.
 */
package com.elsazo.kaksha.players.webPlayer;

public interface WebPlayer_GeneratedInjector {
  void injectWebPlayer(WebPlayer webPlayer);
}
