/*
 * Binds a sign-in calendar list: each ActivitySignInBean row gets the layout registered for its
 * itemType in init, and convert writes the date label before handing the row to a handler for
 * not-started, past, today or future days. The handlers share two lateinit fields, the activity
 * detail and the rule info, which must be set through their setters before any past, today or
 * future row binds. Today and future rows show the daily reward from the rule info plus any streak
 * reward that findContinueAward matches to a projected day count. Past rows check the current
 * cycle's signed dates and may offer a make-up sign-in. The today and past handlers also write
 * actionType onto the item, so binding changes the data as well as the views.
 */
package app.me.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.me.R
import app.util2.DateUtils2
import app.util.DensityUtils
import viewtint.setTint
import java.util.Calendar
import java.util.Date

class SignInAdapter : BaseMultiItemQuickAdapter<ActivitySignInBean, XYBaseViewHolder>() {
    /**
     * Values compared against server fields: itemType picks the layout, currentSign is checked
     * against the STATE values, perSignAward and repairSignOpen against SWITCH_ON, and reward
     * types against the REWARD values. REWARD_COIN_NUM sits with the type values but is only
     * compared against perSignAwardType and awardType.
     */
    companion object {
        // 签到状态常量
        const val STATE_SIGNED = 1
        const val STATE_UNSIGNED = 0

        // 开关常量
        const val SWITCH_ON = 1

        // 类型常量
        const val TYPE_NOT_STARTED = 0
        const val TYPE_PAST = 1
        const val TYPE_TODAY = 2
        const val TYPE_FUTURE = 3
        /**
         * Shares both the not-started layout and the not-started handler with TYPE_NOT_STARTED, so
         * the two types render the same way.
         */
        const val TYPE_NOT_STARTED_ALT = 4
        const val REWARD_COIN_NUM = 5

        // 用户动作常量
        const val ACTION_SIGN_IN = 1
        /**
         * Written onto a past item only when a make-up sign-in is allowed; ACTION_SIGN_IN is
         * written onto today's item only while it is still unsigned.
         */
        const val ACTION_SUPPLEMENTARY_SIGN_IN = 2

        // 奖励类型常量
        const val REWARD_SCORE = 1
        const val REWARD_LUCK_DRAW = 2
        const val REWARD_VOUCHER = 3
        const val REWARD_PREFERENTIAL = 4

    }

    // 活动详情
    private lateinit var activityDetail: ActivityDetail

    // 规则信息
    private lateinit var ruleInfo: ActivitySignInRuleBean.RuleInfoBean

    /**
     * Must be called before any past, today or future row binds, because those handlers read this
     * lateinit field and the first read before it is set throws.
     */
    fun setActivityDetail(activityDetail: ActivityDetail) {
        this.activityDetail = activityDetail
    }

    /**
     * Must be set before today, future or past rows bind; every reward label and the make-up
     * sign-in rules come from this object.
     */
    fun setRuleInfo(ruleInfo: ActivitySignInRuleBean.RuleInfoBean) {
        this.ruleInfo = ruleInfo
    }

    /**
     * The when in convert has a branch for each of these five types, and both not-started types
     * share one layout.
     */
    init {
        addItemType(TYPE_NOT_STARTED, R.layout.list_item_sign_in_not_started)
        addItemType(TYPE_PAST, R.layout.list_item_sign_in_past)
        addItemType(TYPE_TODAY, R.layout.list_item_today_sign_in)
        addItemType(TYPE_FUTURE, R.layout.list_item_future_unsigned)
        addItemType(TYPE_NOT_STARTED_ALT, R.layout.list_item_sign_in_not_started)
    }

    /**
     * 处理每一个item数据
     *
     * @param holder 窗口持有者
     * @param item Item实体
     */
    override fun convert(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        // Every row gets the month-day label first; the today handler replaces it with the today
        // string, and the not-started handler may do the same.
        holder.getTextView(R.id.tv_date).text = DateUtils2.formatMonthDay(item.date)
        when (item.itemType) {
            TYPE_NOT_STARTED -> {
                handleNotStartedSignIn(holder, item)
            }

            TYPE_PAST -> {
                handlePastSignIn(holder, item)
            }

            TYPE_TODAY -> {
                handleTodaySignIn(holder, item)
            }

            TYPE_FUTURE -> {
                handleFutureSignIn(holder, item)
            }

            TYPE_NOT_STARTED_ALT -> {
                handleNotStartedSignIn(holder, item)
            }
        }
    }

    /**
     * 查找给定日期的连续签到奖励信息
     */
    private fun findContinueAward(currentDays: Int): ActivitySignInRuleBean.RuleInfoBean.ContinueSignAwardListBean? {
        // Linear scan that returns the first award whose signDays equals the count exactly. A null
        // list or a count between thresholds gives null: with awards at 3 and 7 days, a count of 5
        // shows no streak reward.
        val continueSignAwardList = ruleInfo.continueSignAwardList
        continueSignAwardList?.forEach {
            if (currentDays == it.signDays) {
                return it
            }
        }
        return null
    }

    /**
     * 处理未开始的签到项
     *
     * @param holder BaseViewHolder
     * @param item 未开始签到实体
     */
    private fun handleFutureSignIn(
        holder: XYBaseViewHolder, item: ActivitySignInBean
    ) {
        // Every view property is reset first because holders are recycled and may still carry the
        // previous row's reward text, width or cleared background.
        val tvSignState = holder.getTextView(R.id.tv_sign_in_title)
        val tvMultipleRewards = holder.getTextView(R.id.tv_multiple_rewards)
        tvSignState.text = tvSignState.context.getString(R.string.string_sign)
        setTint(tvSignState, ContextCompat.getColor(tvSignState.context, R.color.color_FFFAB285))
        tvSignState.background =
            ContextCompat.getDrawable(tvSignState.context, R.drawable.shape_oval_fff9f0)
        tvSignState.layoutParams.width = DensityUtils.dp2px(tvSignState.context, 30f).toInt()
        tvMultipleRewards.text = ""

        /** 每日利益 */
        val detail = activityDetail
        val ruleInfo = ruleInfo
        // The daily reward replaces the generic sign label only when the switch is on; an unknown
        // reward type leaves the default label in place.
        if (ruleInfo.perSignAward == SWITCH_ON) {
            when (ruleInfo.perSignAwardType) {
                REWARD_SCORE -> {
                    tvSignState.text =
                        tvSignState.context.getString(R.string.add_score, ruleInfo.perSignIntegralCount)
                }

                REWARD_LUCK_DRAW -> {
                    tvSignState.text =
                        tvSignState.context.getString(R.string.luck_draw)
                }

                REWARD_VOUCHER -> {
                    tvSignState.text =
                        tvSignState.context.getString(R.string.voucher)
                }

                // Coin and preferential labels drop the oval background and change the width from
                // the 30dp default.
                REWARD_COIN_NUM -> {
                    val layoutParams = tvSignState.layoutParams
                    layoutParams.width = DensityUtils.dp2px(tvSignState.context, 50f).toInt()
                    layoutParams.width = DensityUtils.dp2px(tvSignState.context, 40f).toInt()
                    tvSignState.text = tvSignState.context.getString(
                        R.string.coin_num_format, ruleInfo.perSignCoinCount
                    )
                    tvSignState.background = null
                }

                REWARD_PREFERENTIAL -> {
                    val layoutParams = tvSignState.layoutParams
                    layoutParams.width = DensityUtils.dp2px(tvSignState.context, 50f).toInt()
                    layoutParams.width = DensityUtils.dp2px(tvSignState.context, 40f).toInt()
                    tvSignState.text = tvSignState.context.getString(R.string.preferential_purchase)
                    tvSignState.background = null
                }

                else -> {
                }
            }
        }

        /** 连续奖励 */
        if (ruleInfo.continueSignAward == 1) {
            // Projects the day count this future date would reach: the days from now to the row,
            // plus 1 when today is still unsigned, plus the streak days (continueSignType 1) or
            // the cumulative days. With continuityDays 4, today unsigned and daysBetween 2, the
            // lookup is 4 + 2 + 1 = 7.
            val date = item.date
            val day = Calendar.getInstance().time
            val daysBetween =
                DateUtils2.getDaysBetween(day, date)
            val withUserAction =
                if (detail.currentSign == STATE_SIGNED) 0 else 1
            val currentDates =
                if (ruleInfo.continueSignType == 1) {
                    detail.continuityDays + daysBetween + withUserAction
                } else {
                    detail.cumulativeDays + daysBetween + withUserAction
                }
            val findContinueAward =
                findContinueAward(currentDates)
            findContinueAward?.let { award ->
                // 未开启每日奖励时，连续奖励显示在签到标题上
                val ignored =
                    ruleInfo.perSignAward == 0
                // With the daily reward switched off (perSignAward 0) the streak reward takes over
                // the title; otherwise it goes into the secondary text beside the daily reward.
                when (award.awardType) {
                    REWARD_LUCK_DRAW -> {
                        val text =
                            context.getString(R.string.luck_draw)
                        if (ignored) tvSignState.text = text else tvMultipleRewards.text = text
                    }

                    REWARD_VOUCHER -> {
                        val text =
                            context.getString(R.string.voucher)
                        if (ignored) tvSignState.text = text else tvMultipleRewards.text = text
                    }

                    // Coins use coin_num_format in the title but coin_num in the secondary text,
                    // so the two places show different wording.
                    REWARD_COIN_NUM -> {
                        if (ignored) {

                            val text =
                                context.getString(
                                    R.string.coin_num_format,
                                    award.awardCoinCount
                                )
                            val layoutParams = tvSignState.layoutParams
                            layoutParams.width = DensityUtils.dp2px(tvSignState.context, 50f).toInt()
                            layoutParams.width = DensityUtils.dp2px(tvSignState.context, 40f).toInt()

                            tvSignState.text = text
                            tvSignState.background = null
                        } else {
                            val text =
                                context.getString(R.string.coin_num, award.awardCoinCount)
                            tvMultipleRewards.text = text
                        }
                    }

                    REWARD_PREFERENTIAL -> {
                        val text = context.getString(R.string.preferential_purchase)
                        if (ignored) {
                            val layoutParams = tvSignState.layoutParams
                            layoutParams.width = DensityUtils.dp2px(tvSignState.context, 50f).toInt()
                            layoutParams.width = DensityUtils.dp2px(tvSignState.context, 40f).toInt()
                            tvSignState.text = text
                            tvSignState.background = null
                        } else {
                            tvMultipleRewards.text = text
                        }
                    }
                    REWARD_SCORE -> {
                        val text =
                            context.getString(
                                R.string.add_score,
                                award.awardIntegralCount
                            )
                        if (ignored) tvSignState.text = text else tvMultipleRewards.text =
                            text
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 处理今天的签到项
     *
     * @param holder BaseViewHolder
     * @param item 当前签到实体
     */
    private fun handleTodaySignIn(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        // Today's row always shows the today string instead of a date, and its title is reset to
        // the white oval with a different tint from future rows.
        holder.getTextView(R.id.tv_date).text = context.getString(R.string.today)
        val tvSignState = holder.getTextView(R.id.tv_sign_in_title)
        val tvMultipleRewards = holder.getTextView(R.id.tv_multiple_rewards)
        val layoutParams = tvSignState.layoutParams
        layoutParams.width = DensityUtils.dp2px(tvSignState.context, 30f).toInt()
        layoutParams.height = DensityUtils.dp2px(tvSignState.context, 30f).toInt()
        tvSignState.text = tvSignState.context.getString(R.string.string_sign)
        setTint(tvSignState, ContextCompat.getColor(tvSignState.context, R.color.color_FFF88E41))
        tvSignState.background =
            ContextCompat.getDrawable(tvSignState.context, R.drawable.shape_oval_white)
        tvMultipleRewards.text = ""
        // Only an unsigned today gets an action and reward labels; a signed today drops to the
        // else branch and shows the signed icon.
        if (activityDetail.currentSign == STATE_UNSIGNED) {
            item.actionType = ACTION_SIGN_IN
            if (ruleInfo.perSignAward == SWITCH_ON) {
                when (ruleInfo.perSignAwardType) {
                    REWARD_SCORE -> tvSignState.text =
                        tvSignState.context.getString(R.string.add_score, ruleInfo.perSignIntegralCount)
                    REWARD_LUCK_DRAW -> tvSignState.text =
                        tvSignState.context.getString(R.string.luck_draw)
                    REWARD_VOUCHER -> tvSignState.text =
                        tvSignState.context.getString(R.string.voucher)
                    // Coin and preferential labels lose the white oval, so the text tint is
                    // switched to white as well.
                    REWARD_COIN_NUM -> {
                        val layoutParams = tvSignState.layoutParams
                        layoutParams.width = DensityUtils.dp2px(tvSignState.context, 50f).toInt()
                        layoutParams.width = DensityUtils.dp2px(tvSignState.context, 40f).toInt()
                        tvSignState.text =
                            tvSignState.context.getString(
                                R.string.coin_num_format,
                                ruleInfo.perSignCoinCount
                            )
                        tvSignState.background = null
                        setTint(tvSignState, ContextCompat.getColor(tvSignState.context, R.color.white))
                    }

                    REWARD_PREFERENTIAL -> {
                        val layoutParams = tvSignState.layoutParams
                        layoutParams.width = DensityUtils.dp2px(tvSignState.context, 50f).toInt()
                        layoutParams.width = DensityUtils.dp2px(tvSignState.context, 40f).toInt()
                        tvSignState.text =
                            tvSignState.context.getString(R.string.preferential_purchase)
                        tvSignState.background = null
                        setTint(tvSignState, ContextCompat.getColor(tvSignState.context, R.color.white))
                    }

                    else -> {
                    }
                }
            }
            // Unlike future rows there is no day gap: signing today adds exactly one day, so with
            // cumulativeDays 6 and a non-1 continueSignType the lookup is for 7.
            if (ruleInfo.continueSignAward == 1) {
                val findContinueAward =
                    if (ruleInfo.continueSignType == 1) {
                        findContinueAward(activityDetail.continuityDays + 1)
                    } else {
                        findContinueAward(activityDetail.cumulativeDays + 1)
                    }
                findContinueAward?.let { award ->
                    // 未开启每日奖励时，连续奖励显示在签到标题上
                    val ignored =
                        ruleInfo.perSignAward == 0
                    when (award.awardType) {
                        REWARD_LUCK_DRAW -> {
                            val text = context.getString(
                                R.string.luck_draw
                            )
                            if (ignored) tvSignState.text = text else tvMultipleRewards.text =
                                text
                        }

                        REWARD_VOUCHER -> {
                            val text =
                                context.getString(R.string.voucher)
                            if (ignored) tvSignState.text = text else tvMultipleRewards.text =
                                text
                        }

                        REWARD_COIN_NUM -> {
                            // The format depends on where the text lands, matching the title and
                            // secondary wording used for future rows.
                            val text =
                                context.getString(if (ignored) R.string.coin_num_format else R.string.coin_num, award.awardCoinCount)
                            if (ignored) {
                                val layoutParams = tvSignState.layoutParams
                                layoutParams.width = DensityUtils.dp2px(tvSignState.context, 50f).toInt()
                                layoutParams.width = DensityUtils.dp2px(tvSignState.context, 40f).toInt()
                                tvSignState.text = text
                                tvSignState.background = null
                                setTint(tvSignState, ContextCompat.getColor(tvSignState.context, R.color.white))
                            } else {
                                tvMultipleRewards.text = text
                            }
                        }

                        REWARD_PREFERENTIAL -> {
                            val text =
                                context.getString(R.string.preferential_purchase)
                            if (ignored) {
                                val layoutParams = tvSignState.layoutParams
                                layoutParams.width = DensityUtils.dp2px(tvSignState.context, 50f).toInt()
                                layoutParams.width = DensityUtils.dp2px(tvSignState.context, 40f).toInt()
                                tvSignState.text = text
                                tvSignState.background = null
                                setTint(tvSignState, ContextCompat.getColor(tvSignState.context, R.color.white))
                            } else {
                                tvMultipleRewards.text = text
                            }
                        }
                        REWARD_SCORE -> {
                            val text =
                                context.getString(R.string.add_score,
                                    award.awardIntegralCount
                                )
                            if (ignored) tvSignState.text = text else tvMultipleRewards.text =
                                text
                        }
                        else -> {
                        }
                    }
                }
            }
        } else {
            // Both texts are cleared and the signed icon is set as the title's background;
            // actionType is not written here, so the item keeps whatever value it already had.
            tvMultipleRewards.text = ""
            tvSignState.text = ""
            tvSignState.background =
                ContextCompat.getDrawable(tvSignState.context, R.drawable.ic_activity_signed_in)
        }
    }

    /**
     * Compares the ISO-formatted strings of the row's date and the current time, so any time on
     * the same formatted day shows the today label; the sign title is left untouched.
     */
    private fun handleNotStartedSignIn(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        val dateText = holder.getTextView(R.id.tv_date)
        val mDate = item.date
        if (TextUtils.equals(
                DateUtils2.formatIsoDate(mDate), DateUtils2.formatIsoDate((Date(System.currentTimeMillis())))
            )
        ) dateText.text =
            holder.getContext().getString(R.string.today) else dateText.text =
            DateUtils2.formatMonthDay(mDate)
    }

    /**
     * A row counts as signed only if its yyyy-MM-dd string is in the signDateList of the cycle
     * whose start and end both match the current cycle's dates. The loop does not stop at the
     * first match, and repeated dates still just set the flag.
     */
    private fun handlePastSignIn(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        var hasSigned = false
        val cycleList = activityDetail.cycleList
        cycleList?.let { list ->
            run {
            for (cycle in list) {
                if (TextUtils.equals(
                        activityDetail.currentStartDate,
                        cycle.startDate
                    ) && TextUtils.equals(activityDetail.currentEndDate, cycle.endDate)
                ) {
                    val signDateList = cycle.signDateList
                    signDateList?.let { strings ->
                        for (time in strings) {
                            if (TextUtils.equals(
                                    time,
                                    DateUtils2.formatDate(item.date, "yyyy-MM-dd")
                                )
                            ) {
                                hasSigned = true
                            }
                        }
                    }
                }
            }
        }
    }
        // A signed past day only gets the signed icon and never an action.
        if (hasSigned) {
            holder.setImageResource(R.id.iv_img, R.drawable.ic_past_signed_in)
        } else {
            val ruleInfo = ruleInfo
            // Both bounds are strict, so a date whose millis equal the cycle's start or end counts
            // as outside the active window.
            val isWithinActiveDates =
                item.date.time > DateUtils2.parseDateTimeToMillis(activityDetail.currentStartDate) &&
                    item.date.time < DateUtils2.parseDateTimeToMillis(activityDetail.currentEndDate)
            // A make-up sign-in needs all four conditions: the date is inside the window, repair
            // is switched on, quota remains, and the date is within repairSignRangeDays of now.
            // With a max count of 3 and repairSignNum 2 one make-up is left; at 3 the difference
            // is 0 and the check fails.
            if (isWithinActiveDates && ruleInfo.repairSignOpen == SWITCH_ON && ruleInfo.perDayIntegralRepairMaxCount - activityDetail.repairSignNum > 0 && DateUtils2.getDaysBetween(
                    item.date, Calendar.getInstance().time
                ) <= ruleInfo.repairSignRangeDays
            ) {
                // 补签
                item.actionType = ACTION_SUPPLEMENTARY_SIGN_IN
                holder.setImageResource(R.id.iv_img, R.drawable.ic_supplementary_sign_in)
            } else {
                // Missed days keep their existing actionType, so only the make-up branch marks a
                // past item as actionable.
                holder.setImageResource(R.id.iv_img, R.drawable.ic_missing_sign_in)
            }
        }
    }
}
