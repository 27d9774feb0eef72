/*
 * Forwards lifecycle ON_START events to AppOpenManager.onStart and ignores every other event and
 * all ON_ANY dispatches.
 */
package com.ellario;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    final AppOpenManager mReceiver;

    AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            // When a logger is supplied it must approve the call first; without one, onStart runs
            // on every ON_START.
            if (event == Lifecycle.Event.ON_START && (!hasLogger || logger.approveCall("onStart", 1))) {
                this.mReceiver.onStart();
            }

        }
    }
}
