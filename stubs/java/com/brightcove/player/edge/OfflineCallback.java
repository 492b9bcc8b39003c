// Stand-in for the Brightcove player SDK: the answer of an offline catalog call.
package com.brightcove.player.edge;

public interface OfflineCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
