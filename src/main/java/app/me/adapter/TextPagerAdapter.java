/*
 * Pager whose pages are created TextViews, each showing one title centred in black.
 * getItemPosition looks up a page's text in titles, so after a data change a page moves to its
 * title's index, and it is destroyed if its title is gone.
 */
package app.me.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TextPagerAdapter extends PagerAdapter {

    public List<String> titles;

    public TextPagerAdapter(List<String> titles) {
        this.titles = titles;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // 先获取view上面的标题
        String title = ((TextView) object).getText().toString();
        // indexOf returns the first match. With titles ["A","B","A"], the third page reports
        // position 0.
        int index = titles.indexOf(title);
        if (index >= 0) {
            return index;
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView view = new TextView(container.getContext());
        view.setText(titles.get(position));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        // The value is read as scaled pixels (sp), the unit setTextSize uses by default.
        view.setTextSize(24);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return view == o;
    }

}
