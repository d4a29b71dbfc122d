/*
 * Lists question detail entries, choosing one of three registered row layouts by how many files an
 * entry carries. The constructor registers types 205, 206 and 207 with the one-, two- and
 * three-picture holders. getItemType picks one of these for each entry, and items are keyed by
 * their id. Entries whose type is 0 take defaultViewType instead. pageKey is only stored for
 * callers.
 */
package subscribe.list;

import android.content.Context;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.QuestionDetailOnePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailThreePicHolder;
import com.dravator.basic.subscribe.holder.QuestionDetailTwoPicHolder;

import app.adapter.MultiTypeAdapter;

public class QuestionDetailAdapter extends MultiTypeAdapter<QueryQuestionDetailResponse, XYBaseViewHolder> {
    public String pageKey;
    public int defaultViewType;

    public QuestionDetailAdapter(Context context) {
        super(context);
        registerItemType(205, R.layout.item_qa_one_pic,
                QuestionDetailOnePicHolder.class);
        registerItemType(206, R.layout.item_qa_two_pic,
                QuestionDetailTwoPicHolder.class);
        registerItemType(207, R.layout.item_qa_three_pic,
                QuestionDetailThreePicHolder.class);
    }

    @Override
    public String getItemKey(QueryQuestionDetailResponse newsItemBean) {
        return newsItemBean.getId();
    }

    public String getPageKey() {
        return pageKey;
    }

    public int getDefaultViewType() {
        return defaultViewType;
    }

    /**
     * Example: an entry with a nonzero type and 2 files gives 206, and with 3 files gives 207.
     * With 0, 1, 4 or more files, or a null file list, it gives 205. A type-0 entry returns
     * defaultViewType, which starts at 0 and is not one of the types registered here.
     */
    @Override
    public int getItemType(QueryQuestionDetailResponse newsItemBean) {
        if (newsItemBean.getType() != 0) {
            if (newsItemBean.getFiles() != null) {
                switch (newsItemBean.getFiles().size()) {
                    case 2:
                        return 206;
                    case 3:
                        return 207;
                    default:
                        return 205;
                }
            } else {
                return 205;
            }
        } else {
            return defaultViewType;
        }
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    public void setDefaultViewType(int defaultViewType) {
        this.defaultViewType = defaultViewType;
    }
}
