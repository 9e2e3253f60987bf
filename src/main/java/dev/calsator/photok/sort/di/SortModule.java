/*
 * Holds only the constant $stable, fixed at zero, and no behaviour.
 */
package dev.calsator.photok.sort.di;

public final class SortModule {

    public static final int $stable = 0;
}
