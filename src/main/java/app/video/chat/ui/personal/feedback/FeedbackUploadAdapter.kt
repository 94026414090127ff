package app.video.chat.ui.personal.feedback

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
import com.luck.picture.lib.entity.LocalMedia

/**
 * The feedback images: one cell per picked image with a remove mark, and an add cell while fewer
 * than maxCount are picked.
 */
class FeedbackUploadAdapter(private val context: Context, private val addImageListener: AddImageListener) :
    RecyclerView.Adapter<FeedbackUploadAdapter.Holder>() {

    interface AddImageListener {
        fun onAddImage()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    /**
     * At maxCount pictures the add cell goes away: with 9, 8 picked give 9 cells and 9 picked also
     * give 9.
     */
    var maxCount = 9
    var itemClickListener: OnItemClickListener? = null
    private var uploadList: MutableList<LocalMedia> = ArrayList()

    fun setUploadList(list: MutableList<LocalMedia>) {
        // The list is kept by reference, not copied, so removals here change the caller's list. No
        // refresh is triggered.
        uploadList = list
    }

    /**
     * This is only true while the add cell is shown; at maxCount no position equals the size.
     */
    private fun isAddCell(position: Int) = position == uploadList.size

    override fun getItemCount() = if (uploadList.size < maxCount) uploadList.size + 1 else uploadList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val density = context.resources.displayMetrics.density
        // Cells are 80 dp square with 4 dp margins: at density 3 that is 240 px with 12 px
        // margins.
        val size = (80 * density).toInt()
        val cell = FrameLayout(context)
        val params = RecyclerView.LayoutParams(size, size)
        val margin = (4 * density).toInt()
        params.setMargins(margin, margin, margin, margin)
        cell.layoutParams = params
        cell.setBackgroundColor(Color.parseColor("#EEEEEE"))
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        cell.addView(image, FrameLayout.LayoutParams(size, size))
        val add = TextView(context)
        add.text = "+"
        add.textSize = 28f
        add.setTextColor(Color.parseColor("#999999"))
        add.gravity = Gravity.CENTER
        cell.addView(add, FrameLayout.LayoutParams(size, size))
        val delete = TextView(context)
        delete.text = "×"
        delete.textSize = 16f
        delete.setTextColor(Color.WHITE)
        delete.setBackgroundColor(Color.parseColor("#99000000"))
        delete.gravity = Gravity.CENTER
        val deleteSize = (20 * density).toInt()
        cell.addView(delete, FrameLayout.LayoutParams(deleteSize, deleteSize, Gravity.TOP or Gravity.END))
        return Holder(cell, image, add, delete)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (isAddCell(position)) {
            holder.image.setImageDrawable(null)
            holder.add.visibility = View.VISIBLE
            // A reused cell must hide the remove mark.
            holder.delete.visibility = View.GONE
            holder.itemView.setOnClickListener { addImageListener.onAddImage() }
            return
        }
        holder.add.visibility = View.GONE
        holder.delete.visibility = View.VISIBLE
        val media = uploadList[position]
        // The compressed file is shown when there is one, else the original path.
        Glide.with(context).load(media.compressPath ?: media.path).into(holder.image)
        holder.delete.setOnClickListener {
            val index = holder.adapterPosition
            // NO_POSITION (-1) fails this check, so a click on a cell already leaving the list
            // does nothing.
            if (index in uploadList.indices) {
                uploadList.removeAt(index)
                // A full refresh is needed because a removal can bring back the add cell: 9 of 9
                // picked drops to 8 plus the add cell, still 9 cells.
                notifyDataSetChanged()
            }
        }
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(holder.adapterPosition, it) }
    }

    class Holder(itemView: View, val image: ImageView, val add: TextView, val delete: TextView) :
        RecyclerView.ViewHolder(itemView)
}
