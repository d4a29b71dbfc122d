/*
 * Builds three days of a sign-in cycle around the current time, binds each one through
 * SignInAdapter inside a Robolectric RecyclerView, and checks the actionType that binding leaves
 * on each ActivitySignInBean. draw gives every run the same cycle, the same signed day and the
 * same make-up rule, and only the number of make-ups already used changes. The assertions read the
 * same bean objects that were handed to setList, so they rely on the adapter writing to those
 * beans.
 */
package app.me.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The sign-in calendar: drawing a cycle's days gives each day what a tap on it does, today an
 * unsigned sign-in, a missed day inside the cycle a make-up sign-in while make-ups remain, and a
 * signed day nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInAdapterTest {

    /**
     * One day in milliseconds (86,400,000), kept as a long so every date offset below is computed
     * in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void daysOfTheCycleGetTheirActions() {
        // One make-up used out of 3 leaves two, so the unsigned day from two days ago still offers
        // a make-up.
        List<ActivitySignInBean> days = draw(1);
        assertEquals(SignInAdapter.ACTION_SUPPLEMENTARY_SIGN_IN, days.get(0).actionType); // missed
        assertEquals(0, days.get(1).actionType);                                          // signed
        assertEquals(SignInAdapter.ACTION_SIGN_IN, days.get(2).actionType);               // today
    }

    @Test
    public void missedDayOffersNoMakeUpOnceMakeUpsAreUsed() {
        // With 3 of the 3 allowed make-ups used, the missed day gets 0, the same as a signed day.
        assertEquals(0, draw(3).get(0).actionType);
    }

    /** Draws three days (missed, signed, today) of a cycle around now with 3 make-ups allowed. */
    private static List<ActivitySignInBean> draw(int makeUpsUsed) {
        // Read once so every date below comes from the same instant; two separate readings could
        // fall on either side of midnight and make "yesterday" differ between signDateList and the
        // day beans.
        long now = System.currentTimeMillis();
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        ActivityDetail detail = new ActivityDetail();
        // The cycle runs from ten days before now to ten days after, so all three drawn days fall
        // inside it.
        detail.currentStartDate = full.format(new Date(now - 10 * DAY));
        detail.currentEndDate = full.format(new Date(now + 10 * DAY));
        detail.repairSignNum = makeUpsUsed;
        ActivityDetail.CycleBean cycle = new ActivityDetail.CycleBean();
        cycle.startDate = detail.currentStartDate;
        cycle.endDate = detail.currentEndDate;
        // Yesterday is the only signed date, written date-only so it can match the second bean's
        // day.
        cycle.signDateList = Collections.singletonList(
                new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now - DAY)));
        detail.cycleList = Collections.singletonList(cycle);
        ActivitySignInRuleBean.RuleInfoBean rule = new ActivitySignInRuleBean.RuleInfoBean();
        // Make-ups are switched on, capped at 3, and reach back 7 days, which covers the day two
        // days back.
        rule.repairSignOpen = 1;
        rule.perDayIntegralRepairMaxCount = 3;
        rule.repairSignRangeDays = 7;

        // Index 0 is two days ago (past, unsigned), index 1 is yesterday (past, signed) and index
        // 2 is today; the list is copied into an ArrayList so the adapter gets a resizable list.
        List<ActivitySignInBean> days = new ArrayList<>(Arrays.asList(
                day(now - 2 * DAY, SignInAdapter.TYPE_PAST), day(now - DAY, SignInAdapter.TYPE_PAST),
                day(now, SignInAdapter.TYPE_TODAY)));
        SignInAdapter adapter = new SignInAdapter();
        adapter.setActivityDetail(detail);
        adapter.setRuleInfo(rule);
        adapter.setList(days);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Each position gets a holder for its own view type and is bound once, which sets every
        // day's actionType before the list is returned.
        for (int i = 0; i < days.size(); i++) {
            XYBaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
        }
        return days;
    }

    /**
     * Only the date and the item type are set; actionType keeps its default until the day is
     * bound.
     */
    private static ActivitySignInBean day(long millis, int type) {
        ActivitySignInBean bean = new ActivitySignInBean();
        bean.date = new Date(millis);
        bean.itemType = type;
        return bean;
    }
}
