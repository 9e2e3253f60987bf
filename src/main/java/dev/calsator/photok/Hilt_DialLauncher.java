/*
 * Injects the receiver's fields the first time it receives a broadcast, using the component held
 * by the application.
 */
package dev.calsator.photok;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_DialLauncher extends BroadcastReceiver {

    /**
     * Volatile so the unsynchronized first check sees a write made by another thread, while the
     * lock ensures only one thread performs the injection.
     */
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    Application app = Contexts.getApplication(context.getApplicationContext());
                    if (!(app instanceof GeneratedComponentManager<?>)) {
                        throw new IllegalArgumentException(
                                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                        + app.getClass());
                    }
                    ((DialLauncher_GeneratedInjector) ((GeneratedComponentManager<?>) app).generatedComponent())
                            .injectDialLauncher((DialLauncher) this);
                    // Set only after injection succeeds, so if the application check throws, the
                    // next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
