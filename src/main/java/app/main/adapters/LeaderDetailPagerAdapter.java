/*
 * Pager for a leader's detail screen. With the detail flag on, it shows an intro page from the
 * detail HTML followed by a news content page; otherwise it shows only the news content page.
 */
package app.main.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.main.fragment.LeaderIntroFragment;

import app.channel.LeaderNewsContentFragment;

public class LeaderDetailPagerAdapter extends FragmentStatePagerAdapter {

    public final LeaderDetailBean detail;
    public String detailHtml;

    public boolean showDetail;

    public LeaderDetailPagerAdapter(@NonNull FragmentManager fm, LeaderDetailBean detailBean) {
        super(fm);
        this.detail = detailBean;
        // A null bean leaves showDetail false and detailHtml null, giving a single news page built
        // with null.
        if (detailBean != null) {
            detailHtml = detailBean.getDetailHtml();
            // Only the value 1 enables the intro page; 0 or any other value gives one page.
            showDetail = detailBean.getIsShowDetail() == 1;
        }
    }

    @Override
    public int getCount() {
        return showDetail ? 2 : 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (showDetail) {
            if (position == 0) {
                return LeaderIntroFragment.newInstance(detailHtml);
            }
            return LeaderNewsContentFragment.newInstance(detail);

        }
        return LeaderNewsContentFragment.newInstance(detail);

    }
}
