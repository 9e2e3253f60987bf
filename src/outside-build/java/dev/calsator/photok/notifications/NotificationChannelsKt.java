/*
 * An empty final class that declares no fields or methods.
 */
package dev.calsator.photok.notifications;

public final class NotificationChannelsKt {
}
