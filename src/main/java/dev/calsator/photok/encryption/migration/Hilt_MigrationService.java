/*
 * Service base that lazily builds one ServiceComponentManager and uses it to inject the
 * MigrationService subclass once, at the start of onCreate.
 */
package dev.calsator.photok.encryption.migration;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MigrationService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection finishes before Service.onCreate, so the migrator is set when the service starts.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the outer check skip the lock once set, and
    // the inner check stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes a second call a no-op, so injection happens once per instance.
    if (!injected) {
      injected = true;
      ((MigrationService_GeneratedInjector) generatedComponent()).injectMigrationService((MigrationService) this);
    }
  }
}
