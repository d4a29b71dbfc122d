/*
 * Binds grouped coin-record rows. Each child row is found by group index in data, then by child
 * index within that group's list. Its label, sign and colour all depend on whether objValue equals
 * 1. Either constructor sets data before any binding can run.
 */
package app.me.adapter;

import android.content.Context;

import com.dravator.basic.dao.model.response.user.CoinRecordBean;
import com.dravator.basic.dao.model.response.user.GoldListMonthBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;

import app.util2.DateUtils2;
import holder.RecordViewHolder;

public class CoinRecordAdapter2 extends BaseRecordAdapter<CoinRecordBean> {

    /**
     * Starts with an empty list of groups.
     */
    public CoinRecordAdapter2(Context context) {
        super(context);
        this.data = new ArrayList<>();
    }


    public CoinRecordAdapter2(Context context, ArrayList<GoldListMonthBean<CoinRecordBean>> data) {
        super(context);
        this.data = data;
    }


    @Override
    public void convertHeader(RecordViewHolder holder, int position) {
    }

    @Override
    public void convertChild(RecordViewHolder holder, int groupPosition, int childPosition) {
        // The group index picks the month bucket and the child index picks the record inside that
        // bucket's list.
        CoinRecordBean bean = data.get(groupPosition).getList().get(childPosition);
        // objValue 1 yields a tip line (打赏-) built from getDes. Any other value yields a recharge
        // line with money to two decimals, e.g. 12.5 shows as ¥12.50.
        holder.setText(R.id.tv_description, bean.getObjValue() == 1 ? String.format("打赏-%s", bean.getDes()) : String.format("虚拟币充值（¥%.2f）", bean.getMoney()));
        // The creation time is parsed with the "yyyy-MM-dd HH:mm" pattern and then reformatted for
        // display.
        holder.setText(R.id.tv_date, DateUtils2.format(DateUtils2.parse(bean.getCreateTime(), "yyyy-MM-dd HH:mm")));
        // The same objValue test picks the sign: 1 shows the coin count as spent with "-", others
        // as added with "+". The next statement colours it to match.
        holder.setText(R.id.tv_coin_count, String.valueOf(bean.getObjValue() == 1 ? "-" + bean.getCoinNumber() : "+" + bean.getCoinNumber()));
        holder.setTextColor(R.id.tv_coin_count, context.getResources().getColor(bean.getObjValue() == 1 ? R.color.color_tit_33_dd : R.color.color_FE771C));
    }

    @Override
    public int getItemLayout(int groupPosition, int childPosition) {
        return R.layout.item_empty;
    }
}
