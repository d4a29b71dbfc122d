package adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.PrizeListData;
import com.dravator.basic.me.R;

/**
 * The rows of "my prizes": each prize shows its lottery activity, the prize card and the bind-phone
 * link. The three are child-click views, so the prize list screen opens the activity page, the
 * prize detail page or the phone binding from its child-click listener.
 */
public class TileProvider extends BaseQuickAdapter<PrizeListData, BaseViewHolder> {

    public TileProvider() {
        super(R.layout.item_my_prize);
        addChildClickViewIds(R.id.ll_activity_container, R.id.cl_prize_container, R.id.tv_bind);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PrizeListData item) {
        // The row's texts are fixed in its layout; the prize's links are read on click.
    }
}
