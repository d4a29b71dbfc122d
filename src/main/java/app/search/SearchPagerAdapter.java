/*
 * Supplies the ten pages of a search-results pager, using the child FragmentManager of the host
 * fragment. Each page is built from the keyword held when getItem runs. Pages 0, 1, 8 and 9 and
 * the fallback are ContentTypeSearchFragment instances given a comma-separated type list; the
 * other pages use their own fragment types. Tab titles come from the search_result_tab array,
 * through the context taken from the fragment at construction.
 */
package app.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.search.fragment.ClassifySearchShortVideoFragment;

import searchfragment.ChannelSearchFragment;
import searchfragment.ContentTypeSearchFragment;
import searchfragment.KeywordSearchFragment;
import searchfragment.SearchListFragment;
import searchfragment.SearchPageFragment;
import searchfragment.SearchResultFragment;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    public Context context;
    public String keyword;

    public SearchPagerAdapter(Fragment fragment, String keyword) {
        super(fragment.getChildFragmentManager());
        this.keyword = keyword;
        this.context = fragment.getContext();
    }


    /**
     * Only changes what later getItem calls receive; pages that already exist keep the keyword
     * they were built with.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. Any position outside 0 to 9 falls through to the
        // type "2" page at the end, but getCount only exposes 0 to 9.
        if(position == 0){
            return ContentTypeSearchFragment.newInstance(keyword,"1,2,5,6,8,9,10,11,15");

        }else if(position == 1){
            return ContentTypeSearchFragment.newInstance(keyword,"4,14");
        }else if(position == 2){
            // Page 2 searches by channel, using a fresh ChannelBean whose alias is set to policy.
            ChannelBean channelBean = new ChannelBean();
            channelBean.setAlias("policy");
            return ChannelSearchFragment.newInstance(channelBean,keyword);
        }else if(position == 3){
            return KeywordSearchFragment.newInstance(keyword);
        }else if(position == 4) {
            return SearchListFragment.newInstance(keyword);

        }else if(position == 5) {
            return SearchResultFragment.newInstance(keyword);

        }else if(position == 6) {
            return SearchPageFragment.newInstance(keyword);
        }else if(position == 7) {
            return ClassifySearchShortVideoFragment.newInstance(keyword);
        }else if (position == 8) {
            return ContentTypeSearchFragment.newInstance(keyword, String.valueOf(6));
        }else if (position == 9) {
            // The concatenation yields "17,7", so this page asks for both types in one list.
            return ContentTypeSearchFragment.newInstance(keyword, String.valueOf(17+","+7));
        }
        return ContentTypeSearchFragment.newInstance(keyword, String.valueOf(2));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so it needs at least getCount() entries; otherwise position
        // 9 throws ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.search_result_tab)[position];
    }

    @Override
    public int getCount() {
        return 10;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // With POSITION_NONE, notifyDataSetChanged makes the pager drop every page, so setKeyword
        // followed by notifyDataSetChanged rebuilds all pages through getItem with the new
        // keyword.
        return POSITION_NONE;
    }
}
