/*
 * Wires the app's object graph for Hilt. A singleton component is built once from the application
 * context, and nested activity-retained, activity, fragment, view, view model and service
 * components each keep references to their parents and create their children through small builder
 * classes. Dependencies are created on demand by SwitchingProvider classes whose get() switches on
 * an integer id. Providers wrapped in DoubleCheck hand out one shared instance per component,
 * while the plain helper methods build a fresh object on every call. View models are reached
 * through maps keyed by class name: the activity component holds the key set, and each view model
 * component holds the providers and assisted factories. Singleton construction order matters
 * because the thumbnail generator and the encrypted image loader depend on each other, a cycle
 * broken by a DelegateFactory and a Lazy.
 */
package dev.calsator.photok;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import coil.ImageLoader;
import coil.memory.MemoryCache;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.Lazy;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import dev.calsator.photok.backup.data.ReadBackupMetadataUseCase;
import dev.calsator.photok.backup.domain.BackupStrategyImpl;
import dev.calsator.photok.backup.domain.DumpDatabaseUseCase;
import dev.calsator.photok.backup.domain.LegacyBackupStrategyImpl;
import dev.calsator.photok.backup.domain.RestoreBackupRunner;
import dev.calsator.photok.backup.domain.RestoreBackupV1;
import dev.calsator.photok.backup.domain.UnlockBackupUseCase;
import dev.calsator.photok.backup.domain.ValidateBackupUseCase;
import dev.calsator.photok.backup.ui.BackupViewModel;
import dev.calsator.photok.backup.ui.BackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.backup.ui.BackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.backup.ui.ConfirmpasswordViewModel;
import dev.calsator.photok.backup.ui.ConfirmpasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.backup.ui.ConfirmpasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.backup.ui.restore.RestoreBackupViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import dev.calsator.photok.backup.ui.restore.RestoreBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.devsettings.data.DevSettingsConfig;
import dev.calsator.photok.devsettings.data.PreferencesRepositoryImpl;
import dev.calsator.photok.devsettings.ui.DevSettingsViewModel;
import dev.calsator.photok.devsettings.ui.DevSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.devsettings.ui.DevSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.devsettings.ui.PreferencesEditorViewModel;
import dev.calsator.photok.devsettings.ui.PreferencesEditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.devsettings.ui.PreferencesEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.di.AppModule_ProvideAppScopeFactory;
import dev.calsator.photok.di.AppModule_ProvideGsonFactory;
import dev.calsator.photok.di.AppModule_ProvidePhotokDatabaseFactory;
import dev.calsator.photok.encryption.data.RecoveryPhraseStoreImpl;
import dev.calsator.photok.encryption.data.SessionRepositoryImpl;
import dev.calsator.photok.encryption.data.VaultProtectionDao;
import dev.calsator.photok.encryption.data.VaultProtectionRepositoryImpl;
import dev.calsator.photok.encryption.di.EncryptionModule;
import dev.calsator.photok.encryption.domain.ChangePasswordUseCase;
import dev.calsator.photok.encryption.domain.EraseVaultDataUseCase;
import dev.calsator.photok.encryption.domain.LegacyEncryption;
import dev.calsator.photok.encryption.domain.RecoveryPhraseStore;
import dev.calsator.photok.encryption.domain.ResetVaultUseCase;
import dev.calsator.photok.encryption.domain.SessionRepository;
import dev.calsator.photok.encryption.domain.VaultService;
import dev.calsator.photok.encryption.domain.crypto.Bip39MnemonicGenerator;
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine;
import dev.calsator.photok.encryption.domain.crypto.KeyGen;
import dev.calsator.photok.encryption.domain.crypto.LegacyGcmCryptoEngine;
import dev.calsator.photok.encryption.domain.handlers.BiometricVaultProtectionHandler;
import dev.calsator.photok.encryption.domain.handlers.PasswordVaultProtectionHandler;
import dev.calsator.photok.encryption.domain.handlers.RecoveryPhraseVaultProtectionHandler;
import dev.calsator.photok.encryption.migration.LegacyEncryptionMigrator;
import dev.calsator.photok.encryption.migration.MigrationService;
import dev.calsator.photok.encryption.migration.ui.LegacyEncryptionMigrationViewModel;
import dev.calsator.photok.encryption.migration.ui.LegacyEncryptionMigrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.encryption.migration.ui.LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.encryption.ui.BiometricUnlockViewModel;
import dev.calsator.photok.encryption.ui.BiometricUnlockViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.encryption.ui.BiometricUnlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.encryption.ui.UnlockBiometricCipherPrompt;
import dev.calsator.photok.forwarddialer.ForwardDialerActivity;
import dev.calsator.photok.forwarddialer.ForwardDialerNavigator;
import dev.calsator.photok.forwarddialer.ForwardDialerViewModel;
import dev.calsator.photok.forwarddialer.ForwardDialerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.forwarddialer.ForwardDialerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.forwarddialer.usecase.IsAirplaneModeOnUseCase;
import dev.calsator.photok.gallery.albums.data.AlbumRepositoryImpl;
import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import dev.calsator.photok.gallery.albums.detail.ui.AlbumDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.albums.ui.AlbumUiStateFactory;
import dev.calsator.photok.gallery.albums.ui.AlbumsViewModel;
import dev.calsator.photok.gallery.albums.ui.AlbumsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.gallery.albums.ui.AlbumsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.albums.ui.compose.CreateAlbumViewModel;
import dev.calsator.photok.gallery.albums.ui.compose.CreateAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.gallery.albums.ui.compose.CreateAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.components.AlbumPickerViewModel;
import dev.calsator.photok.gallery.components.AlbumPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.gallery.components.AlbumPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.components.ImportSharedViewModel;
import dev.calsator.photok.gallery.components.ImportSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.gallery.components.ImportSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.components.ProGalleryBannerViewModel;
import dev.calsator.photok.gallery.components.ProGalleryBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.gallery.components.ProGalleryBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.ui.GalleryUiStateFactory;
import dev.calsator.photok.gallery.ui.GalleryViewModel;
import dev.calsator.photok.gallery.ui.GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.gallery.ui.GalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.ui.importing.ImportBottomSheetDialogFragment;
import dev.calsator.photok.gallery.ui.importing.ImportViewModel;
import dev.calsator.photok.gallery.ui.importing.ImportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.gallery.ui.importing.ImportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.ui.importing.SharedUrisStore;
import dev.calsator.photok.gallery.ui.menu.DeleteBottomSheetDialogFragment;
import dev.calsator.photok.gallery.ui.menu.DeleteViewModel;
import dev.calsator.photok.gallery.ui.menu.DeleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.gallery.ui.menu.DeleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.ui.menu.ExportBottomSheetDialogFragment;
import dev.calsator.photok.gallery.ui.menu.ExportViewModel;
import dev.calsator.photok.gallery.ui.menu.ExportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.gallery.ui.menu.ExportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.gallery.ui.navigation.GetStartTab;
import dev.calsator.photok.imageviewer.ui.ImageViewerViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import dev.calsator.photok.imageviewer.ui.ImageViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.io.IO;
import dev.calsator.photok.io.VaultCacheStorage;
import dev.calsator.photok.io.VaultFileStorage;
import dev.calsator.photok.main.ui.AppNavViewModel;
import dev.calsator.photok.main.ui.AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.main.ui.AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.main.ui.MainActivity;
import dev.calsator.photok.main.ui.MainViewModel;
import dev.calsator.photok.main.ui.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.main.ui.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.model.database.PhotokDatabase;
import dev.calsator.photok.model.database.dao.AlbumDao;
import dev.calsator.photok.model.database.dao.PhotoDao;
import dev.calsator.photok.model.io.CreateThumbnailsUseCase;
import dev.calsator.photok.model.io.ThumbnailGenerator;
import dev.calsator.photok.model.io.ThumbnailMaintainer;
import dev.calsator.photok.model.repositories.CleanupDeadFilesUseCase;
import dev.calsator.photok.model.repositories.PhotoRepository;
import dev.calsator.photok.onboarding.ui.AddFirstPhotosViewModel;
import dev.calsator.photok.onboarding.ui.AddFirstPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.onboarding.ui.AddFirstPhotosViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.onboarding.ui.OnboardingViewModel;
import dev.calsator.photok.onboarding.ui.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.onboarding.ui.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.onboarding.ui.SetupViewModel;
import dev.calsator.photok.onboarding.ui.SetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.onboarding.ui.SetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.onboarding.ui.recoveryphrase.OnboardingRecoveryPhraseViewModel;
import dev.calsator.photok.onboarding.ui.recoveryphrase.OnboardingRecoveryPhraseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.onboarding.ui.recoveryphrase.OnboardingRecoveryPhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.pro.PasswordAttemptsUseCaseImpl;
import dev.calsator.photok.pro.ProFeaturesLifecycleImpl;
import dev.calsator.photok.pro.intruderwarnings.IntruderWarningCaptureServiceStub;
import dev.calsator.photok.pro.purchases.PurchaseServiceStub;
import dev.calsator.photok.recovery.ui.RecoveryPhraseExporter;
import dev.calsator.photok.recovery.ui.RecoveryPhraseRestoreViewModel;
import dev.calsator.photok.recovery.ui.RecoveryPhraseRestoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.recovery.ui.RecoveryPhraseRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.recovery.ui.RecoveryPhraseViewModel;
import dev.calsator.photok.recovery.ui.RecoveryPhraseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.recovery.ui.RecoveryPhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.review.InAppReviewImpl;
import dev.calsator.photok.settings.data.Config;
import dev.calsator.photok.settings.domain.ScreenshotOverride;
import dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel;
import dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.settings.ui.compose.SettingsViewModel;
import dev.calsator.photok.settings.ui.compose.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.settings.ui.compose.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.settings.ui.credits.CreditsViewModel;
import dev.calsator.photok.settings.ui.credits.CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.settings.ui.credits.CreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityViewModel;
import dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.settings.ui.hideapp.usecase.ToggleMainComponentUseCase;
import dev.calsator.photok.sort.data.SortRepositoryImpl;
import dev.calsator.photok.sort.data.db.SortDao;
import dev.calsator.photok.sort.di.SortModule;
import dev.calsator.photok.telemetry.domain.TelemetryService;
import dev.calsator.photok.telemetry.ui.TelemetryViewModel;
import dev.calsator.photok.telemetry.ui.TelemetryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.telemetry.ui.TelemetryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dev.calsator.photok.transcoding.data.EncryptedImageFetcherFactory;
import dev.calsator.photok.transcoding.data.EncryptedImageKeyer;
import dev.calsator.photok.transcoding.data.ImageStorageImpl;
import dev.calsator.photok.transcoding.data.SessionBoundMemoryCacheInterceptor;
import dev.calsator.photok.transcoding.di.ImageLoadingModule_ProvideDefaultImageLoaderFactory;
import dev.calsator.photok.transcoding.di.ImageLoadingModule_ProvideEncryptedImageLoaderFactory;
import dev.calsator.photok.unlock.ui.UnlockViewModel;
import dev.calsator.photok.unlock.ui.UnlockViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dev.calsator.photok.unlock.ui.UnlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

/**
 * Only holds the nested builder and component classes; all state lives in the component instances,
 * starting with the SingletonCImpl returned by Builder.build().
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Entry point for the whole graph: set the application context module, then call build() once to
   * get the singleton component from which every other component is derived.
   */
  public static final class Builder {
    /**
     * Required. build() throws if this is still null, because nearly every binding below reads the
     * application Context or Application from this module.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * No setter for this or sortModule appears on the builder, so build() always fills them with
     * default instances.
     */
    private EncryptionModule encryptionModule;

    private SortModule sortModule;

    /**
     * Stores the module as given; a later call overwrites the earlier value, and nothing is
     * checked until build().
     */
    public final void applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    /**
     * Checks the required module first, so a missing context module fails here with an exception
     * instead of later as a null inside a provider.
     */
    public final BaseApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Optional modules fall back to no-argument instances, so callers never need to supply them.
      if (encryptionModule == null) {
        this.encryptionModule = new EncryptionModule();
      }
      if (sortModule == null) {
        this.sortModule = new SortModule();
      }
      // Hands the three modules to SingletonCImpl, whose constructor wires all singleton providers
      // before any of them is used.
      return new SingletonCImpl(applicationContextModule, encryptionModule, sortModule);
    }
  }

  /**
   * Builder for the component tied to a view inside a fragment; it is created by FragmentCImpl
   * with all four enclosing components already known, and the caller only adds the View.
   */
  public static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private ActivityCImpl activityCImpl;

    private ActivityRetainedCImpl activityRetainedCImpl;

    private FragmentCImpl fragmentCImpl;

    private SingletonCImpl singletonCImpl;

    private View view;

    /**
     * Receives the enclosing components from FragmentCImpl.viewWithFragmentComponentBuilder();
     * they are passed straight through to the built component.
     */
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Returns this so the view can be set and build() called in one chained expression.
     */
    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = view;
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // No app view asks for this component; Hilt's ViewComponentManager would build it for a
      // Hilt view inside a Hilt fragment.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The View is only checked for presence; the component built here keeps the four enclosing
      // components and no reference to the view itself.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Builder for a view-scoped component under an activity; obtained from
   * ActivityCImpl.viewComponentBuilder() with the singleton, retained and activity components
   * fixed.
   */
  public static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private ActivityCImpl activityCImpl;

    private ActivityRetainedCImpl activityRetainedCImpl;

    private SingletonCImpl singletonCImpl;

    private View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the view and returns this for chaining; the last value set before build() is the one
     * checked.
     */
    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = view;
      return this;
    }

    @Override
    public final ViewComponent build() {
      // build() fails fast if no view was given, even though ViewCImpl is constructed from the
      // three enclosing components alone.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Builder for one view model component; a new instance of this builder is made each time the
   * activity asks for the internal factory factory or the view model component builder.
   */
  public static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both parents are final and fixed at construction, so every ViewModelCImpl built from one
     * builder shares the same singleton and retained components.
     */
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the SavedStateHandle given for the view model being created and returns this for
     * chaining.
     */
    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = viewModelLifecycle;
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Both the saved state handle and the view model lifecycle must be set before build(), in
      // any order; either missing throws, even though neither is passed into ViewModelCImpl.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() yields a new ViewModelCImpl, so its unscoped providers and SingleCheck
      // factories are fresh per component and never shared between two components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Builder for an activity component under an activity-retained component; the Activity must be
   * supplied before build().
   */
  public static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // Throws when no activity was set; the returned ActivityCImpl keeps only the singleton and
      // retained components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Builder for a fragment component, carrying the three enclosing components so fragment
   * injection and view model lookup can reach them.
   */
  public static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // Requires the Fragment before building; the component itself does not keep the fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Holds references to its four enclosing components and exposes no bindings or injection methods
   * of its own.
   */
  public static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private ActivityCImpl activityCImpl;

    private ActivityRetainedCImpl activityRetainedCImpl;

    private FragmentCImpl fragmentCImpl;

    private SingletonCImpl singletonCImpl;

    private ViewWithFragmentCImpl viewWithFragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
      // Self-reference kept like in the other components; nothing in this class reads it.
      this.viewWithFragmentCImpl = this;
    }
  }

  /**
   * Fragment-level component: it injects three bottom sheet fragments and shares view model
   * creation with its activity.
   */
  public static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity component, so fragments and their activity use the same key set
     * and the same kind of view model component builder.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component along so views inside the fragment can reach every enclosing
     * scope.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * A new InAppReviewImpl is created for each injection; nothing is cached between two fragment
     * instances.
     */
    @Override
    public final void injectImportBottomSheetDialogFragment(
        ImportBottomSheetDialogFragment fragment) {
      fragment.inAppReview = new InAppReviewImpl();
    }

    /**
     * Assigns nothing, so any dependencies this fragment uses come from elsewhere, such as its
     * view models.
     */
    @Override
    public final void injectDeleteBottomSheetDialogFragment(
        DeleteBottomSheetDialogFragment fragment) {
    }

    @Override
    public final void injectExportBottomSheetDialogFragment(
        ExportBottomSheetDialogFragment fragment) {
    }
  }

  /**
   * View-level component holding references to its three enclosing components; it declares no
   * bindings.
   */
  public static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private ActivityCImpl activityCImpl;

    private ActivityRetainedCImpl activityRetainedCImpl;

    private SingletonCImpl singletonCImpl;

    private ViewCImpl viewCImpl;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.viewCImpl = this;
    }
  }

  /**
   * Activity-level component: it injects the two activities, creates fragment and view component
   * builders, and publishes which view model classes this graph can create.
   */
  public static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Combines the key set from getViewModelKeys() with a fresh ViewModelCBuilder; Hilt's view
     * model factory uses the keys to decide whether a class is handled here and the builder to
     * create a component for it.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
      // A new builder on every call, so no view model component state leaks between factory
      // factories.
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The Config field and the Config passed to GetStartTab are the same object, because
     * provideConfigProvider is a DoubleCheck provider that returns its first instance on each
     * later get().
     */
    @Override
    public final void injectMainActivity(MainActivity activity) {
      activity.config = (Config) singletonCImpl.provideConfigProvider.get();
      // GetStartTab is not scoped, so each injected activity gets its own instance built around
      // the shared Config.
      activity.getStartTab = new GetStartTab((Config) singletonCImpl.provideConfigProvider.get());
      activity.screenshotOverride = (ScreenshotOverride) singletonCImpl.screenshotOverrideProvider.get();
      // The encrypted ImageLoader is the singleton from SwitchingProvider case 6, so the activity
      // shares its memory cache with the application field of the same cache.
      activity.encryptedImageLoader = (ImageLoader) singletonCImpl.provideEncryptedImageLoaderProvider.get();
    }

    /**
     * Only the navigator is injected; a new ForwardDialerNavigator is created for every activity
     * instance.
     */
    @Override
    public final void injectForwardDialerActivity(ForwardDialerActivity activity) {
      activity.navigator = new ForwardDialerNavigator();
    }

    /**
     * Lists every view model class this graph can create, as name strings mapped to TRUE. It
     * includes the three view models built through assisted factories, which the provider map on
     * ViewModelCImpl does not contain.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
      // 33 entries: the 30 view models with plain providers plus the 3 with assisted factories
      // (album detail, image viewer, restore backup).
      ImmutableMap.Builder<String, Boolean> mapBuilder = ImmutableMap.builderWithExpectedSize(33);
      // The values carry no information beyond membership; only the set of keys is used.
      Boolean present = Boolean.TRUE;
      mapBuilder.put(AddFirstPhotosViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      // Album detail appears in this key set but is built through factoryProvider (id 30), not
      // through an entry in getHiltViewModelMap.
      mapBuilder.put(AlbumDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(AlbumPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(AlbumsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(AppNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(BackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(BiometricUnlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(ConfirmpasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(CreateAlbumViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(CreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(DeleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(DevSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(ExportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(ForwardDialerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(GalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(ImageViewerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(ImportSharedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(ImportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(LegacyEncryptionMigrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(OnboardingRecoveryPhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(PreferencesEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(ProGalleryBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(RecoveryPhraseRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(RecoveryPhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(RestoreBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(SetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(TelemetryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(ToggleAppVisibilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      mapBuilder.put(UnlockViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, present);
      // buildOrThrow throws if two puts used the same key, so a view model listed twice fails at
      // lookup time instead of silently keeping one entry.
      ImmutableMap<String, Boolean> map = mapBuilder.buildOrThrow();
      // Wraps the string-keyed map so callers can look up by Class; a lookup is matched against
      // the stored class name strings.
      return LazyClassKeyMap.of(map);
    }

    /**
     * Same construction as the builder inside getHiltInternalFactoryFactory; each call returns an
     * independent builder.
     */
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * One instance exists per created view model component. It holds one provider per view model and
   * builds the use cases those view models need, drawing shared objects from SingletonCImpl.
   */
  public static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The 30 view model providers below are plain SwitchingProviders, so every get() constructs a
     * new view model with freshly built non-singleton dependencies.
     */
    Provider addFirstPhotosViewModelProvider;

    Provider albumPickerViewModelProvider;

    Provider albumsViewModelProvider;

    Provider appNavViewModelProvider;

    Provider backupViewModelProvider;

    Provider biometricUnlockViewModelProvider;

    Provider changePasswordViewModelProvider;

    Provider confirmpasswordViewModelProvider;

    Provider createAlbumViewModelProvider;

    Provider creditsViewModelProvider;

    Provider deleteViewModelProvider;

    Provider devSettingsViewModelProvider;

    Provider exportViewModelProvider;

    Provider forwardDialerViewModelProvider;

    Provider galleryViewModelProvider;

    Provider importSharedViewModelProvider;

    Provider importViewModelProvider;

    Provider legacyEncryptionMigrationViewModelProvider;

    Provider mainViewModelProvider;

    Provider onboardingRecoveryPhraseViewModelProvider;

    Provider onboardingViewModelProvider;

    Provider preferencesEditorViewModelProvider;

    Provider proGalleryBannerViewModelProvider;

    Provider recoveryPhraseRestoreViewModelProvider;

    Provider recoveryPhraseViewModelProvider;

    Provider settingsViewModelProvider;

    Provider setupViewModelProvider;

    Provider telemetryViewModelProvider;

    Provider toggleAppVisibilityViewModelProvider;

    Provider unlockViewModelProvider;

    /**
     * The three factory providers are wrapped in SingleCheck, so within one ViewModelCImpl each
     * factory is normally created once and reused by later get() calls.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The id passed here selects the case in SwitchingProvider.get(); for example id 0 reaches
      // the case that builds AddFirstPhotosViewModel. Reordering fields is harmless, but an id
      // must keep matching its case.
      this.addFirstPhotosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 0);
      this.albumPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 1);
      this.albumsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 2);
      this.appNavViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 3);
      this.backupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 4);
      this.biometricUnlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 5);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 6);
      this.confirmpasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 7);
      this.createAlbumViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 8);
      this.creditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 9);
      this.deleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 10);
      this.devSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 11);
      this.exportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 12);
      this.forwardDialerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 13);
      this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 14);
      this.importSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 15);
      this.importViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 16);
      this.legacyEncryptionMigrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 17);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 18);
      this.onboardingRecoveryPhraseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 19);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 20);
      this.preferencesEditorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 21);
      this.proGalleryBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 22);
      this.recoveryPhraseRestoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 23);
      this.recoveryPhraseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 24);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 25);
      this.setupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 26);
      this.telemetryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 27);
      this.toggleAppVisibilityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 28);
      this.unlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 29);
      // SingleCheck memoizes without locking, which is enough for a stateless factory that may
      // rarely be created twice under concurrent first calls.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 30));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 31));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, this, 32));
    }

    /**
     * Builds a new backup strategy on each call: a new DumpDatabaseUseCase, the singleton IO
     * instance, a Gson from the app module and the application Context.
     */
    public final BackupStrategyImpl backupStrategyImpl() {
      DumpDatabaseUseCase dumpDatabaseUseCase = dumpDatabaseUseCase();
      IO io = (IO) singletonCImpl.iOProvider.get();
      // Gson comes straight from the module function on every call; this component does not keep
      // it in a provider.
      Gson gson = AppModule_ProvideGsonFactory.provideGson();
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      // Throws if the module returns a null Context, so the strategy is never constructed with a
      // null context.
      Preconditions.checkNotNullFromProvides(applicationContext);
      return new BackupStrategyImpl(dumpDatabaseUseCase, io, gson, applicationContext);
    }

    /**
     * The VaultService built here is a new instance, separate from any VaultService the caller
     * builds itself, though both share the singleton session repository and Config.
     */
    public final ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(vaultService(), (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get(), (Config) singletonCImpl.provideConfigProvider.get());
    }

    /**
     * Each call creates new photo, album and vault protection repositories; they share the
     * singleton DAOs and database underneath, so no data is duplicated.
     */
    public final DumpDatabaseUseCase dumpDatabaseUseCase() {
      return new DumpDatabaseUseCase((Config) singletonCImpl.provideConfigProvider.get(), singletonCImpl.photoRepository(), singletonCImpl.albumRepositoryImpl(), singletonCImpl.vaultProtectionRepositoryImpl());
    }

    /**
     * Builds its own repositories on each call, so the use case and its caller do not share
     * repository objects.
     */
    public final EraseVaultDataUseCase eraseVaultDataUseCase() {
      return new EraseVaultDataUseCase(singletonCImpl.photoRepository(), singletonCImpl.albumRepositoryImpl());
    }

    /**
     * Returns the three assisted factories keyed by class name. Because the factory providers are
     * SingleCheck-wrapped, repeated calls on one component return the same factory objects.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Key/value pairs for the three assisted view model factories
      String albumDetailKey = AlbumDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName;
      Object albumDetailFactory = factoryProvider.get();
      String imageViewerKey = ImageViewerViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName;
      Object imageViewerFactory = factoryProvider2.get();
      String restoreBackupKey = RestoreBackupViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName;
      Object restoreBackupFactory = factoryProvider3.get();
      // ImmutableMap.of rejects a null key or factory, so no map is created while one is null.
      ImmutableMap<String, Object> map = ImmutableMap.of(albumDetailKey, albumDetailFactory, imageViewerKey, imageViewerFactory, restoreBackupKey, restoreBackupFactory);
      return LazyClassKeyMap.of(map);
    }

    /**
     * Maps each non-assisted view model's class name to its provider; Hilt picks the provider for
     * the requested class and calls get() once to create the view model.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Exactly 30 entries, one per provider field with ids 0 to 29; the assisted view models are
      // absent here and appear in getHiltViewModelAssistedMap instead.
      ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> mapBuilder = ImmutableMap.builderWithExpectedSize(30);
      mapBuilder.put(AddFirstPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addFirstPhotosViewModelProvider);
      mapBuilder.put(AlbumPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, albumPickerViewModelProvider);
      mapBuilder.put(AlbumsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, albumsViewModelProvider);
      mapBuilder.put(AppNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, appNavViewModelProvider);
      mapBuilder.put(BackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, backupViewModelProvider);
      mapBuilder.put(BiometricUnlockViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, biometricUnlockViewModelProvider);
      mapBuilder.put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changePasswordViewModelProvider);
      mapBuilder.put(ConfirmpasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, confirmpasswordViewModelProvider);
      mapBuilder.put(CreateAlbumViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, createAlbumViewModelProvider);
      mapBuilder.put(CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, creditsViewModelProvider);
      mapBuilder.put(DeleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deleteViewModelProvider);
      mapBuilder.put(DevSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, devSettingsViewModelProvider);
      mapBuilder.put(ExportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, exportViewModelProvider);
      mapBuilder.put(ForwardDialerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, forwardDialerViewModelProvider);
      mapBuilder.put(GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, galleryViewModelProvider);
      mapBuilder.put(ImportSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, importSharedViewModelProvider);
      mapBuilder.put(ImportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, importViewModelProvider);
      mapBuilder.put(LegacyEncryptionMigrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, legacyEncryptionMigrationViewModelProvider);
      mapBuilder.put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider);
      mapBuilder.put(OnboardingRecoveryPhraseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingRecoveryPhraseViewModelProvider);
      mapBuilder.put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingViewModelProvider);
      mapBuilder.put(PreferencesEditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, preferencesEditorViewModelProvider);
      mapBuilder.put(ProGalleryBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, proGalleryBannerViewModelProvider);
      mapBuilder.put(RecoveryPhraseRestoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, recoveryPhraseRestoreViewModelProvider);
      mapBuilder.put(RecoveryPhraseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, recoveryPhraseViewModelProvider);
      mapBuilder.put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsViewModelProvider);
      mapBuilder.put(SetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, setupViewModelProvider);
      mapBuilder.put(TelemetryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, telemetryViewModelProvider);
      mapBuilder.put(ToggleAppVisibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, toggleAppVisibilityViewModelProvider);
      mapBuilder.put(UnlockViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, unlockViewModelProvider);
      // Duplicate keys would throw here; the keys from the BindsModule classes must stay distinct
      // from each other.
      ImmutableMap<String, javax.inject.Provider<ViewModel>> map = mapBuilder.buildOrThrow();
      return LazyClassKeyMap.of(map);
    }

    /**
     * A new use case per call, holding the application Context; the null check throws before
     * construction if the module yields null.
     */
    public final IsAirplaneModeOnUseCase isAirplaneModeOnUseCase() {
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNullFromProvides(applicationContext);
      return new IsAirplaneModeOnUseCase(applicationContext);
    }

    /**
     * Same inputs as backupStrategyImpl(), including its own new DumpDatabaseUseCase, but produces
     * the legacy strategy.
     */
    public final LegacyBackupStrategyImpl legacyBackupStrategyImpl() {
      DumpDatabaseUseCase dumpDatabaseUseCase = dumpDatabaseUseCase();
      IO io = (IO) singletonCImpl.iOProvider.get();
      Gson gson = AppModule_ProvideGsonFactory.provideGson();
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNullFromProvides(applicationContext);
      return new LegacyBackupStrategyImpl(dumpDatabaseUseCase, io, gson, applicationContext);
    }

    /**
     * Combines fresh photo and album repositories, a new VaultService and a new VaultCacheStorage
     * with the singleton Config and session repository.
     */
    public final ResetVaultUseCase resetVaultUseCase() {
      return new ResetVaultUseCase(singletonCImpl.photoRepository(), singletonCImpl.albumRepositoryImpl(), vaultService(), (Config) singletonCImpl.provideConfigProvider.get(), (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get(), singletonCImpl.vaultCacheStorage());
    }

    /**
     * Passes the singleton PhotokDatabase, the same instance the DAOs come from, together with
     * repositories built over those DAOs.
     */
    public final RestoreBackupRunner restoreBackupRunner() {
      return new RestoreBackupRunner((IO) singletonCImpl.iOProvider.get(), singletonCImpl.vaultFileStorage(), singletonCImpl.photoRepository(), singletonCImpl.albumRepositoryImpl(), (PhotokDatabase) singletonCImpl.providePhotokDatabaseProvider.get());
    }

    /**
     * Creates a new LegacyGcmCryptoEngine and a new CreateThumbnailsUseCase on each call; only IO
     * and the DAOs behind the repository are shared.
     */
    public final RestoreBackupV1 restoreBackupV1() {
      return new RestoreBackupV1(new LegacyGcmCryptoEngine(), singletonCImpl.photoRepository(), singletonCImpl.createThumbnailsUseCase(), (IO) singletonCImpl.iOProvider.get(), singletonCImpl.vaultFileStorage());
    }

    /**
     * Receives the Application object rather than a plain Context from the context module.
     */
    public final ToggleMainComponentUseCase toggleMainComponentUseCase() {
      return new ToggleMainComponentUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Two separate KeyGen instances are made: one handed to the use case directly and one inside
     * the password handler.
     */
    public final UnlockBackupUseCase unlockBackupUseCase() {
      LegacyEncryption encryption = new LegacyEncryption();
      IO io = (IO) singletonCImpl.iOProvider.get();
      KeyGen keyGen = new KeyGen();
      PasswordVaultProtectionHandler passwordHandler = new PasswordVaultProtectionHandler(new KeyGen(), (Config) singletonCImpl.provideConfigProvider.get());
      return new UnlockBackupUseCase(encryption, io, keyGen, passwordHandler);
    }

    /**
     * ReadBackupMetadataUseCase is built inline with its own Gson on each call.
     */
    public final ValidateBackupUseCase validateBackupUseCase() {
      return new ValidateBackupUseCase(new ReadBackupMetadataUseCase(AppModule_ProvideGsonFactory.provideGson()), (IO) singletonCImpl.iOProvider.get());
    }

    /**
     * Assembles a VaultService from a vault protection repository and three protection handlers
     * (password, biometric, recovery phrase). Every call returns a new service and new handlers,
     * while the mnemonic generator, recovery phrase store and Config are singletons.
     */
    public final VaultService vaultService() {
      VaultProtectionRepositoryImpl vaultProtectionRepository = singletonCImpl.vaultProtectionRepositoryImpl();
      // The password handler and the recovery phrase handler each get their own KeyGen; none is
      // shared between the two.
      KeyGen passwordKeyGen = new KeyGen();
      Config passwordConfig = (Config) singletonCImpl.provideConfigProvider.get();
      PasswordVaultProtectionHandler passwordHandler = new PasswordVaultProtectionHandler(passwordKeyGen, passwordConfig);
      BiometricVaultProtectionHandler biometricHandler = singletonCImpl.biometricVaultProtectionHandler();
      KeyGen recoveryKeyGen = new KeyGen();
      Bip39MnemonicGenerator mnemonicGenerator = (Bip39MnemonicGenerator) singletonCImpl.bip39MnemonicGeneratorProvider.get();
      RecoveryPhraseStore recoveryPhraseStore = (RecoveryPhraseStore) singletonCImpl.recoveryPhraseStoreImplProvider.get();
      RecoveryPhraseVaultProtectionHandler recoveryPhraseHandler = new RecoveryPhraseVaultProtectionHandler(recoveryKeyGen, mnemonicGenerator, recoveryPhraseStore);
      // Same Config object as passwordConfig above, since the DoubleCheck provider returns one
      // instance.
      Config config = (Config) singletonCImpl.provideConfigProvider.get();
      return new VaultService(vaultProtectionRepository, passwordHandler, biometricHandler, recoveryPhraseHandler, config);
    }

    /**
     * Dispatcher behind every provider of this component: the id chosen at construction decides
     * which object get() builds. It reads singletons through singletonCImpl and composite use
     * cases through viewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider {
      final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed per provider instance; valid values are 0 to 32, and any other value reaches the
       * default branch.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new object on each call; for ids 30 to 32 the SingleCheck wrapper in
       * ViewModelCImpl is what keeps one factory per component.
       */
      @Override
      public final Object get() {
        switch (id) {
          case 0: {
            // A new PurchaseServiceStub is created here; it is not shared with the one set on
            // BaseApplication or with those made in cases 22 and 25.
            PurchaseServiceStub purchaseService = new PurchaseServiceStub();
            TelemetryService telemetryService = (TelemetryService) singletonCImpl.telemetryServiceProvider.get();
            return new AddFirstPhotosViewModel(purchaseService, telemetryService);
          }

          // The app scope comes from the module function on each call; this case does not cache
          // it.
          case 1: {
            AlbumRepositoryImpl albumRepository = singletonCImpl.albumRepositoryImpl();
            CoroutineScope appScope = AppModule_ProvideAppScopeFactory.provideAppScope();
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            return new AlbumPickerViewModel(albumRepository, appScope, config);
          }

          case 2: {
            AlbumRepositoryImpl albumRepository = singletonCImpl.albumRepositoryImpl();
            AlbumUiStateFactory uiStateFactory = new AlbumUiStateFactory();
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            return new AlbumsViewModel(albumRepository, uiStateFactory, config);
          }

          // The LegacyEncryptionMigrator is a singleton, so this view model, the unlock view
          // model, the migration view model and MigrationService all use one migrator.
          case 3: {
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            VaultService vaultService = viewModelCImpl.vaultService();
            LegacyEncryptionMigrator migrator = (LegacyEncryptionMigrator) singletonCImpl.legacyEncryptionMigratorProvider.get();
            return new AppNavViewModel(config, vaultService, migrator);
          }

          // Builds two backup strategies, each with its own DumpDatabaseUseCase and repositories,
          // so the view model can use either without them sharing state.
          case 4: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            PhotoRepository photoRepository = singletonCImpl.photoRepository();
            IO io = (IO) singletonCImpl.iOProvider.get();
            BackupStrategyImpl backupStrategy = viewModelCImpl.backupStrategyImpl();
            LegacyBackupStrategyImpl legacyBackupStrategy = viewModelCImpl.legacyBackupStrategyImpl();
            VaultProtectionRepositoryImpl vaultProtectionRepository = singletonCImpl.vaultProtectionRepositoryImpl();
            return new BackupViewModel(application, photoRepository, io, backupStrategy, legacyBackupStrategy, vaultProtectionRepository);
          }

          case 5: {
            VaultService vaultService = viewModelCImpl.vaultService();
            SessionRepository sessionRepository = (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get();
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            return new BiometricUnlockViewModel(vaultService, sessionRepository, config);
          }

          // The use case built first creates its own VaultService, and the next line creates
          // another, so the view model and its use case hold two distinct VaultService objects
          // over the same singletons.
          case 6: {
            ChangePasswordUseCase changePasswordUseCase = viewModelCImpl.changePasswordUseCase();
            VaultService vaultService = viewModelCImpl.vaultService();
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            // Resources are read from the application Context each time, not cached in this
            // component.
            Resources resources = singletonCImpl.resources();
            return new ChangePasswordViewModel(changePasswordUseCase, vaultService, config, resources);
          }

          case 7: {
            VaultService vaultService = viewModelCImpl.vaultService();
            Resources resources = singletonCImpl.resources();
            return new ConfirmpasswordViewModel(vaultService, resources);
          }

          // Same album repository and scope inputs as case 1, without Config.
          case 8: {
            AlbumRepositoryImpl albumRepository = singletonCImpl.albumRepositoryImpl();
            CoroutineScope appScope = AppModule_ProvideAppScopeFactory.provideAppScope();
            return new CreateAlbumViewModel(albumRepository, appScope);
          }

          // Takes the application Context and a Gson instance, both obtained fresh for this view
          // model.
          case 9: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            Gson gson = AppModule_ProvideGsonFactory.provideGson();
            return new CreditsViewModel(applicationContext, gson);
          }

          // Delete and export view models (cases 10 and 12) take the same two inputs: the
          // Application and a new PhotoRepository.
          case 10: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            PhotoRepository photoRepository = singletonCImpl.photoRepository();
            return new DeleteViewModel(application, photoRepository);
          }

          // The DevSettingsConfig singleton from case 15 of the singleton provider is the only
          // dependency.
          case 11: {
            DevSettingsConfig devSettingsConfig = (DevSettingsConfig) singletonCImpl.devSettingsConfigProvider.get();
            return new DevSettingsViewModel(devSettingsConfig);
          }

          case 12: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            PhotoRepository photoRepository = singletonCImpl.photoRepository();
            return new ExportViewModel(application, photoRepository);
          }

          case 13: {
            IsAirplaneModeOnUseCase isAirplaneModeOnUseCase = viewModelCImpl.isAirplaneModeOnUseCase();
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            return new ForwardDialerViewModel(isAirplaneModeOnUseCase, config);
          }

          // The sort repository and the photo repository are built separately but read the same
          // singleton database.
          case 14: {
            PhotoRepository photoRepository = singletonCImpl.photoRepository();
            GalleryUiStateFactory uiStateFactory = new GalleryUiStateFactory();
            SortRepositoryImpl sortRepository = singletonCImpl.sortRepositoryImpl();
            return new GalleryViewModel(photoRepository, uiStateFactory, sortRepository);
          }

          // SharedUrisStore is a singleton, so ImportSharedViewModel, ImportViewModel and
          // MainViewModel all read and write one store.
          case 15: {
            SharedUrisStore sharedUrisStore = (SharedUrisStore) singletonCImpl.provideSharedUrisStoreProvider.get();
            return new ImportSharedViewModel(sharedUrisStore);
          }

          // The album repository built here has its own SortRepositoryImpl, separate from any sort
          // repository in other view models.
          case 16: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            PhotoRepository photoRepository = singletonCImpl.photoRepository();
            AlbumRepositoryImpl albumRepository = singletonCImpl.albumRepositoryImpl();
            SharedUrisStore sharedUrisStore = (SharedUrisStore) singletonCImpl.provideSharedUrisStoreProvider.get();
            return new ImportViewModel(application, photoRepository, albumRepository, sharedUrisStore);
          }

          // Uses the application Context plus the singleton migrator and Config; the null check
          // throws before the view model is constructed if the context is missing.
          case 17: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            LegacyEncryptionMigrator migrator = (LegacyEncryptionMigrator) singletonCImpl.legacyEncryptionMigratorProvider.get();
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            return new LegacyEncryptionMigrationViewModel(applicationContext, migrator, config);
          }

          case 18: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            SharedUrisStore sharedUrisStore = (SharedUrisStore) singletonCImpl.provideSharedUrisStoreProvider.get();
            return new MainViewModel(application, sharedUrisStore);
          }

          // Combines singletons (session repository, recovery phrase store, screenshot override,
          // telemetry) with a new VaultService and a new RecoveryPhraseExporter.
          case 19: {
            SessionRepository sessionRepository = (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get();
            RecoveryPhraseStore recoveryPhraseStore = (RecoveryPhraseStore) singletonCImpl.recoveryPhraseStoreImplProvider.get();
            VaultService vaultService = viewModelCImpl.vaultService();
            ScreenshotOverride screenshotOverride = (ScreenshotOverride) singletonCImpl.screenshotOverrideProvider.get();
            RecoveryPhraseExporter exporter = singletonCImpl.recoveryPhraseExporter();
            TelemetryService telemetryService = (TelemetryService) singletonCImpl.telemetryServiceProvider.get();
            return new OnboardingRecoveryPhraseViewModel(sessionRepository, recoveryPhraseStore, vaultService, screenshotOverride, exporter, telemetryService);
          }

          // Cases 20 and 26 pass the same four kinds of dependency in the same order to two
          // different view models.
          case 20: {
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            VaultService vaultService = viewModelCImpl.vaultService();
            SessionRepository sessionRepository = (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get();
            TelemetryService telemetryService = (TelemetryService) singletonCImpl.telemetryServiceProvider.get();
            return new OnboardingViewModel(config, vaultService, sessionRepository, telemetryService);
          }

          // The preferences repository is rebuilt for each view model from the application
          // Context.
          case 21: {
            PreferencesRepositoryImpl preferencesRepository = singletonCImpl.preferencesRepositoryImpl();
            return new PreferencesEditorViewModel(preferencesRepository);
          }

          // Another new PurchaseServiceStub; every view model that takes a purchase service gets
          // its own instance.
          case 22: {
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            PurchaseServiceStub purchaseService = new PurchaseServiceStub();
            PhotoRepository photoRepository = singletonCImpl.photoRepository();
            return new ProGalleryBannerViewModel(config, purchaseService, photoRepository);
          }

          // A new InAppReviewImpl is built here for this view model only.
          case 23: {
            Resources resources = singletonCImpl.resources();
            SessionRepository sessionRepository = (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get();
            VaultService vaultService = viewModelCImpl.vaultService();
            Bip39MnemonicGenerator mnemonicGenerator = (Bip39MnemonicGenerator) singletonCImpl.bip39MnemonicGeneratorProvider.get();
            IO io = (IO) singletonCImpl.iOProvider.get();
            InAppReviewImpl inAppReview = new InAppReviewImpl();
            return new RecoveryPhraseRestoreViewModel(resources, sessionRepository, vaultService, mnemonicGenerator, io, inAppReview);
          }

          // Shares the session repository and recovery phrase store with case 19, but gets its own
          // exporter and VaultService.
          case 24: {
            SessionRepository sessionRepository = (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get();
            RecoveryPhraseStore recoveryPhraseStore = (RecoveryPhraseStore) singletonCImpl.recoveryPhraseStoreImplProvider.get();
            VaultService vaultService = viewModelCImpl.vaultService();
            RecoveryPhraseExporter exporter = singletonCImpl.recoveryPhraseExporter();
            return new RecoveryPhraseViewModel(sessionRepository, recoveryPhraseStore, vaultService, exporter);
          }

          // ResetVaultUseCase builds its own VaultService, so this view model reaches the vault
          // only through that use case.
          case 25: {
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            ResetVaultUseCase resetVaultUseCase = viewModelCImpl.resetVaultUseCase();
            PurchaseServiceStub purchaseService = new PurchaseServiceStub();
            return new SettingsViewModel(config, application, resetVaultUseCase, purchaseService);
          }

          case 26: {
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            VaultService vaultService = viewModelCImpl.vaultService();
            SessionRepository sessionRepository = (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get();
            TelemetryService telemetryService = (TelemetryService) singletonCImpl.telemetryServiceProvider.get();
            return new SetupViewModel(config, vaultService, sessionRepository, telemetryService);
          }

          case 27: {
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            TelemetryService telemetryService = (TelemetryService) singletonCImpl.telemetryServiceProvider.get();
            return new TelemetryViewModel(config, telemetryService);
          }

          // The Application reaches the view model directly and again inside the
          // ToggleMainComponentUseCase built alongside it.
          case 28: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            ToggleMainComponentUseCase toggleMainComponentUseCase = viewModelCImpl.toggleMainComponentUseCase();
            return new ToggleAppVisibilityViewModel(application, config, toggleMainComponentUseCase);
          }

          // Builds the largest view model: singletons for Config, session and migrator, a new
          // VaultService, new legacy encryption, a new password attempts tracker, a new intruder
          // warning stub and a new erase use case.
          case 29: {
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            Resources resources = singletonCImpl.resources();
            VaultService vaultService = viewModelCImpl.vaultService();
            SessionRepository sessionRepository = (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get();
            LegacyEncryptionMigrator migrator = (LegacyEncryptionMigrator) singletonCImpl.legacyEncryptionMigratorProvider.get();
            LegacyEncryption encryption = new LegacyEncryption();
            PasswordAttemptsUseCaseImpl passwordAttemptsUseCase = new PasswordAttemptsUseCaseImpl();
            IntruderWarningCaptureServiceStub intruderWarningCaptureService = new IntruderWarningCaptureServiceStub();
            EraseVaultDataUseCase eraseVaultDataUseCase = viewModelCImpl.eraseVaultDataUseCase();
            return new UnlockViewModel(config, resources, vaultService, sessionRepository, migrator, encryption, passwordAttemptsUseCase, intruderWarningCaptureService, eraseVaultDataUseCase);
          }

          // Assisted factories for the album detail, image viewer and restore backup view models
          case 30:
          // Each factory receives this provider, which keeps the singleton, retained and view
          // model components so the factory can build its view model's dependencies later.
          return new AlbumDetailViewModelFactory(this);

          case 31:
          return new ImageViewerViewModelFactory(this);

          case 32:
          return new RestoreBackupViewModelFactory(this);

          // Reached only for an id outside 0 to 32, which means a constructor call and this switch
          // disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that outlives configuration changes of an activity; it owns one
   * RetainedLifecycleImpl and creates activity component builders.
   */
  public static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    Provider provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck ensures the same RetainedLifecycleImpl is returned for every call on this
      // component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, this));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Cast is safe because the only provider case returns a RetainedLifecycleImpl.
     */
    @Override
    public final RetainedLifecycleImpl getActivityRetainedLifecycle() {
      return (RetainedLifecycleImpl) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding provider: the constructor always sets id to 0, so get() always builds a
     * RetainedLifecycleImpl.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        // Hard-coded because this provider has only one binding to dispatch to.
        this.id = 0;
      }

      @Override
      public final Object get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * Service-level component; its only job here is injecting MigrationService.
   */
  public static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Hands the service the singleton migrator, the same one the view models and
     * ThumbnailMaintainer use.
     */
    @Override
    public final void injectMigrationService(MigrationService service) {
      service.legacyEncryptionMigrator = (LegacyEncryptionMigrator) singletonCImpl.legacyEncryptionMigratorProvider.get();
    }
  }

  /**
   * Builder for a service component; obtained from SingletonCImpl.serviceComponentBuilder().
   */
  public static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public final ServiceComponent build() {
      // Throws if no service was set; the service itself is not kept in ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * Root of the graph, created once by Builder.build(). It owns the DoubleCheck providers for
   * every app-wide object and helper methods that build unscoped objects on demand from them.
   */
  public static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    /**
     * Package-visible because the nested view model and provider classes read the context module
     * directly.
     */
    final ApplicationContextModule applicationContextModule;

    private final SortModule sortModule;

    private final EncryptionModule encryptionModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each field below is assigned in the constructor; with one exception they are DoubleCheck
     * providers, whose first get() creates the object and whose later calls return that same
     * object.
     */
    Provider provideConfigProvider;

    Provider sessionRepositoryImplProvider;

    Provider providePhotokDatabaseProvider;

    Provider providePhotoDaoProvider;

    Provider provideAlbumDaoProvider;

    Provider thumbnailGeneratorProvider;

    Provider provideEncryptedImageMemoryCacheProvider;

    Provider provideEncryptedImageLoaderProvider;

    Provider iOProvider;

    Provider telemetryServiceProvider;

    Provider legacyEncryptionMigratorProvider;

    Provider thumbnailMaintainerProvider;

    Provider screenshotOverrideProvider;

    Provider bip39MnemonicGeneratorProvider;

    Provider recoveryPhraseStoreImplProvider;

    Provider devSettingsConfigProvider;

    Provider provideSharedUrisStoreProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModule,
        EncryptionModule encryptionModule, SortModule sortModule) {
      this.applicationContextModule = applicationContextModule;
      this.sortModule = sortModule;
      this.encryptionModule = encryptionModule;
      // Each SwitchingProvider id picks one case in the switch at the bottom of this class; for
      // example id 0 builds Config from the application Context.
      this.provideConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
      this.sessionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
      // The database provider is assigned before the DAO providers, and cases 2 and 4 read it when
      // first asked for a DAO, so every DAO comes from one PhotokDatabase.
      this.providePhotokDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
      this.providePhotoDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
      this.provideAlbumDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
      // The thumbnail generator and the encrypted image loader need each other, so this field
      // starts as an empty DelegateFactory that other providers can hold before the real provider
      // exists.
      this.thumbnailGeneratorProvider = new DelegateFactory();
      this.provideEncryptedImageMemoryCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
      // Creating the encrypted image loader indirectly asks thumbnailGeneratorProvider for the
      // generator. This only works after the delegate is set below, because no get() runs until
      // construction ends.
      this.provideEncryptedImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
      // The real generator provider; case 5 takes only a Lazy of the encrypted image loader, so
      // building the generator does not build the loader and the cycle ends there.
      Provider thumbnailGeneratorDelegate = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
      // The delegate of the thumbnail generator may only be set once (setDelegate throws otherwise).
      // The delegate must be set before anything calls thumbnailGeneratorProvider.get(). A
      // DelegateFactory without a delegate cannot supply a value, so no provider lookup may run
      // earlier in this constructor.
      DelegateFactory.setDelegate(thumbnailGeneratorProvider, thumbnailGeneratorDelegate);
      // The remaining providers are assigned after the delegate is set; their cases call
      // thumbnailGeneratorProvider.get() and must therefore not run before this point.
      this.iOProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
      this.telemetryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
      this.legacyEncryptionMigratorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
      this.thumbnailMaintainerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
      this.screenshotOverrideProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
      this.bip39MnemonicGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 13));
      this.recoveryPhraseStoreImplProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
      this.devSettingsConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
      this.provideSharedUrisStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    }

    /**
     * Fills the application's fields. Scoped objects are shared with the rest of the graph, while
     * the purchase service, cleanup use case, pro features lifecycle and exporter are new
     * instances owned by the application.
     */
    @Override
    public final void injectBaseApplication(BaseApplication application) {
      application.purchaseService = new PurchaseServiceStub();
      application.appScope = AppModule_ProvideAppScopeFactory.provideAppScope();
      application.config = (Config) provideConfigProvider.get();
      application.sessionRepository = (SessionRepository) sessionRepositoryImplProvider.get();
      // The cleanup use case gets its own photo repository and vault file storage, both built for
      // this call.
      application.cleanupDeadFilesUseCase = new CleanupDeadFilesUseCase(photoRepository(), vaultFileStorage());
      application.thumbnailMaintainer = (ThumbnailMaintainer) thumbnailMaintainerProvider.get();
      application.telemetryService = (TelemetryService) telemetryServiceProvider.get();
      application.proFeaturesLifecycle = new ProFeaturesLifecycleImpl();
      application.recoveryPhraseExporter = recoveryPhraseExporter();
      // The same MemoryCache instance is also passed twice into the encrypted image loader in case
      // 6, so the application holds the loader's cache.
      application.encryptedImageMemoryCache = (MemoryCache) provideEncryptedImageMemoryCacheProvider.get();
    }

    /**
     * No values are bound for this set, so the result is always empty.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Returns a new builder per call; each retained component built from it gets its own
     * RetainedLifecycleImpl.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * DialLauncher receives only the singleton Config.
     */
    @Override
    public final void injectDialLauncher(DialLauncher launcher) {
      launcher.config = (Config) provideConfigProvider.get();
    }

    /**
     * Rebuilt on every call; two callers never share a repository object.
     */
    public final PreferencesRepositoryImpl preferencesRepositoryImpl() {
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(applicationContext);
      return new PreferencesRepositoryImpl(applicationContext);
    }

    /**
     * Each call builds a new exporter around the application Context and the singleton IO
     * instance.
     */
    public final RecoveryPhraseExporter recoveryPhraseExporter() {
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(applicationContext);
      IO io = (IO) iOProvider.get();
      return new RecoveryPhraseExporter(applicationContext, io);
    }

    /**
     * Calls the module function on every call with no caching here; ThumbnailGenerator and
     * CreateThumbnailsUseCase each pass the loader they receive on to the objects they build.
     */
    public final ImageLoader imageLoader() {
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(applicationContext);
      return ImageLoadingModule_ProvideDefaultImageLoaderFactory.provideDefaultImageLoader(applicationContext);
    }

    /**
     * A new storage object per call, each with its own CbcCryptoEngine but the shared session
     * repository and Application.
     */
    public final VaultFileStorage vaultFileStorage() {
      return new VaultFileStorage((SessionRepository) sessionRepositoryImplProvider.get(), new CbcCryptoEngine(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Same inputs as vaultFileStorage() but yields the cache storage; each call creates a separate
     * crypto engine.
     */
    public final VaultCacheStorage vaultCacheStorage() {
      return new VaultCacheStorage((SessionRepository) sessionRepositoryImplProvider.get(), new CbcCryptoEngine(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Wraps a fresh default ImageLoader in ImageStorageImpl and adds a new file storage; the
     * thumbnail generator is the singleton reached through the DelegateFactory.
     */
    public final CreateThumbnailsUseCase createThumbnailsUseCase() {
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(applicationContext);
      ImageLoader imageLoader = imageLoader();
      ImageStorageImpl imageStorage = new ImageStorageImpl(imageLoader);
      VaultFileStorage vaultFileStorage = vaultFileStorage();
      ThumbnailGenerator thumbnailGenerator = (ThumbnailGenerator) thumbnailGeneratorProvider.get();
      return new CreateThumbnailsUseCase(applicationContext, imageStorage, vaultFileStorage, thumbnailGenerator);
    }

    /**
     * Reads the database provider twice, but both reads return the same singleton database, so the
     * DAO and the database passed in belong together.
     */
    public final SortRepositoryImpl sortRepositoryImpl() {
      PhotokDatabase database = (PhotokDatabase) providePhotokDatabaseProvider.get();
      SortDao sortDao = database.getSortDao();
      Preconditions.checkNotNullFromProvides(sortDao);
      PhotokDatabase sortDatabase = (PhotokDatabase) providePhotokDatabaseProvider.get();
      return new SortRepositoryImpl(sortDao, sortDatabase);
    }

    /**
     * The album repository builds its own SortRepositoryImpl, so each album repository has a
     * separate sort repository over the shared database.
     */
    public final AlbumRepositoryImpl albumRepositoryImpl() {
      return new AlbumRepositoryImpl((AlbumDao) provideAlbumDaoProvider.get(), sortRepositoryImpl());
    }

    /**
     * The DAO comes from the singleton database; the null check throws if the database returns no
     * DAO.
     */
    public final VaultProtectionRepositoryImpl vaultProtectionRepositoryImpl() {
      PhotokDatabase database = (PhotokDatabase) providePhotokDatabaseProvider.get();
      VaultProtectionDao vaultProtectionDao = database.getVaultProtectionDao();
      Preconditions.checkNotNullFromProvides(vaultProtectionDao);
      return new VaultProtectionRepositoryImpl(vaultProtectionDao);
    }

    /**
     * Looks up Resources from the application Context on every call.
     */
    public final Resources resources() {
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(applicationContext);
      return applicationContext.getResources();
    }

    /**
     * Each handler gets a new UnlockBiometricCipherPrompt along with the Application and
     * Resources.
     */
    public final BiometricVaultProtectionHandler biometricVaultProtectionHandler() {
      return new BiometricVaultProtectionHandler(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), resources(), new UnlockBiometricCipherPrompt());
    }

    /**
     * Central repository used by most view models. Each call builds new storages and a new
     * CreateThumbnailsUseCase, while DAOs, Config and IO are the shared singletons.
     */
    public final PhotoRepository photoRepository() {
      return new PhotoRepository((PhotoDao) providePhotoDaoProvider.get(), (AlbumDao) provideAlbumDaoProvider.get(), vaultFileStorage(), vaultCacheStorage(), createThumbnailsUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), (Config) provideConfigProvider.get(), (IO) iOProvider.get());
    }

    /**
     * Needs the thumbnail generator, so it may only be called after the DelegateFactory delegate
     * is set; case 6 is its only caller here.
     */
    public final EncryptedImageFetcherFactory encryptedImageFetcherFactory() {
      VaultFileStorage vaultFileStorage = vaultFileStorage();
      VaultCacheStorage vaultCacheStorage = vaultCacheStorage();
      ThumbnailGenerator thumbnailGenerator = (ThumbnailGenerator) thumbnailGeneratorProvider.get();
      Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Preconditions.checkNotNullFromProvides(applicationContext);
      return new EncryptedImageFetcherFactory(vaultFileStorage, vaultCacheStorage, thumbnailGenerator, applicationContext);
    }

    /**
     * Dispatcher for singleton bindings; every instance is wrapped in DoubleCheck in the
     * constructor, so each case runs at most once per component.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Cases read other singleton providers through singletonCImpl, so the order in which objects
       * are first created follows the order of these nested get() calls.
       */
      @Override
      public final Object get() {
        switch (id) {
          case 0: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            return new Config(applicationContext);
          }

          // Needs no inputs; the single instance is shared by every holder of the session
          // repository, including the storages and the memory cache interceptor.
          case 1:
          return new SessionRepositoryImpl();

          // Getting the DAO triggers creation of the database (case 3) on first use if nothing
          // asked for it earlier.
          case 2: {
            PhotokDatabase database = (PhotokDatabase) singletonCImpl.providePhotokDatabaseProvider.get();
            PhotoDao photoDao = database.getPhotoDao();
            Preconditions.checkNotNullFromProvides(photoDao);
            return photoDao;
          }

          // Only this case opens the database; every DAO and repository reaches it through
          // providePhotokDatabaseProvider.
          case 3: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            return AppModule_ProvidePhotokDatabaseFactory.providePhotokDatabase(applicationContext);
          }

          case 4: {
            PhotokDatabase database = (PhotokDatabase) singletonCImpl.providePhotokDatabaseProvider.get();
            AlbumDao albumDao = database.getAlbumDao();
            Preconditions.checkNotNullFromProvides(albumDao);
            return albumDao;
          }

          // Trace of the cycle: case 6 builds the fetcher factory, which asks the delegate for the
          // generator; case 5 then builds the generator with only a Lazy for the loader, so no
          // second call to case 6 happens.
          case 5: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            Provider encryptedImageLoaderProvider = singletonCImpl.provideEncryptedImageLoaderProvider;
            // The Lazy resolves the encrypted image loader on first use and then keeps it; it is
            // used after construction has finished.
            Lazy encryptedImageLoader = DoubleCheck.lazy(encryptedImageLoaderProvider);
            ImageLoader imageLoader = singletonCImpl.imageLoader();
            VaultCacheStorage vaultCacheStorage = singletonCImpl.vaultCacheStorage();
            return new ThumbnailGenerator(applicationContext, encryptedImageLoader, imageLoader, vaultCacheStorage);
          }

          // Builds the encrypted image loader from the application Context, a fetcher factory that
          // decrypts from vault storage, a keyer, a session-bound cache interceptor and the shared
          // memory cache.
          case 6: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            EncryptedImageFetcherFactory fetcherFactory = singletonCImpl.encryptedImageFetcherFactory();
            EncryptedImageKeyer keyer = new EncryptedImageKeyer();
            SessionRepository sessionRepository = (SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get();
            // The interceptor and the loader are given the same cache instance, since the
            // DoubleCheck provider returns one object for both get() calls.
            MemoryCache interceptorCache = (MemoryCache) singletonCImpl.provideEncryptedImageMemoryCacheProvider.get();
            return ImageLoadingModule_ProvideEncryptedImageLoaderFactory.provideEncryptedImageLoader(applicationContext, fetcherFactory, keyer, new SessionBoundMemoryCacheInterceptor(sessionRepository, interceptorCache), (MemoryCache) singletonCImpl.provideEncryptedImageMemoryCacheProvider.get());
          }

          // Builds the one memory cache shared by the encrypted image loader, its interceptor and
          // BaseApplication.
          case 7: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            MemoryCache.Builder builder = new MemoryCache.Builder(applicationContext);
            // With Coil's builder this caps the cache at a quarter of the app's available memory.
            builder.maxSizePercent(0.25);
            return builder.build();
          }

          case 8: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            return new IO(applicationContext);
          }

          // Pulls in the session repository, storages, the thumbnail generator, the migrator and
          // Config; the generator and migrator are the same singletons used elsewhere.
          case 9:
          return new ThumbnailMaintainer((SessionRepository) singletonCImpl.sessionRepositoryImplProvider.get(), singletonCImpl.photoRepository(), singletonCImpl.vaultCacheStorage(), singletonCImpl.vaultFileStorage(), (ThumbnailGenerator) singletonCImpl.thumbnailGeneratorProvider.get(), (LegacyEncryptionMigrator) singletonCImpl.legacyEncryptionMigratorProvider.get(), (Config) singletonCImpl.provideConfigProvider.get());

          // The migrator gets its own LegacyGcmCryptoEngine and repositories; reading
          // thumbnailGeneratorProvider here requires the delegate to be set, which holds once
          // construction has finished.
          case 10: {
            LegacyGcmCryptoEngine cryptoEngine = new LegacyGcmCryptoEngine();
            VaultFileStorage vaultFileStorage = singletonCImpl.vaultFileStorage();
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule);
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            IO io = (IO) singletonCImpl.iOProvider.get();
            PhotoRepository photoRepository = singletonCImpl.photoRepository();
            TelemetryService telemetryService = (TelemetryService) singletonCImpl.telemetryServiceProvider.get();
            ThumbnailGenerator thumbnailGenerator = (ThumbnailGenerator) singletonCImpl.thumbnailGeneratorProvider.get();
            return new LegacyEncryptionMigrator(cryptoEngine, vaultFileStorage, application, config, io, photoRepository, telemetryService, thumbnailGenerator);
          }

          // Telemetry is built from the singleton Config and the application Context.
          case 11: {
            Config config = (Config) singletonCImpl.provideConfigProvider.get();
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            return new TelemetryService(config, applicationContext);
          }

          // A single shared instance with no constructor inputs.
          case 12:
          return new ScreenshotOverride();

          // The generator, and the recovery phrase store in case 14, each keep the application
          // Context and exist once per singleton component.
          case 13: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            return new Bip39MnemonicGenerator(applicationContext);
          }

          case 14: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            return new RecoveryPhraseStoreImpl(applicationContext);
          }

          // One instance, read by DevSettingsViewModel.
          case 15: {
            Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(applicationContext);
            return new DevSettingsConfig(applicationContext);
          }

          // One instance shared by the import and main view models.
          case 16:
          return new SharedUrisStore();

          // Reached only if a provider was built with an id other than 0 to 16.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the activity-retained component; obtained from
   * SingletonCImpl.retainedComponentBuilder().
   */
  public static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Stores the holder and returns this for chaining.
     */
    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = savedStateHandleHolder;
      return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
      // Throws when the holder was not set; the holder is required here but not passed to
      // ActivityRetainedCImpl.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() creates a new retained component with its own lifecycle provider over the one
      // shared singleton component.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }
}
