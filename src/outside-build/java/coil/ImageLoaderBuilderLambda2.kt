/*
 * Returns a value chosen by classId on each invocation. The values include new objects (an
 * OkHttpClient, a HashSet, a main-thread Handler), kotlinx serializers for sets and maps, Unit or
 * null, reflected SQLite transaction methods, or an IllegalStateException for a missing
 * composition local. The file-level suppression allows references to internal
 * kotlinx.serialization serializers and FrameworkSQLiteDatabase members that would otherwise be
 * invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import androidx.room.InvalidationTracker
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.telemetrydeck.sdk.providers.DurationSignalTrackerProvider
import com.telemetrydeck.sdk.providers.SessionTrackingSignalProvider
import java.lang.reflect.Method
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import okhttp3.OkHttpClient

class ImageLoaderBuilderLambda2(private val classId: Int) : () -> Any? {

    /**
     * The InvalidationTracker argument is not stored; only classId decides the result.
     */
    constructor(invalidationTracker: InvalidationTracker, classId: Int) : this(classId)

    override fun invoke(): Any? {
        // Stays null when a reflective lookup fails, so ids 15 and 16 return null instead of
        // throwing.
        var method: Method? = null
        val unit = Unit

        return when (classId) {
            0 -> OkHttpClient()
            1 -> unit
            2 -> HashSet<Any?>()
            3 -> null
            4 -> throw IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.")
            5, 6, 7, 8, 9, 10, 11, 12 -> unit
            13 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            14 -> HashSetSerializer(IntSerializer)
            15 -> {
                try {
                    // Looks up SQLiteDatabase.getThreadSession by reflection and sets
                    // isAccessible. Any Throwable, such as the method being absent, leaves method
                    // null.
                    val threadSessionMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    threadSessionMethod.isAccessible = true
                    method = threadSessionMethod
                } catch (unused: Throwable) {
                }

                method
            }
            16 -> {
                try {
                    // Builds on the thread-session method from FrameworkSQLiteDatabase. Its return
                    // type is searched for a beginTransaction overload taking int,
                    // SQLiteTransactionListener, int and CancellationSignal.
                    val threadSessionMethod: Method? = FrameworkSQLiteDatabase.getThreadSessionMethod
                    if (threadSessionMethod != null) {
                        val returnType: Class<*>? = threadSessionMethod.returnType
                        if (returnType != null) {
                            method = returnType.getDeclaredMethod(
                                    "beginTransaction",
                                    Integer.TYPE,
                                    SQLiteTransactionListener::class.java,
                                    Integer.TYPE,
                                    CancellationSignal::class.java
                            )
                        }
                    }
                } catch (unused: Throwable) {
                }

                method
            }
            // Posted work runs on the main thread.
            17 -> Handler(Looper.getMainLooper())
            18 -> HashMapSerializer(StringSerializer, StringSerializer)
            // Maps string keys to the duration tracker's cached data, using that class's generated
            // serializer.
            19 -> HashMapSerializer(
                    StringSerializer,
                    DurationSignalTrackerProvider.CachedData.serializer()
            )
            20 -> HashSetSerializer(SessionTrackingSignalProvider.StoredSession.serializer())
            // Any id outside 0 to 21 falls through to Unit rather than failing.
            21 -> HashSetSerializer(StringSerializer)
            else -> unit
        }
    }
}
