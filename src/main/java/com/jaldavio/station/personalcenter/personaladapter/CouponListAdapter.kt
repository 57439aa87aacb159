/*
 * Binds a list of Coupon to RecyclerView rows inflated from item_coupon. The ViewHolder finds the
 * five row views once, and onBindViewHolder fills them from the coupon at that position.
 * consumeStatus picks the background, the tap action and the status label.
 */
package com.jaldavio.station.personalcenter.personaladapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.jaldavio.station.R
import com.jaldavio.station.onlinediagnose.OnlineDiagnoseActivity
import com.jaldavio.station.personalcenter.bean.Coupon

class CouponListAdapter(val context: Context, var datas:List<Coupon>):
    RecyclerView.Adapter<CouponListAdapter.ViewHolder>() {

    //填充onCreateViewHolder方法返回的holder中的控件
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bgLl = itemView.findViewById<View>(R.id.bgLl) as LinearLayout
        val imCountTv = itemView.findViewById<View>(R.id.imCountTv) as TextView
        val avCountTv = itemView.findViewById<View>(R.id.avCountTv) as TextView
        val dateTv = itemView.findViewById<View>(R.id.dateTv) as TextView
        val stateTv = itemView.findViewById<View>(R.id.stateTv) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    //onBindViewHolder绑定数据,item上面控件的起名、赋值、点击事件
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val coupon =  datas.get(position)
        // For example, picCount "3" and picTotal "5" give 余3次（共5次）.
        holder.imCountTv.text = String.format("余%s次（共%s次）",coupon.picCount,coupon.picTotal)
        holder.avCountTv.text = String.format("余%s次（共%s次）",coupon.vodCount,coupon.vodTotal)

        if(!TextUtils.isEmpty(coupon.ExpireDate)){
            // A non-empty ExpireDate must have at least 10 characters, because only the first 10
            // are kept and 到期 is appended.
            holder.dateTv.text = String.format("%s%s", datas[position].ExpireDate.substring(0,10),"到期")
        }else{
            // Cleared because holders are reused and would otherwise show an earlier row's date.
            holder.dateTv.text = ""
        }

        // 仅状态为2的券可点击进入在线问诊
        if(coupon.consumeStatus != 2){
            holder.bgLl.background = context.resources.getDrawable(R.mipmap.bg_bukeyong)
            // The empty listener replaces one left by a reused holder, so taps on unusable coupons
            // do nothing.
            holder.bgLl.setOnClickListener {

            }
        }else{
            holder.bgLl.background = context.resources.getDrawable(R.mipmap.bg_keyong)
            holder.bgLl.setOnClickListener {
                val onLine = Intent(context, OnlineDiagnoseActivity::class.java)
                context.startActivity(onLine)
            }
        }


        // Statuses other than 2, 3 and 4 leave stateTv as it was, which on a reused row is an
        // earlier label.
        if(coupon.consumeStatus == 2){
            holder.stateTv.text = "已生效"
        }else if(coupon.consumeStatus == 3){
            holder.stateTv.text = "已过期"
        }else if(coupon.consumeStatus == 4){
            holder.stateTv.text = "已用完"
        }
    }



}
