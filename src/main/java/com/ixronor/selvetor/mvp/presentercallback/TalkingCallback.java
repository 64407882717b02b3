/*
 * Callback set for a talk session: success or data payloads, failure, and completion.
 */
package com.ixronor.selvetor.mvp.presentercallback;

public interface TalkingCallback<T> {

    void onSuccess(T t);

    void onFailrue();

    void onComplete();

    void sendData(T t);
}
