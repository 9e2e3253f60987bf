/*
 * Creates sixteen Compose lambda wrappers once, in the static initializer, and hands them out
 * through static getters, so each caller gets the same shared object rather than a new lambda per
 * call. Two wrap Function2 bodies from RestoreLogKt$$ExternalSyntheticLambda4, and fourteen wrap
 * Function3 bodies from BadgeKt$$ExternalSyntheticLambda1. The behaviour therefore lives in those
 * classes, and here the wrappers differ only by the int each body is constructed with and the
 * number passed to ComposableLambdaImpl.
 */
package dev.calsator.photok.devsettings.ui.compose;

import androidx.compose.material3.BadgeKt$$ExternalSyntheticLambda1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import dev.calsator.photok.backup.ui.restore.RestoreLogKt$$ExternalSyntheticLambda4;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$PreferencesEditorScreenKt {
    /**
     * A single instance is created at class load. All state is static, so the instance holds
     * nothing of its own.
     */
    public static final ComposableSingletons$PreferencesEditorScreenKt INSTANCE = new ComposableSingletons$PreferencesEditorScreenKt();
    /**
     * These fields are assigned only in the static block below and are never reassigned within
     * this class.
     */
    private static Function2 _lambda$_326309559;
    private static Function3 lambda$736061776;
    private static Function3 _lambda$_1972360340;
    private static Function3 _lambda$_789800558;
    private static Function3 _lambda$_1688009015;
    private static Function3 _lambda$_917132184;
    private static Function3 _lambda$_1569648766;
    private static Function3 lambda$734300779;
    private static Function3 lambda$1935285709;
    private static Function3 lambda$194617527;
    private static Function3 lambda$1952244665;
    private static Function3 _lambda$_1672346052;
    private static Function3 lambda$916491642;
    private static Function3 _lambda$_211222710;
    private static Function3 lambda$359049096;
    private static Function2 lambda$23276067;

    static {
        // The static block runs once, when the class is initialized, so every wrapper exists
        // before any getter can return it.
        RestoreLogKt$$ExternalSyntheticLambda4 lambda = new RestoreLogKt$$ExternalSyntheticLambda4(8, (byte) 0);
        _lambda$_326309559 = new ComposableLambdaImpl(lambda, false, -326309559);
        // BadgeKt$$ExternalSyntheticLambda1 is reused for fourteen bodies, told apart here only by
        // the int argument. In field order the ints run 25 to 27, then 14 to 24.
        BadgeKt$$ExternalSyntheticLambda1 lambda1 = new BadgeKt$$ExternalSyntheticLambda1(25);
        lambda$736061776 = new ComposableLambdaImpl(lambda1, false, 736061776);
        BadgeKt$$ExternalSyntheticLambda1 lambda2 = new BadgeKt$$ExternalSyntheticLambda1(26);
        _lambda$_1972360340 = new ComposableLambdaImpl(lambda2, false, -1972360340);
        BadgeKt$$ExternalSyntheticLambda1 lambda3 = new BadgeKt$$ExternalSyntheticLambda1(27);
        _lambda$_789800558 = new ComposableLambdaImpl(lambda3, false, -789800558);
        BadgeKt$$ExternalSyntheticLambda1 lambda4 = new BadgeKt$$ExternalSyntheticLambda1(14);
        _lambda$_1688009015 = new ComposableLambdaImpl(lambda4, false, -1688009015);
        BadgeKt$$ExternalSyntheticLambda1 lambda5 = new BadgeKt$$ExternalSyntheticLambda1(15);
        _lambda$_917132184 = new ComposableLambdaImpl(lambda5, false, -917132184);
        BadgeKt$$ExternalSyntheticLambda1 lambda6 = new BadgeKt$$ExternalSyntheticLambda1(16);
        _lambda$_1569648766 = new ComposableLambdaImpl(lambda6, false, -1569648766);
        BadgeKt$$ExternalSyntheticLambda1 lambda7 = new BadgeKt$$ExternalSyntheticLambda1(17);
        lambda$734300779 = new ComposableLambdaImpl(lambda7, false, 734300779);
        BadgeKt$$ExternalSyntheticLambda1 lambda8 = new BadgeKt$$ExternalSyntheticLambda1(18);
        lambda$1935285709 = new ComposableLambdaImpl(lambda8, false, 1935285709);
        BadgeKt$$ExternalSyntheticLambda1 lambda9 = new BadgeKt$$ExternalSyntheticLambda1(19);
        lambda$194617527 = new ComposableLambdaImpl(lambda9, false, 194617527);
        BadgeKt$$ExternalSyntheticLambda1 lambda10 = new BadgeKt$$ExternalSyntheticLambda1(20);
        lambda$1952244665 = new ComposableLambdaImpl(lambda10, false, 1952244665);
        BadgeKt$$ExternalSyntheticLambda1 lambda11 = new BadgeKt$$ExternalSyntheticLambda1(21);
        _lambda$_1672346052 = new ComposableLambdaImpl(lambda11, false, -1672346052);
        BadgeKt$$ExternalSyntheticLambda1 lambda12 = new BadgeKt$$ExternalSyntheticLambda1(22);
        lambda$916491642 = new ComposableLambdaImpl(lambda12, false, 916491642);
        BadgeKt$$ExternalSyntheticLambda1 lambda13 = new BadgeKt$$ExternalSyntheticLambda1(23);
        _lambda$_211222710 = new ComposableLambdaImpl(lambda13, false, -211222710);
        BadgeKt$$ExternalSyntheticLambda1 lambda14 = new BadgeKt$$ExternalSyntheticLambda1(24);
        lambda$359049096 = new ComposableLambdaImpl(lambda14, false, 359049096);
        // The second Function2 body also comes from RestoreLogKt$$ExternalSyntheticLambda4, built
        // with 9 instead of the 8 used for the first.
        RestoreLogKt$$ExternalSyntheticLambda4 lambda15 = new RestoreLogKt$$ExternalSyntheticLambda4(9, (byte) 0);
        lambda$23276067 = new ComposableLambdaImpl(lambda15, false, 23276067);
    }

    /**
     * Each getter returns the stored wrapper itself, so repeated calls yield the identical object.
     */
    public static Function3 getLambda$_1569648766$app() {
        return _lambda$_1569648766;
    }

    public static Function3 getLambda$_1672346052$app() {
        return _lambda$_1672346052;
    }

    public static Function3 getLambda$_1688009015$app() {
        return _lambda$_1688009015;
    }

    public static Function3 getLambda$_1972360340$app() {
        return _lambda$_1972360340;
    }

    public static Function3 getLambda$_211222710$app() {
        return _lambda$_211222710;
    }

    /**
     * This is the only getter that returns a Function2; all the others return three-argument
     * Function3 values.
     */
    public static Function2 getLambda$_326309559$app() {
        return _lambda$_326309559;
    }

    public static Function3 getLambda$_789800558$app() {
        return _lambda$_789800558;
    }

    public static Function3 getLambda$_917132184$app() {
        return _lambda$_917132184;
    }

    /**
     * Getters appear in name order, not in the order the fields are built, so the field returned
     * here was the ninth one assigned in the static block.
     */
    public static Function3 getLambda$1935285709$app() {
        return lambda$1935285709;
    }

    public static Function3 getLambda$194617527$app() {
        return lambda$194617527;
    }

    public static Function3 getLambda$1952244665$app() {
        return lambda$1952244665;
    }

    public static Function3 getLambda$359049096$app() {
        return lambda$359049096;
    }

    public static Function3 getLambda$734300779$app() {
        return lambda$734300779;
    }

    /**
     * Returns the wrapper built second in the static block, from BadgeKt$$ExternalSyntheticLambda1
     * with 25.
     */
    public static Function3 getLambda$736061776$app() {
        return lambda$736061776;
    }

    /**
     * This is the last of the fifteen getters. Once the class has initialized, none of them can
     * return null, because every field is assigned a newly created object.
     */
    public static Function3 getLambda$916491642$app() {
        return lambda$916491642;
    }
}
