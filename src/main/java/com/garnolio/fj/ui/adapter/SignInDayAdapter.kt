/*
 * Builds and shows a seven-day weekly sign-in strip, Monday to Sunday, from a SignInConfigDetail.
 * setWeeklyData must run before anything appears: it reads the device's current weekday and turns
 * each dayN value plus the today flag into a DayItem with a Status, then refreshes the list.
 * onBindViewHolder maps each Status to text, colors and the selected state. findTodayPosition lets
 * the caller find the pending day in the rebuilt list.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.data.model.remote.user.SignInConfigDetail
import java.util.Calendar

/**
 * 每日签到任务 - 周签到条目适配器
 *
 * Item 布局：item_sign_in_day.xml
 *
 * 数据来源：SignInConfigDetail.userSignData（周一~周日，day1~day7）
 * - signStatus（今日签到状态）：0 = 今天未签到，其他 = 今天已签到
 * - "-1"：已错过
 *
 * 显示逻辑（根据今天是星期几）：
 *
 * 例：今天周三（todayIndex=3），signStatus=0（今日未签到）
 * - 周一 day1：userSignData="-1" → 灰色 "已错过"
 * - 周二 day2：userSignData="-1" → 灰色 "已错过"
 * - 周三 day3：day==todayIndex，signStatus=0 → 绿色 "待领取"（当前选中）
 * - 周四~周日 day4~day7：day>todayIndex → 灰色 "N分钟"（待签）
 *
 * 例：今天周三（todayIndex=3），signStatus=1（今日已签）
 * - 周一、周二 day1~day2：过去的天 → 灰色 "已错过"
 * - 周三 day3：day==todayIndex 且 signStatus!=0 → 绿色 "已领取"
 * - 周四~周日 day4~day7：day>todayIndex → 灰色 "N分钟"
 *
 * 选中逻辑：
 * - 仅今天（todayIndex）为选中绿色（待领取或已领取），其他天都是灰色
 */
class SignInDayAdapter(val mContext: Context) :
    RecyclerView.Adapter<SignInDayAdapter.MyHolder>() {

    private val dataBean = mutableListOf<DayItem>()

    fun setWeeklyData(config: SignInConfigDetail?) {
        val signData = config?.userSignData
        // A null config counts as not signed today, so today shows as pending.
        val signStatus = config?.signStatus ?: 0 // 0=未签到, 1=今日已签到
        val todayIndex = getTodayIndex()         // 1=周一 ... 7=周日

        // The list is rebuilt from scratch on every call, so afterwards it holds exactly seven
        // items in weekday order.
        dataBean.clear()

        for (dayOfWeek in 1..7) {
            val key = "day$dayOfWeek"
            // A null signData or a missing day key shows as "0" minutes. numVal is null when the
            // value is not an integer, and it is only used for the -1 check.
            val valStr = signData?.get(key)?.toString() ?: "0"
            val numVal = signData?.get(key)?.toIntOrNull()

            // Any day before today ends as MISSED whether or not its value is -1, because the else
            // branch catches the rest. Today is TODAY or DONE purely from signStatus, whatever its
            // own value.
            val status = when {
                // 已错过：数据为-1 且 是过去的天
                numVal == -1 && dayOfWeek < todayIndex -> Status.MISSED
                // 今日待签：仅当 dayOfWeek == todayIndex 且 今天未签到 → 选中状态
                dayOfWeek == todayIndex && signStatus == 0 -> Status.TODAY
                // 今日已签
                dayOfWeek == todayIndex -> Status.DONE
                // 未来几天
                dayOfWeek > todayIndex -> Status.FUTURE
                // 其他过去的天
                else -> Status.MISSED
            }

            dataBean.add(DayItem(dayOfWeek, valStr, status))
        }
        notifyDataSetChanged()
    }

    /** 查找今日在列表中的位置，用于滚动对齐 */
    fun findTodayPosition(): Int {
        for (i in dataBean.indices) {
            // Only a pending day matches. Once today is signed (DONE), or while the list is empty,
            // this returns 0, the Monday position.
            if (dataBean[i].status == Status.TODAY) return i
        }
        return 0
    }

    /** 返回今天是星期几：1=周一 ... 7=周日 */
    private fun getTodayIndex(): Int {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday as 1 and Saturday as 7. So Monday's 2 becomes 1, Saturday's 7
        // becomes 6, and Sunday maps to 7. The day is taken in the device's default time zone.
        return if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1
    }

    enum class Status {
        MISSED,   // 已错过 - 灰色 "已错过"
        DONE,     // 今日已签到 - 绿色 "已领取"
        TODAY,    // 今日待签到 - 绿色选中 "待领取"
        FUTURE    // 未来几天 - 灰色 "N分钟"（待签）
    }

    /**
     * minutes holds the raw day value as text. Only FUTURE rows show it, and for past days it may
     * be "-1".
     */
    data class DayItem(
        val day: Int,           // 周几：1=周一 ... 7=周日
        val minutes: String,    // 分钟数字符串
        val status: Status,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_sign_in_day, parent, false
        )
        RemoteFontManager.applyFonts(view)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val item = dataBean[position]
        holder.tvDay.text = item.day.toString()
        // Each branch below sets the text, both colors and the selected state. This way a recycled
        // view never keeps the look of the day it showed before.
        holder.tvStatus.text = item.minutes + "分钟"

        when (item.status) {
            Status.MISSED -> {
                holder.tvDay.setTextColor(Color.parseColor("#c1c1c1"))
                holder.tvStatus.text = "已错过"
                holder.tvStatus.setTextColor(Color.parseColor("#c1c1c1"))
                holder.itemView.isSelected = false
            }

            Status.DONE -> {
                holder.tvDay.setTextColor(Color.parseColor("#5dff6c"))
                holder.tvStatus.text = "已领取"
                holder.tvStatus.setTextColor(Color.parseColor("#5dff6c"))
                holder.itemView.isSelected = true
            }

            Status.TODAY -> {
                holder.tvDay.setTextColor(Color.parseColor("#5dff6c"))
                holder.tvStatus.text = "待领取"
                holder.tvStatus.setTextColor(Color.parseColor("#5dff6c"))
                holder.itemView.isSelected = true
            }

            Status.FUTURE -> {
                holder.tvDay.setTextColor(Color.parseColor("#c1c1c1"))
                holder.tvStatus.text = item.minutes + "分钟"
                holder.tvStatus.setTextColor(Color.parseColor("#c1c1c1"))
                holder.itemView.isSelected = false
            }
        }
    }

    override fun getItemCount(): Int = dataBean.size

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDay: TextView = itemView.findViewById(R.id.tv_day)
        var tvStatus: TextView = itemView.findViewById(R.id.tv_status)
    }
}
