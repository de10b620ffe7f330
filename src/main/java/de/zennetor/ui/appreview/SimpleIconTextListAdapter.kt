/*
 * Supplies the rows of the review choice list. Each row is inflated once, its views are cached in
 * a ViewHolder stored as the view's tag, and recycled rows are refilled. Row 0 gets the thumbs-up
 * icon and every other row gets thumbs-down, which matches the presenter's like/dislike order.
 */
package de.zennetor.ui.appreview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import de.zennetor.R

class SimpleIconTextListAdapter(
    private val context: Context,
    private val items: ArrayList<String>
) : BaseAdapter() {

    private class ViewHolder(row: View?) {
        var uiText: TextView? = row?.findViewById(R.id.uiText)
        var uiIcon: ImageView? = row?.findViewById(R.id.uiIcon)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var viewItem: View? = convertView
        val holder: ViewHolder

        // A null convertView means there is no recycled row; the tag lets later reuse skip the
        // findViewById lookups.
        if (viewItem == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            viewItem = inflater.inflate(R.layout.li_app_review_dialog, null)
            holder = ViewHolder(viewItem)
            viewItem?.tag = holder
        } else {
            holder = viewItem.tag as ViewHolder
        }

        holder.uiText?.text = items[position]
        if (position == 0) {
            holder.uiIcon?.setImageResource(R.drawable.ic_thumb_up_24dp)
        } else {
            holder.uiIcon?.setImageResource(R.drawable.ic_thumb_down_24dp)
        }

        return viewItem as View
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * The position serves as the item id, so ids match the list order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
