package com.dravator.basic.news.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.news.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows pictures full screen, one per page, opened on the tapped one ("/news/photoDetail": the
 * pictures in picString, as a JSON array or joined by commas, photo_index the first shown, and
 * isBottomNumShow for the "2/5" counter). A tap on a picture closes the screen.
 */
@Route(path = "/news/photoDetail")
public class PhotoDetailActivity extends BaseActivity {

    public final List<String> pictures = new ArrayList<>();
    public ViewPager viewPager;
    public TextView numText;

    @Override
    public int getContentView() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initContent() {
        pictures.addAll(parsePictures(getIntent().getStringExtra("picString")));
        int index = getIntent().getIntExtra("photo_index", 0);
        boolean showNum = getIntent().getBooleanExtra("isBottomNumShow", false);
        viewPager = findViewById(R.id.vp_photos);
        numText = findViewById(R.id.tv_photo_num);
        numText.setVisibility(showNum && !pictures.isEmpty() ? View.VISIBLE : View.GONE);
        viewPager.setAdapter(new PhotoAdapter());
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
        numText.setText((position + 1) + "/" + pictures.size());
    }

    /** A JSON array of addresses, or addresses joined by commas; empty parts are dropped. */
    public static List<String> parsePictures(String picString) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(picString)) {
            return list;
        }
        List<String> parts = picString.trim().startsWith("[")
                ? new Gson().<List<String>>fromJson(picString, new TypeToken<List<String>>() {}.getType())
                : Arrays.asList(picString.split(","));
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                list.add(part.trim());
            }
        }
        return list;
    }

    /** One ImageView page per picture. */
    public class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            Glide.with(imageView).load(pictures.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
