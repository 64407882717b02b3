/*
 * Callback set for a presenter request: success and socket-connect payloads, failure message,
 * error, completion, ring response.
 */
package com.ixronor.selvetor.mvp.presentercallback;

public interface DialogCallback<T> {
    void onSuccess(T t);

    void onConWebSocket(T t);

    void onFailure(String msg);

    void onError();

    void onComplete();

    void ringResponse();
}
