/*
 * Declares the abstract component types of the app's Hilt graph, one nested class per scope. Each
 * class reaches its child scopes through the builder entry points it mixes in. SingletonC leads to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC, ActivityC to FragmentC, ViewC
 * and the ViewModel factories, and FragmentC to ViewWithFragmentC. A class is injected only if its
 * injector interface sits in the component of its scope, so a new injected Android class needs its
 * injector added to the matching class here.
 */
package dev.calsator.photok;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dev.calsator.photok.encryption.migration.MigrationService_GeneratedInjector;
import dev.calsator.photok.forwarddialer.ForwardDialerActivity_GeneratedInjector;
import dev.calsator.photok.gallery.ui.importing.ImportBottomSheetDialogFragment_GeneratedInjector;
import dev.calsator.photok.gallery.ui.menu.DeleteBottomSheetDialogFragment_GeneratedInjector;
import dev.calsator.photok.gallery.ui.menu.ExportBottomSheetDialogFragment_GeneratedInjector;
import dev.calsator.photok.main.ui.MainActivity_GeneratedInjector;

/**
 * The component tree. Each class mixes in the entry points that hilt-android's runtime reaches
 * through EntryPoints.get (which needs GeneratedComponent) and the injectors of the classes that
 * live in that component.
 */
public final class BaseApplication_HiltComponents {
  /**
   * It only holds the nested types, and the private constructor keeps it from being instantiated.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * The application-wide root: BaseApplication and DialLauncher are injected from here, so their
   * fields come from singleton bindings. Unlike the other components, it has no Builder.
   */
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      DialLauncher_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Outlives an activity's configuration changes. Its activity builder entry point is how each
   * ActivityC gets made under it.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through SingletonC's retained-component builder entry point.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects MainActivity and ForwardDialerActivity. Its ViewModel entry points give those
   * activities Hilt's ViewModel factory, which builds ViewModelC.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ForwardDialerActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    /**
     * Made through ActivityRetainedC's activity builder entry point.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Made through ActivityC's view builder entry point.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Injects the import, delete and export bottom sheets. Its entry points give fragments the
   * default ViewModel factories and build ViewWithFragmentC.
   */
  public abstract static class FragmentC implements ImportBottomSheetDialogFragment_GeneratedInjector,
      DeleteBottomSheetDialogFragment_GeneratedInjector,
      ExportBottomSheetDialogFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent {
    /**
     * Made through ActivityC's fragment builder entry point, so a fragment's bindings can draw on
     * its activity's.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * For views created inside a fragment, as a child of FragmentC.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects MigrationService, which hangs off SingletonC directly and not off any activity.
   */
  public abstract static class ServiceC implements MigrationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Made through SingletonC's service builder entry point.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
