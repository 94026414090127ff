package app.personal.modify.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Collections

/**
 * The profile album: square cells of the given width, one per picture, and an add cell at the end.
 * The pictures can be reordered by dragging (PictureDragCallback).
 */
class PictureAdapter(private val context: Context, private val columnWidth: Int) :
    RecyclerView.Adapter<PictureAdapter.Holder>() {

    interface Listener {
        fun onItemClick(v: View, position: Int)
        fun onAddClick(v: View)
    }

    private var images: MutableList<String> = ArrayList()
    private var listener: Listener? = null

    fun setImages(images: List<String>) {
        // The list is not refreshed here; callers notify the adapter themselves.
        this.images = images as? MutableList<String> ?: images.toMutableList()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /** Moves a picture from one cell to another while it is dragged. */
    fun onItemMove(from: Int, to: Int) {
        // An index equal to images.size is the add cell, so a drag onto or from it changes
        // nothing.
        if (from >= images.size || to >= images.size) {
            return
        }
        Collections.swap(images, from, to)
        notifyItemMoved(from, to)
    }

    /**
     * The add cell always follows the last picture; with no pictures it is position 0.
     */
    fun isAddCell(position: Int) = position == images.size

    /**
     * One cell more than there are pictures, for the add cell.
     */
    override fun getItemCount() = images.size + 1

    override fun getItemViewType(position: Int) = if (isAddCell(position)) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val cell = FrameLayout(context)
        val params = RecyclerView.LayoutParams(columnWidth, columnWidth)
        // The margin is a twentieth of the width on each side: a 300 px column gets 15 px, so each
        // cell spans 330 px.
        val margin = columnWidth / 20
        params.setMargins(margin, margin, margin, margin)
        cell.layoutParams = params
        cell.setBackgroundColor(Color.parseColor("#EEEEEE"))
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // Every cell holds both the image and the plus, so any holder can be rebound as either
        // type.
        cell.addView(image, FrameLayout.LayoutParams(columnWidth, columnWidth))
        val add = TextView(context)
        add.text = "+"
        add.textSize = 32f
        add.setTextColor(Color.parseColor("#999999"))
        add.gravity = Gravity.CENTER
        cell.addView(add, FrameLayout.LayoutParams(columnWidth, columnWidth))
        return Holder(cell, image, add)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (isAddCell(position)) {
            // This clears a picture left in a reused cell.
            holder.image.setImageDrawable(null)
            holder.add.visibility = View.VISIBLE
            holder.itemView.setOnClickListener { listener?.onAddClick(it) }
        } else {
            holder.add.visibility = View.GONE
            Glide.with(context).load(images[position]).into(holder.image)
            // adapterPosition is read at click time, so it follows drags made since binding.
            holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.adapterPosition) }
        }
    }

    class Holder(itemView: View, val image: ImageView, val add: TextView) : RecyclerView.ViewHolder(itemView)
}
