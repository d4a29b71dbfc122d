/*
 * Base screen for a paged list of records, filtered by month, with an optional type filter and a
 * header that slides away as the finger moves. Subclasses supply the adapter, the header view, the
 * filter options and loadData; loadPage and showPage build the paged request and apply its answer.
 * Picking a month, choosing a type, pull-to-refresh and tapping the empty view all go through
 * refresh, which goes back to page 1 and calls loadData again. dispatchTouchEvent moves the header
 * by its top margin. It uses scrollOffset, summed by the list's scroll listener, and headerHeight,
 * measured on window focus.
 */
package com.dravator.basic.me.activity.account;

import app.util2.DateUtils2;
import app.ipc.RemotePresenter;
import app.me.adapter.BaseRecordAdapter;
import app.me.adapter.ChoiceTypeAdapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.user.ChoiceTypeBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.R2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.me.activity.MeRequests;

import retrofit2.Call;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

public abstract class AccountListBaseActivity<T extends RemotePresenter, Adapter extends BaseRecordAdapter> extends BaseActivity<T> {

    @BindView(R2.id.left_btn)
    ImageButton leftBtn;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout refreshLayout;
    @BindView(R2.id.rv_list)
    public RecyclerView rvList;
    @BindView(R2.id.rv_choice)
    RecyclerView rvChoice;
    @BindView(R2.id.sticky_layout)
    public StickyHeaderLayout headerLayout;
    @BindView(R2.id.tv_date_choice)
    TextView tvDateChoice;
    @BindView(R2.id.tv_choice_type)
    TextView tvChoiceType;
    @BindView(R2.id.fl_header)
    FrameLayout flHeader;
    @BindView(R2.id.empty_view)
    EmptyLayout emptyLayout;
    @BindView(R2.id.group_choice)
    Group groupChoice;

    @BindView(R2.id.card_choice)
    CardView cardChoice;
    @BindView(R2.id.ll_select)
    LinearLayout llSelect;

    @BindView(R2.id.card_month)
    CardView cardMonth;
    protected Adapter adapter;
    /**
     * Next page to request. It starts at 1, is reset to 1 by refresh, and grows by one after each
     * non-empty page.
     */
    protected int pageIndex2 = 1;
    protected int pageSize2 = 10;
    protected TimePickerView pickerView;
    /**
     * Set by onChoiceSelected from the chosen option just before the list reloads.
     */
    protected int choiceType = 0;
    protected ChoiceTypeAdapter choiceAdapter;
    /**
     * False while the month picker is open, which makes dispatchTouchEvent leave the header alone.
     */
    protected boolean headerEnabled = true;

    /**
     * The last day of the picked month as "yyyy-MM-dd". It stays null until a month is picked, and
     * loadPage sends it as "date" only when it is non-empty.
     */
    protected String selectedDate;
    private String startDateText;
    private int touchOffset;         //触点和头部顶点偏移（相对于第一触点）
    private int scrollOffset;        //列表当前滚动距离（正数，等同于scrollY）
    protected int headerHeight = 0;         //顶部View的高度（动态获取）

    /**
     * The default returns null, which hides the filter card. Subclasses return their options here,
     * and initView reads them.
     */
    public List<ChoiceTypeBean> setChoiceBean() {
        return null;
    }


    @Override
    public int getContentView() {
        return R.layout.activity_gold_detail;
    }

    @Override
    public void initContent() {
        // ARouter fields are filled before initView and loadData run, so both can read them.
        ARouter.getInstance().inject(this);
        initView();
        loadData();
    }

    @OnClick({R2.id.left_btn, R2.id.tv_date_choice, R2.id.tv_choice_type, R2.id.v_shadow})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_btn) {
            finish();

        } else if (id == R.id.tv_date_choice) {
            showDatePicker();

        } else if (id == R.id.tv_choice_type) {
            // Tapping the type label toggles the filter group; tapping the shadow only closes it.
            groupChoice.setVisibility(groupChoice.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        }else if(id==R.id.v_shadow){
            groupChoice.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //定义完方法 在这里由于要获取顶部View的高度，
        //所以要放到这个方法里才好
        if (headerHeight <= 0) {
            // Bounds are 0 before layout, so a non-positive height is measured again on the next
            // focus change. Once positive, it is kept.
            headerHeight = flHeader.getBottom() - flHeader.getTop();
        }
    }

    public void initView() {
        adapter = getAdapter();
        rvList.setAdapter(adapter);
        headerLayout.setSticky(true);
        refreshLayout.setOnRefreshListener(this::onRefreshLoad);
        // With no options, the card becomes INVISIBLE and keeps its space. No choiceAdapter is
        // created, so onChoiceSelected can never run.
        if (setChoiceBean()==null||setChoiceBean().size()==0){
            cardChoice.setVisibility(View.INVISIBLE);
        }else{
            choiceAdapter = new ChoiceTypeAdapter(this, setChoiceBean());
            rvChoice.setAdapter(choiceAdapter);
            // Tapping the filter list itself hides it through hideView.
            rvChoice.setOnClickListener(AccountListBaseActivity::hideView);
            choiceAdapter.setOnItemClickListener(this::onChoiceSelected);
        }

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling is summed only while the header is shown, because the sum is used only
                // to position the header.
                if (flHeader.getVisibility() == View.VISIBLE) {
                    scrollOffset += dy;
                }
                // With no items there is no row to take a date from, so the label keeps its
                // current text.
                if (adapter.getDataCount() == 0) {
                    return;
                }
                int firstPosition = ((LinearLayoutManager) rvList.getLayoutManager()).findFirstVisibleItemPosition();
                tvDateChoice.setText(adapter.getDateText(firstPosition));
            }
        });
        attachHeader();
        // Until a page arrives or a month is picked, the label shows the current month.
        tvDateChoice.setText(DateUtils2.formatMillis(new Date().getTime(), "yyyy年MM月"));
        emptyLayout.setOnLayoutClickListener(this::onEmptyRetry);
    }

    /**
     * 获取Adapter
     *
     * @return RecyclerView.Adapter
     */
    public abstract Adapter getAdapter();

    /**
     * 获取顶部tab布局View
     *
     * @return View 根布局View
     */
    public abstract View getHeaderView();

    public abstract void loadData();

    /**
     * Asks the member service for page pageIndex2 of the records, of the month picked if any (its
     * last day; without one the newest come first), and shows it. request sends the parameters,
     * records reads the page's months from the answer.
     */
    public <R extends BaseResponse> void loadPage(Function<HashMap<String, String>, Call<R>> request, Function<R, List<?>> records) {
        // After refresh, the request carries pageNum "1" and pageSize "10" on top of the user
        // parameters.
        HashMap<String, String> params = MeRequests.userParams();
        params.put("pageNum", String.valueOf(pageIndex2));
        params.put("pageSize", String.valueOf(pageSize2));
        if (!TextUtils.isEmpty(selectedDate)) {
            params.put("date", selectedDate);
        }
        // The answer is mapped through records, and the resulting list goes to showPage.
        MeRequests.send(request.apply(params), response -> showPage(records.apply(response)));
    }

    @SuppressWarnings("unchecked")
    private void showPage(List<?> months) {
        // Both indicators are stopped, because showPage serves pull-to-refresh and load-more
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The first argument is true only for page 1, which is the case for every load started by
        // refresh.
        adapter.setData(pageIndex2 == 1, months);
        // An empty page is the last one.
        if (months == null || months.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Only a page with records advances the index, so after an empty page the same number
            // would be asked for again.
            pageIndex2++;
        }
        // The no-data view depends on everything the adapter holds, not just this page, so an
        // empty later page keeps the list visible.
        emptyLayout.setErrorType(adapter.getDataCount() == 0 ? EmptyLayout.NODATA : EmptyLayout.HIDE);
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Setting the top margin to 0 shows the whole header again before reloading.
        if (flHeader.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flHeader.getLayoutParams();
            lp.topMargin = 0;
            flHeader.setLayoutParams(lp);
        }
        // Clears the no-more-data state left by an earlier empty page, so load-more works again.
        refreshLayout.resetNoMoreData();
        pageIndex2 = 1;
        loadData();
    }

    private void showDatePicker() {
        // Header dragging is switched off while the picker is open and switched back on in
        // onPickerDismissed.
        headerEnabled = false;
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // The picker is built once and reused. Its range runs from the fixed earliest month up to
        // today.
        if (pickerView == null) {
            Calendar time = Calendar.getInstance();
            time.set(2010, 0, 1);
            // The type array turns on only the year and month wheels. The picker first opens on
            // today, and later on the month last picked, through setDate in onDateSelected.
            TimePickerBuilder pView = new TimePickerBuilder(this, this::onDateSelected)
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setDate(calendar)
                    .setLayoutRes(R.layout.layout_pickerview_time, this::bindPickerView)
                    .setRangDate(time, calendar)
                    .setDividerColor(getResources().getColor(R.color.color_det_text_66_99))
                    .setTextColorCenter(getResources().getColor(R.color.color_tit_33_dd))
                    .setTextColorOut(getResources().getColor(R.color.color_det_text_66_99))
                    .setBgColor(getResources().getColor(R.color.empty_bg));
            pickerView = pView.build();
        }
        // The dismiss listener is set again on every show. It fires both after a confirm and after
        // a cancel.
        pickerView.setOnDismissListener(this::onPickerDismissed);
        pickerView.show();
    }

    private void onDateSelected(Date date, View v) {
        tvDateChoice.setText(DateUtils2.formatMillis(date.getTime(), "yyyy年MM月"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // 日设为0即上个月最后一天，这里得到所选月份的最后一天
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, 0);
        // For example, picking a March makes the month index 3 with day 0, which rolls back to
        // March 31, so selectedDate ends in "-31". The last day of a month is always at least 28,
        // so the day always has two digits.
        selectedDate = DateUtils2.formatMillis(date.getTime(), "yyyy-MM")+"-"+calendar.get(Calendar.DAY_OF_MONTH);
        // Moves the wheels to the picked month, so the next open starts there.
        pickerView.setDate(calendar);
        refresh();
    }

    private void bindPickerView(View clickView) {
        View.OnClickListener okListener = v -> onDatePickConfirm(v);
        View.OnClickListener cancelListener = v -> onDatePickCancel(v);
        clickView.findViewById(R.id.btnSubmit).setOnClickListener(okListener);
        clickView.findViewById(R.id.btnCancel).setOnClickListener(cancelListener);
    }

    private void onDatePickConfirm(View v) {
        // returnData hands the wheels' date to onDateSelected, the listener given to the builder,
        // before the picker closes.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onDatePickCancel(View v) {
        pickerView.dismiss();
    }

    private void onPickerDismissed(Object v) {
        // Runs on every close, whether confirmed or cancelled, so dragging is always restored.
        headerEnabled = true;
    }

    /*******************************************嵌套滑动***************************************/
    //记录按下时的触点位置
    private float lastRawY;

    /**
     * 根据手指移动偏移顶部View
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //如果headerView不可见，则不处理，直接传递事件
        if (flHeader.getVisibility() != View.VISIBLE || !headerEnabled ||
                rvChoice.getVisibility() == View.VISIBLE || emptyLayout.getVisibility() == View.VISIBLE) {
            return super.dispatchTouchEvent(ev);
        }
        // Example with headerHeight 200, scrollOffset 0 and topMargin 0: a press at rawY 500
        // stores touchOffset 500. Moving to 420 gives offsetY -80, so the margin becomes -80.
        // Moving to 200 gives -300, which is clamped to -200, fully hidden. Moving below 500 is
        // clamped to 0. The event still goes to super, so the list scrolls as well.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) flHeader.getLayoutParams();
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //当前处于第一手指按下，则记录按下的位置
                touchOffset = (int) (scrollOffset - lp.topMargin + ev.getRawY());
                lastRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //滑动距离（距离按下时的初始点）
                int offsetY = (int) ev.getRawY() - touchOffset;
                //滑动距离小于headerView的高度负数，则固定为完全隐藏
                if (offsetY < -headerHeight) {
                    lp.topMargin = -headerHeight;
                    flHeader.setLayoutParams(lp);
                }
                //设置topMargin偏移量
                lp.topMargin = Math.max(Math.min(offsetY, 0), -headerHeight);
                flHeader.setLayoutParams(lp);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 把Header布局加入flHeader，没有Header时隐藏flHeader
     */
    private void attachHeader() {
        // Without a header, flHeader is GONE. dispatchTouchEvent and the scroll listener then skip
        // all header handling.
        View headerView = getHeaderView();
        if (getHeaderView() != null) {
            flHeader.addView(headerView);
        }
        flHeader.setVisibility(headerView == null ? View.GONE : View.VISIBLE);
    }


    /**
     * The item is expected to be a ChoiceTypeBean. Its name becomes the label and its type becomes
     * both the adapter's selection and choiceType before the reload.
     */
    private void onChoiceSelected(int position, Object source, View converterView) {
        groupChoice.setVisibility(View.GONE);
        tvChoiceType.setText(((ChoiceTypeBean) source).getChoiceName());
        choiceAdapter.setSelectedType(((ChoiceTypeBean) source).getChoiceType());
        choiceType = ((ChoiceTypeBean) source).getChoiceType();
        refresh();
    }

    private void onRefreshLoad(RefreshLayout refreshLayout) {
        refresh();
    }

    private void onEmptyRetry(View view) {
        // Shows the loading state until showPage sets either NODATA or HIDE.
        emptyLayout.setErrorType(EmptyLayout.LOADING);
        refresh();
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * 改变金额字体大小
     */
    public SpannableString changeTextSize(String text) {
        SpannableString spannableString = new SpannableString(text);
        // The last two characters are drawn at half size, so "12.50" shrinks "50". The text needs
        // at least two characters, or the span start is negative and setSpan throws.
        int index = text.length() - 2;
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        spannableString.setSpan(sizeSpan, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
