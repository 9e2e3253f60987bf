/*
 * Creates a RestoreBackupViewModel for one backup Uri, gathering what restoring needs. The
 * validation and unlock use cases and the runner come from the view-model component. Storage, IO
 * and thumbnail services come from the singleton component. There is one restore strategy per
 * backup version, V1 through V6. Apart from V1, the strategies are built fresh on every call, each
 * with its own crypto engine.
 */
package dev.calsator.photok;

import android.net.Uri;

import dev.calsator.photok.backup.domain.RestoreBackupV2;
import dev.calsator.photok.backup.domain.RestoreBackupV3;
import dev.calsator.photok.backup.domain.RestoreBackupV4;
import dev.calsator.photok.backup.domain.RestoreBackupV5;
import dev.calsator.photok.backup.domain.RestoreBackupV6;
import dev.calsator.photok.backup.ui.restore.RestoreBackupViewModel;
import dev.calsator.photok.di.AppModule_ProvideAppScopeFactory;
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine;
import dev.calsator.photok.encryption.domain.crypto.LegacyGcmCryptoEngine;
import dev.calsator.photok.io.IO;
import dev.calsator.photok.model.io.ThumbnailMaintainer;
import dev.calsator.photok.model.repositories.CleanupDeadFilesUseCase;
import dev.calsator.photok.review.InAppReviewImpl;

class RestoreBackupViewModelFactory implements RestoreBackupViewModel.Factory {
    private final DaggerBaseApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public RestoreBackupViewModelFactory(DaggerBaseApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RestoreBackupViewModel create(Uri backupUri) {
        // V2 and V3 get a LegacyGcmCryptoEngine and V4 to V6 a CbcCryptoEngine, so each strategy
        // decrypts with its version's engine. InAppReviewImpl and CleanupDeadFilesUseCase are also
        // new per call, the latter built from photoRepository() and vaultFileStorage().
        return new RestoreBackupViewModel(backupUri, this.switchingProvider.viewModelCImpl.validateBackupUseCase(), this.switchingProvider.viewModelCImpl.unlockBackupUseCase(), this.switchingProvider.singletonCImpl.photoRepository(), (IO) this.switchingProvider.singletonCImpl.iOProvider.get(), new InAppReviewImpl(), new CleanupDeadFilesUseCase(this.switchingProvider.singletonCImpl.photoRepository(), this.switchingProvider.singletonCImpl.vaultFileStorage()), (ThumbnailMaintainer) this.switchingProvider.singletonCImpl.thumbnailMaintainerProvider.get(), this.switchingProvider.viewModelCImpl.restoreBackupRunner(), this.switchingProvider.viewModelCImpl.restoreBackupV1(), new RestoreBackupV2(new LegacyGcmCryptoEngine()), new RestoreBackupV3(new LegacyGcmCryptoEngine()), new RestoreBackupV4(new CbcCryptoEngine()), new RestoreBackupV5(new CbcCryptoEngine()), new RestoreBackupV6(new CbcCryptoEngine()), AppModule_ProvideAppScopeFactory.provideAppScope());
    }
}
