/*
 * Listener told of a phone state change as a plain integer value.
 */
package com.ixronor.selvetor.myinterface;

public interface MyPhoneStateChangeListener {
    void updateState(int state);
}
