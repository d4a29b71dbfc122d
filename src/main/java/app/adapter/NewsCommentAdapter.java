/*
 * Comment list adapter in which every row takes its type from one adapter-wide setting rather than
 * from the item. commentType selects among ten registered layout and binder pairs. Because the key
 * equals the type, each type has at most one cached binder, and getCommentPopHolder and
 * getMCommentPopHolder fetch that binder. Partial updates redraw a row's praise count and icon in
 * place, and the two listener interfaces carry click events for CommentBean and
 * MNewsCommentResponse rows.
 */
package app.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.MNewsCommentChildHolder;
import com.dravator.basic.core.holder.MNewsCommentDetailHolder;
import com.dravator.basic.core.holder.MNewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentChildHolder;
import com.dravator.basic.core.holder.NewsCommentDetailHolder;
import com.dravator.basic.core.holder.NewsCommentHolder;
import com.dravator.basic.core.holder.NewsCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsCommentPopHolder;
import com.dravator.basic.core.holder.NewsMCommentPopChildHolder;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

import java.util.List;

import app.advert.CountFormatter;
public class NewsCommentAdapter<T> extends MultiTypeAdapter<T, XYBaseViewHolder> {

    /**
     * Each type constant is registered in the constructor with a layout and a binder class;
     * setCommentType should be given one of the registered values before rows are bound.
     */
    public static final int TYPE_NEWS_COMMENT = 11;
    public static final int TYPE_CHILD_COMMENT = 12;
    public static final int TYPE_COMMENT_DETAIL = 13;
    public static final int TYPE_POP_COMMENT = 14;
    public static final int TYPE_POP_CHILD_COMMENT = 15;

    public static final int TYPE_SINGLE_COMMENT = 1;

    public static final int TYPE_M_COMMENT = 21;
    public static final int TYPE_M_CHILD_COMMENT = 22;
    public static final int TYPE_M_COMMENT_DETAIL = 23;

    public static final int TYPE_M_POP_COMMENT = 24;
    public static final int TYPE_M_POP_CHILD_COMMENT = 25;

    /**
     * Flags that onBindViewHolder reads as the first payload of a partial update.
     */
    public static final int PAYLOAD_COMMENT_PRAISE = 1;
    public static final int PAYLOAD_M_COMMENT_PRAISE = 2;
    public static final int PAYLOAD_REFRESH_CHILD = 3;

    /**
     * Drives both getItemType and getItemKey for every row, so changing it changes the layout and
     * binder of all rows on their next full bind.
     */
    public int commentType;

    public CommentListener commentListener;
    public MCommentListener praiseListener;

    public boolean praiseEnabled;

    public NewsCommentAdapter(Context context) {
        super(context);
        // Layouts are shared between types: the list and detail types use item_news_comment, and
        // both comment kinds use the same child and pop layouts, each with its own binder class.
        registerItemType(TYPE_NEWS_COMMENT, R.layout.item_news_comment, NewsCommentHolder.class);
        registerItemType(TYPE_CHILD_COMMENT, R.layout.item_news_child_comment_coll, NewsCommentChildHolder.class);
        registerItemType(TYPE_COMMENT_DETAIL, R.layout.item_news_comment, NewsCommentDetailHolder.class);
        registerItemType(TYPE_POP_COMMENT, R.layout.item_news_pop_comment, NewsCommentPopHolder.class);
        registerItemType(TYPE_POP_CHILD_COMMENT, R.layout.item_news_child_comment, NewsCommentPopChildHolder.class);

        registerItemType(TYPE_M_COMMENT, R.layout.item_news_comment, MNewsCommentHolder.class);
        registerItemType(TYPE_M_CHILD_COMMENT, R.layout.item_news_child_comment_coll, MNewsCommentChildHolder.class);
        registerItemType(TYPE_M_COMMENT_DETAIL, R.layout.item_news_comment, MNewsCommentDetailHolder.class);

        registerItemType(TYPE_M_POP_COMMENT, R.layout.item_news_pop_comment, NewsMCommentPopHolder.class);
        registerItemType(TYPE_M_POP_CHILD_COMMENT, R.layout.item_news_child_comment, NewsMCommentPopChildHolder.class);
    }

    @Override
    public String getItemKey(T model) {
        return String.valueOf(commentType);
    }

    @Override
    public int getItemType(T model) {
        return commentType;
    }

    public boolean isPraiseEnabled() {
        return praiseEnabled;
    }

    public NewsCommentPopHolder getCommentPopHolder() {
        // Returns null until a row of the pop type has been bound, because binders are only built
        // on first bind.
        return (NewsCommentPopHolder) getHolderFor(TYPE_POP_COMMENT, getItemKey(null));
    }

    public NewsMCommentPopHolder getMCommentPopHolder() {
        return (NewsMCommentPopHolder) getHolderFor(TYPE_M_POP_COMMENT, getItemKey(null));
    }

    public CommentListener getCommentListener() {
        return commentListener;
    }

    public MCommentListener getPraiseListener() {
        return praiseListener;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setPraiseEnabled(int praiseEnabled) {
        // Only 1 enables praising; 0 or any other value disables it.
        this.praiseEnabled = praiseEnabled == 1;
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    public void setPraiseListener(MCommentListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    public void setCommentType(int type) {
        // Rows already on screen keep their old layout and binder until they are bound again.
        this.commentType = type;
    }

    @Override
    public void onBindViewHolder(@NonNull XYBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full bind. Otherwise only the first payload is read: the row's
        // praise count, icon and text color are redrawn in place, or the refresh-child flag binds
        // the whole row again.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Payloads are expected to be Integer flags; an unknown flag matches no case and
            // leaves the row unchanged.
            int flag = (int) payloads.get(0);
            // The theme value is applied directly as a color int, both as the icon's tint and as
            // the text color.
            int colorRes = AppThemeInstance.getInstance().getThemeColorRes();
            switch (flag) {
                case PAYLOAD_COMMENT_PRAISE:
                    TextView commentPraiseView = (TextView) holder.findView(R.id.tv_comment_praise);
                    // This branch requires the data items to be CommentBean, while the next praise
                    // branch requires MNewsCommentResponse.
                    CommentBean commentBean = (CommentBean) getItem(position);
                    commentPraiseView.setText(CountFormatter.format(commentBean.getPraiseNum()));
                    Drawable drawable;
                    // An isPraise of 0 shows the plain icon with the black_comment text color. Any
                    // other value shows the selected icon, tinted with the theme color through
                    // SRC_ATOP, which keeps the icon's shape but replaces its colors. For example,
                    // once the bean has isPraise 1 and praiseNum 10, the row shows the formatted
                    // count of 10 in the theme color.
                    if (commentBean.getIsPraise() == 0) {
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
                        commentPraiseView.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
                    } else {
                        drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
                        if (drawable != null) {
                            drawable.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP);
                        }
                        commentPraiseView.setTextColor(colorRes);
                    }
                    // The icon is placed to the left of the count at its own intrinsic size; a
                    // null drawable simply removes the icon.
                    commentPraiseView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    break;
                case PAYLOAD_M_COMMENT_PRAISE:
                    TextView mCommentPraiseView = (TextView) holder.findView(R.id.tv_comment_praise);
                    MNewsCommentResponse mCommentBean = (MNewsCommentResponse) getItem(position);
                    mCommentPraiseView.setText(CountFormatter.format(mCommentBean.getPraiseNum()));
                    Drawable drawable2;
                    if (mCommentBean.getIsPraise() == 0) {
                        drawable2 = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
                        mCommentPraiseView.setTextColor(holder.getActivity().getResources().getColor(R.color.black_comment));
                    } else {
                        drawable2 = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
                        if (drawable2 != null) {
                            drawable2.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP);
                        }
                        mCommentPraiseView.setTextColor(colorRes);
                    }
                    mCommentPraiseView.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                    break;
                case PAYLOAD_REFRESH_CHILD:
                    // Takes the same full bind through the row's binder that an empty payload list
                    // takes.
                    onBindViewHolder(holder, position);
                    break;
            }
        }
    }

    /**
     * Callbacks for MNewsCommentResponse rows; only the two click methods must be implemented.
     */
    public interface MCommentListener {

        void onCommentClick(int pos, MNewsCommentResponse item);

        void onPraiseClick(int pos, MNewsCommentResponse item);

        /** A long reply was opened. */
        default void onPraise(int pos, MNewsCommentResponse item) {
        }

        /** A long reply was closed again. */
        default void onCancelPraise(int pos, MNewsCommentResponse item) {
        }

        /**
         * Called on a long press on a comment; it does nothing unless overridden.
         */
        default void onCommentLongClick(int pos, MNewsCommentResponse item) {
        }

    }

    /**
     * Callbacks for CommentBean rows; all four must be implemented, covering taps on the comment,
     * on a child comment, on the praise control and on delete.
     */
    public interface CommentListener {

        void onCommentClick(int pos, CommentBean item);

        void onChildCommentClick(int pos, CommentBean item);

        void onPraiseClick(int pos, CommentBean item);

        void onDeleteClick(int pos, CommentBean item);

    }

}
