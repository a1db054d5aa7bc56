/*
 * Stand-in for the vivo push SDK (com.vivo.push), an outside push service that no registry here
 * serves: tells the caller the state of a push switch (0 is success).
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
