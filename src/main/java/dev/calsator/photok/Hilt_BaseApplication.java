/*
 * Gives the application its dependency component and injects the application's own fields at
 * startup. The component manager is handed a supplier that builds the singleton component, seeded
 * with an ApplicationContextModule wrapping this application, and generatedComponent forwards to
 * that manager. onCreate casts the component to the injector interface and injects the
 * BaseApplication subclass before the platform's onCreate runs.
 */
package dev.calsator.photok;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManagerHolder {

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new ComponentSupplier() {
                        @Override
                        public final Object get() {
                            DaggerBaseApplication_HiltComponents_SingletonC.Builder builder =
                                    new DaggerBaseApplication_HiltComponents_SingletonC.Builder();
                            builder.applicationContextModule(new ApplicationContextModule(Hilt_BaseApplication.this));
                            return builder.build();
                        }
                    });

    /**
     * Guards against injecting twice if onCreate runs more than once on the same instance.
     */
    private boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication((BaseApplication) this);
        }
        super.onCreate();
    }
}
