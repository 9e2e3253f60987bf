/*
 * Connects the export bottom-sheet fragment to Hilt: on attach it builds a wrapped context and
 * then injects the fragment once through its fragment component. The component manager is created
 * lazily under a lock and shared by generatedComponent and injection. The wrapped context is made
 * on the first call to initializeComponentContext and reused afterwards. getContext, the layout
 * inflater and the default ViewModel factory all go through these wrappers, and injected fields
 * are only filled after an onAttach call.
 */
package dev.calsator.photok.gallery.ui.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessBottomSheetDialogFragment;

public abstract class Hilt_ExportBottomSheetDialogFragment<T> extends BaseProcessBottomSheetDialogFragment<T> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null test in componentManager sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run even when both onAttach overloads fire for the same attach, as
   * Fragment.onAttach(Context) calls onAttach(Activity).
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null test inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Runs once: later calls keep the first wrapper and flag even if the base context has changed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: before the first attach, disableGetContextFix is still false and the base context
    // is null, so this returns null. After a detach with the flag set true, it returns the old
    // wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A null wrapper means a first attach; otherwise the stored wrapper must lead back to this
    // same activity, or the check throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ExportBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).injectExportBottomSheetDialogFragment((ExportBottomSheetDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt context wrapper so that views inflated for this fragment
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ExportBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).injectExportBottomSheetDialogFragment((ExportBottomSheetDialogFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt ViewModels requested from this fragment are built by
    // Hilt, while other ViewModels still use the super factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
