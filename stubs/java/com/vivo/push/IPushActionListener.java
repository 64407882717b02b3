// Stand-in for the Vivo push SDK (com.vivo.push.IPushActionListener): result of a push switch action
// (0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
