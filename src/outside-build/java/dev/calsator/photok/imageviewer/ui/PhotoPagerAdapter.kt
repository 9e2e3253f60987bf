/*
 * Feeds a fixed list of photos to a RecyclerView, one page per photo. Every created holder
 * receives the same image loader, click callback and nav controller. Binding hands the photo at
 * the current position to the holder. The item count follows the list size, and the list is not
 * changed in this class.
 */
package dev.calsator.photok.imageviewer.ui

import android.content.Context
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import dev.calsator.photok.model.database.entity.Photo

/**
 * [RecyclerView.Adapter] used to show the ViewPager images
 */
class PhotoPagerAdapter(
    private val photos: List<Photo>,
    private val encryptedImageLoader: ImageLoader,
    private val navController: NavController,
    private val onClick: () -> Unit,
) : RecyclerView.Adapter<PhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PhotoViewHolder(
        parent,
        encryptedImageLoader,
        parent.context,
        onClick,
        navController,
    )

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // The position has to fall within 0 until photos.size, since indexing outside that range
        // throws.
        holder.bindTo(photos[position])
    }

    override fun getItemCount() = photos.size
}
