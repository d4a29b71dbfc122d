package dialogs;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.wallet.MyCardBean;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseDialog;

/**
 * Lists the user's wallet cards to pay with. Tapping one marks it, hands it to the listener and
 * closes the dialog.
 */
public class CardSelectDialog extends BaseDialog {

    /** Gets the card the user picked. */
    public interface OnCardSelectListener {
        void onCardSelected(MyCardBean card);
    }

    public final OnCardSelectListener listener;
    public final List<MyCardBean> cards = new ArrayList<>();
    public MyCardBean selected;
    public CardAdapter adapter;

    public CardSelectDialog(Context context, OnCardSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_card_select;
    }

    @Override
    public void initView() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CardAdapter();
        adapter.setList(cards);
        recycler.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        adapter.setOnItemClickListener(this::onCardClick);
    }

    private void onCardClick(BaseQuickAdapter<?, ?> a, View view, int position) {
        selected = cards.get(position);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onCardSelected(selected);
        }
        dismiss();
    }

    /** Replaces the cards the dialog offers; the shown list follows once it is made. */
    public void setCards(List<MyCardBean> list) {
        cards.clear();
        if (list != null) {
            cards.addAll(list);
        }
        if (adapter != null) {
            adapter.setList(cards);
        }
    }

    /** Sets the cards and shows the dialog. */
    public void showCards(List<MyCardBean> list) {
        setCards(list);
        show();
    }

    /** One card row: bank logo, bank name with the card number's last four digits, and a check. */
    public class CardAdapter extends BaseQuickAdapter<MyCardBean, BaseViewHolder> {
        public CardAdapter() {
            super(R.layout.item_card_select);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MyCardBean card) {
            String no = card.cardNo == null ? "" : card.cardNo;
            String tail = no.length() > 4 ? no.substring(no.length() - 4) : no;
            holder.setText(R.id.tv_name, (card.bankName == null ? "" : card.bankName) + "(" + tail + ")");
            Glide.with(getContext()).load(card.logo).into((ImageView) holder.getView(R.id.iv_logo));
            holder.setVisible(R.id.iv_check, card == selected);
        }
    }
}
