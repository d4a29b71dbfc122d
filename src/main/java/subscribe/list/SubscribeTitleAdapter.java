/*
 * Backs a list of media group names, drawing each row as a title text with a line on its left. The
 * selected group is marked in the app theme colour. That colour is read once at construction, so a
 * later theme change is not picked up by an existing adapter. setItems swaps the list without
 * notifying, so callers refresh the view themselves.
 */
package subscribe.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupItemBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

public class SubscribeTitleAdapter extends BaseAdapter {

    public Context context;

    public List<MediaGroupItemBean> items;

    public int themeColor;

    public SubscribeTitleAdapter(Context context) {
        this.context = context;
        themeColor = AppThemeInstance.getInstance().getThemeColorRes();
    }

    public void setItems(List<MediaGroupItemBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        // With no list set, this returns a boxed 0 rather than a group, while getCount reports 0
        // rows.
        return items == null ? Integer.valueOf(0) : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the recycled view passed in is not reused, and the
        // holder stored as tag is never read back here.
        TitleHolder holder = new TitleHolder();
        view = View.inflate(context, R.layout.item_subs_title, null);
        holder.titleView = (TextView) view.findViewById(R.id.tv_title);
        holder.leftLine = view.findViewById(R.id.left_line);
        view.setTag(holder);

        holder.titleView.setText(items.get(i).getName());
        // Selected groups get theme-coloured text, the login_register_bg background and a
        // theme-coloured left line. Unselected groups set all three back to the common title
        // colour and transparent backgrounds.
        if (items.get(i).isSelect()){
            holder.titleView.setTextColor(themeColor);
            holder.titleView.setBackgroundResource(R.color.login_register_bg);
            holder.leftLine.setBackgroundColor(themeColor);
        }else{
            holder.titleView.setTextColor(context.getResources().getColor(R.color.common_title));
            holder.titleView.setBackgroundResource(R.color.transparent);
            holder.leftLine.setBackgroundResource(R.color.transparent);
        }

        return view;
    }

    public class TitleHolder {
        public TextView titleView;
        public View leftLine;
    }
}
