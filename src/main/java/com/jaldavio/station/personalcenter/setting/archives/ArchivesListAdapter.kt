/*
 * Binds a list of UserMember records to rows of R.layout.item_archive for a swipe list. Recycled
 * rows are reused through a ViewHolder kept in each view's tag. Each row shows the member name
 * with a relation label, a default badge, and the ID number, which is masked when it is 18
 * characters long.
 */
package com.jaldavio.station.personalcenter.setting.archives

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldavio.core.net.bean.UserMember
import com.jaldavio.station.R
import com.jaldavio.station.personalcenter.setting.BaseSwipListAdapter

class ArchivesListAdapter(val context: Context, var data: List<UserMember>) : BaseSwipListAdapter() {
    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        if (convertView == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_archive, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        // getRelation throws for any relation outside 0 to 6.
        holder.nameTv.text = "${data[position].mMemberName}(${ArchivesUtils.getRelation(data[position].mRelation)})"
        // Only relation 0, the first label in getRelation, shows the badge. The else branch hides
        // it, because a recycled row may still have it visible.
        if (data[position].mRelation == 0) {
            holder.defaultTv.visibility = View.VISIBLE
        } else {
            holder.defaultTv.visibility = View.GONE
        }
        // Mask the middle part of an 18-digit ID number
        holder.timeTv.text = if (data[position].mIDNumber?.length == 18)
            // Keeps the first 6 and last 4 characters around nine asterisks. Any other length,
            // including null, is shown unchanged.
            data[position].mIDNumber?.substring(0, 6) + "*********" + data[position].mIDNumber?.substring(data[position].mIDNumber?.length!! - 4, data[position].mIDNumber?.length!!)
        else data[position].mIDNumber

        return holder.view
    }

    class ViewHolder(var view: View) {
        var nameTv = view.findViewById(R.id.nameTv) as TextView
        var defaultTv = view.findViewById(R.id.defaultTv) as TextView
        var timeTv = view.findViewById(R.id.timeTv) as TextView
    }
}
