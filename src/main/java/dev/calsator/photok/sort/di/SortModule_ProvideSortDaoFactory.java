/*
 * Supplies a SortDao on every get() by fetching a PhotokDatabase from the database provider and
 * returning its sort DAO; whether the database is shared is up to that provider.
 */
package dev.calsator.photok.sort.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dev.calsator.photok.model.database.PhotokDatabase;
import dev.calsator.photok.sort.data.db.SortDao;

public final class SortModule_ProvideSortDaoFactory implements Provider {
    private Provider databaseProvider;
    private SortModule module;

    public SortModule_ProvideSortDaoFactory(SortModule module, Provider databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        PhotokDatabase database = (PhotokDatabase) this.databaseProvider.get();
        SortDao sortDao = database.getSortDao();
        // Throws rather than returning when the database hands back a null DAO.
        Preconditions.checkNotNullFromProvides(sortDao);
        return sortDao;
    }
}
