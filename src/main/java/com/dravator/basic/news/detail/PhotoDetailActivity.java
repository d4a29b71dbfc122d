/*
 * Shows a set of pictures in a ViewPager with an optional "n/total" counter. The pictures list is
 * shared by initContent, the pager adapter and the detail reply. initContent fills it from
 * picString, and when that gives nothing but an mArticleId is present, it asks for that article as
 * content type 2. handleNewsDetailResult then appends the article's pictures and tells the pager
 * to refresh. Page changes and every refresh update the counter through showNum. A delivered
 * PhotoClickEvent closes the screen.
 */
package com.dravator.basic.news.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.PhotoClickEvent;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.ad.AdvListRes;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.news.NewsDetailActivityPresenter;
import com.dravator.basic.dao.wrapper.news.NewsDetailActivityWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.fragment.PhotoDetailFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows pictures full screen, one per page, opened on the tapped one ("/news/photoDetail": the
 * pictures in picString, as a JSON array or joined by commas, photo_index the first shown, and
 * isBottomNumShow for the "2/5" counter). A picture article opened from a list (mArticleId) asks
 * the server for its pictures. Each picture is a PhotoDetailFragment; a tap on one closes the
 * screen.
 */
@Route(path = "/news/photoDetail")
public class PhotoDetailActivity extends BaseActivity<NewsDetailActivityPresenter> implements NewsDetailActivityWrapper.View {

    /**
     * Filled in place and read directly by PhotoAdapter, so anything added later needs
     * notifyDataSetChanged (as in handleNewsDetailResult).
     */
    public final List<String> pictures = new ArrayList<>();
    public ViewPager viewPager;
    public TextView numText;

    @Override
    public int getContentView() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initContent() {
        // Parsed before the adapter is set, so the pager's first count already includes these
        // pictures.
        pictures.addAll(parsePictures(getIntent().getStringExtra("picString")));
        int index = getIntent().getIntExtra("photo_index", 0);
        boolean showNum = getIntent().getBooleanExtra("isBottomNumShow", false);
        viewPager = findViewById(R.id.vp_photos);
        numText = findViewById(R.id.tv_photo_num);
        // The counter is hidden when there are no pictures, even if it was asked for.
        numText.setVisibility(showNum && !pictures.isEmpty() ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(new PhotoAdapter());
        String articleId = getIntent().getStringExtra("mArticleId");
        // The server is asked only when the intent gave no pictures. The content type 2 is set
        // both on the presenter and in the request.
        if (pictures.isEmpty() && !TextUtils.isEmpty(articleId) && presenter != null) {
            presenter.setContentType(2);
            NewsDetailParams params = new NewsDetailParams();
            params.setId(articleId);
            params.setContentType(2);
            presenter.requestNewsDetailResult(params);
        }
        // The listener only hears later page changes. Setting item 0 on a new pager selects no new
        // page, so the counter is set directly below.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum(position);
            }
        });
        // An index past the pictures (or below 0) opens on the first one.
        int start = index >= 0 && index < pictures.size() ? index : 0;
        viewPager.setCurrentItem(start);
        showNum(start);
    }

    private void showNum(int position) {
        // The position is 0-based, so position 1 of 5 reads "2/5". With no pictures this would
        // read "1/0", but the counter is hidden then.
        numText.setText((position + 1) + "/" + pictures.size());
    }

    /** A JSON array of addresses, or addresses joined by commas; empty parts are dropped. */
    public static List<String> parsePictures(String picString) {
        List<String> list = new ArrayList<>();
        // A null or empty string gives an empty list.
        if (TextUtils.isEmpty(picString)) {
            return list;
        }
        // The choice rests on whether the trimmed text starts with '['. '["a.jpg","b.jpg"]' is
        // parsed by Gson. "a.jpg, b.jpg" is split on commas into "a.jpg" and " b.jpg", and the
        // trim below makes the second "b.jpg".
        List<String> parts = picString.trim().startsWith("[")
                ? new Gson().<List<String>>fromJson(picString, new TypeToken<List<String>>() {}.getType())
                : Arrays.asList(picString.split(","));
        for (String part : parts) {
            // Parts that are empty, such as the middle one in "a,,b", are skipped.
            if (!TextUtils.isEmpty(part)) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /** One PhotoDetailFragment page per picture. */
    public class PhotoAdapter extends FragmentStatePagerAdapter {
        PhotoAdapter() {
            // Only the page on screen is resumed; the pages kept beside it stay started.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            // Each page gets only the address of its picture, under the key photo_detail_imgsrc.
            args.putString("photo_detail_imgsrc", pictures.get(position));
            PhotoDetailFragment page = new PhotoDetailFragment();
            page.setArguments(args);
            return page;
        }
    }

    /**
     * Runs when EventBus delivers a PhotoClickEvent to this activity, and closes the screen.
     */
    @Subscribe
    public void onPhotoClick(PhotoClickEvent event) {
        finish();
    }

    @Override
    public void setPresenter(NewsDetailActivityWrapper.Presenter presenter) {
        this.presenter = (NewsDetailActivityPresenter) presenter;
    }

    /** The picture article's pictures, shown from the first. */
    @Override
    public void handleNewsDetailResult(NewsDetailResult result) {
        if (result == null || result.getArticleDetailResult() == null) {
            return;
        }
        // The article's pictures are added to the list; this request is made only when the list
        // was empty.
        pictures.addAll(result.getArticleDetailResult().getPicList());
        // Makes the pager read getCount again, so it picks up the new pictures.
        viewPager.getAdapter().notifyDataSetChanged();
        numText.setVisibility(getIntent().getBooleanExtra("isBottomNumShow", false) && !pictures.isEmpty() ? View.VISIBLE : View.GONE);
        // Updates the counter for the page now shown; after a fresh load this is the first one,
        // for example "1/4".
        showNum(viewPager.getCurrentItem());
    }

    /**
     * Errors leave the screen as it is, which stays an empty pager if no pictures arrived.
     */
    @Override
    public void handleError(boolean isforbidden, String action, int errorCode, String msg) {
    }

    // Only the pictures are asked for here.
    @Override
    public void handleAddCollect(NewsCollectBean result) {
    }

    @Override
    public void handleCancelCollect(NewsCollectBean result) {
    }

    @Override
    public void handleAddPraise(NewsPraiseBean result) {
    }

    @Override
    public void handleCancelPraise(NewsPraiseBean result) {
    }

    @Override
    public void handleAdList(List<AdvListRes> object) {
    }

    @Override
    public void handleArticlesTxtInfo(GetArticlesTxtInfoResponse result) {
    }
}
