/*
 * Builds one of two Coil image caches depending on type. A type of 0 gives a memory cache sized
 * from the per-app heap limit, and any other value gives a 100 MB disk cache under the app cache
 * directory.
 */
package app.cache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import java.io.File
import kotlinx.coroutines.Dispatchers
import okio.Path.Companion.toOkioPath

class ImageCacheFactory(
    val context: Context,
    val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                // Memory cache, sized at a quarter of the app's memory class
                var memoryClass = 256
                try {
                    val am = context.getSystemService(ActivityManager::class.java)!!
                    val isLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    memoryClass = if (isLargeHeap) am.largeMemoryClass else am.memoryClass
                } catch (_: Exception) {}
                // With a memoryClass of 256, 0.25 × 256 × 1,048,576 gives 67,108,864 bytes (64
                // MB); the 256 default remains if the lookup above throws.
                val maxSize = (0.25 * (memoryClass * 1048576L)).toLong()
                return MemoryCache.Builder().maxSizeBytes(maxSize).build()
            }
            else -> {
                // Disk cache
                val maxBytes = 104857600L // 100MB
                val cacheDir: File = context.cacheDir
                val relCacheDir = cacheDir.resolve("image_cache")
                // The disk cache runs its cleanup on Dispatchers.IO.
                return DiskCache.Builder().directory(relCacheDir.toOkioPath()).maxSizeBytes(maxBytes)
                    .cleanupDispatcher(Dispatchers.IO).build()
            }
        }
    }
}
