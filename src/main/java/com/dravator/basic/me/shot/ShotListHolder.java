/*
 * Binds one ShotBean row of a mixed feed list: the title, creation time, visit count, a
 * theme-coloured state label and an image grid. When a search keyword is set, the title is
 * highlighted against it. The adapter supplies the keyword and the select-mode flag, and both are
 * read again on every bind. The static helpers escape a keyword so it matches as literal text
 * instead of acting as regex syntax.
 */
package com.dravator.basic.me.shot;

import app.me.adapter.MixedFeedAdapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.NineGridImageAdapter;
import app.util2.DateUtils2;
import app.ui.list.BaseItemBinder;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.BgtListFont;
import com.dravator.basic.dao.model.response.shot.ImageInfo;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.me.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShotListHolder<T> extends BaseItemBinder<MixedFeedAdapter, XYBaseViewHolder, T> {

  public ShotListHolder(MixedFeedAdapter adapter) {
    super(adapter);
  }

  @Override
  public void bindData(XYBaseViewHolder holder, T item, int position) {
    // The item must be a ShotBean; any other type throws ClassCastException.
    ShotBean shotBean = (ShotBean) item;
    if (TextUtils.isEmpty(getAdapter().getKeyword())) {
      holder.setTextOrHide(R.id.tv_title, shotBean.getTitle());
    } else {
      holder.getTextView(R.id.tv_title)
              .setText(matcherSearchTitle(AppThemeInstance.getInstance().getThemeColorInt(), shotBean.getTitle(), getAdapter().getKeyword()));
    }
    holder.setTextOrHide(R.id.tv_time, DateUtils2.formatTime(shotBean.getCreatetime()));
    // A count of zero or below hides the view instead of showing "0".
    if (shotBean.getVisitCount() > 0) {
      holder.setTextOrHide(R.id.tv_browse_count, String.valueOf(shotBean.getVisitCount()));
    } else {
      holder.setVisibility(R.id.tv_browse_count, View.GONE);
    }
    // Only states 2 and 3 show the label. State 1 and any other value make it INVISIBLE, which
    // still reserves its space, unlike GONE.
    switch (shotBean.getState()) {
      case 1:
        holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
        break;
      case 2:
      case 3:
        holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
        holder.setTextOrHide(R.id.tv_state, "已处理");
        BgtListFont bgtListFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getLighthouse();
        // Falls back to the second theme colour when the style gives no list-state colour.
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        if (bgtListFont == null || TextUtils.isEmpty(bgtListFont.getListStateFont())) {
          holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(AppThemeInstance.getInstance().getThemeColor2()));
        } else {
          holder.getTextView(R.id.tv_state).setTextColor(Color.parseColor(bgtListFont.getListStateFont()));
        }
        break;
      default:
        holder.getView(R.id.tv_state).setVisibility(View.INVISIBLE);
        break;
    }
    TextView tvStatus = holder.getTextView(R.id.tv_state);
    // Runs after the switch, so in select mode with live available this colour overrides whichever
    // colour the state branch set.
    if (AppThemeInstance.getInstance().isLiveAvailable() && getAdapter().isSelectMode()) {
      tvStatus.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_34));
    }

    showFileList(holder, shotBean);
  }

  private void showFileList(XYBaseViewHolder holder, ShotBean shotBean) {
    NineGridView nineGridView = (NineGridView) holder.getView(R.id.nineGridView);
    nineGridView.setFirstLevel(getAdapter().isSelectMode());
    List<ImageInfo> fileList = shotBean.getFileList();
    // The grid is shown only when the first file has type 1, and the other files' types are not
    // checked. A null or empty list, or any other first type, hides both the grid and its
    // container.
    if (fileList != null && fileList.size() > 0) {
      if (fileList.get(0).getFileType() == 1) {
        holder.setVisibility(R.id.item_content_img_layout, View.VISIBLE);
        nineGridView.setVisibility(View.VISIBLE);
        nineGridView.setRounded(BaseApplication.instance().isRoundImg());
        nineGridView.setAdapter(new NineGridImageAdapter(holder.getContext(), fileList, true));
        // Only a single image gets a ratio. For example, 800 wide by 600 high gives 1.33, and a
        // zero or negative dimension falls back to a square ratio of 1.
        if (fileList.size() == 1) {
          ImageInfo info = fileList.get(0);
          int height = info.getImgH();
          int width = info.getImgW();
          float ratio;
          if (width > 0 && height > 0) {
            ratio = ((float) width) / (float) height;
            nineGridView.setSingleImageRatio(ratio);
          } else {
            nineGridView.setSingleImageRatio(1f);
          }
        }
      } else {
        holder.setVisibility(R.id.item_content_img_layout, View.GONE);
        nineGridView.setVisibility(View.GONE);
      }
    } else {
      holder.setVisibility(R.id.item_content_img_layout, View.GONE);
      nineGridView.setVisibility(View.GONE);
    }
  }

  /**
   * Returns content with every literal occurrence of keywords coloured. The spannable is built
   * from the raw content before content is reassigned to its escaped form, so span positions index
   * into the text as displayed. The contains check on the two escaped strings exits early when
   * there is no match. Any regex exception is swallowed, which leaves the title unhighlighted.
   */
  public static SpannableString matcherSearchTitle(int color, String content, String keywords) {
    SpannableString s = new SpannableString(content);
    keywords = escapeExprSpecialWord(keywords);
    content = escapeExprSpecialWord(content);
    if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(keywords) && content.contains(keywords)) {
      try {
        Pattern p = Pattern.compile(keywords);
        Matcher m = p.matcher(s);
        while (m.find()) {
          int start = m.start();
          int end = m.end();
          // A new span object is needed per match, because setting the same span again moves it
          // instead of adding a second one.
          s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      } catch (Exception e) {
      }
    }
    return s;
  }

  /**
   * Prefixes each regex metacharacter with a backslash, so "(1+2)" becomes "\(1\+2\)". The
   * backslash is first in the array so that backslashes added for later characters are not escaped
   * a second time. Null or empty input is returned unchanged.
   */
  public static String escapeExprSpecialWord(String keyword) {
    if (!TextUtils.isEmpty(keyword)) {
      String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
      for (String key : fbsArr) {
        if (keyword.contains(key)) {
          keyword = keyword.replace(key, "\\" + key);
        }
      }
    }
    return keyword;
  }
}
