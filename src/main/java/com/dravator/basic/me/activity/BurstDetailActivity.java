package com.dravator.basic.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.burst.BurstBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One tip-off the user sent, opened from the tip-off list with its id under "BURST_ID": found in
 * the member's tip-offs, page by page, and shown as its title, its time and whether it was handled.
 */
@Route(path = "/me/BurstDetailActivity")
public class BurstDetailActivity extends MeListActivity<String[]> {

    @Override
    public String getListTitle() {
        return "爆料详情";
    }

    @Override
    public void load() {
        loadPage(1);
    }

    /** Looks for the tip-off on one page of the member's list, then on the next one. */
    private void loadPage(int pageNum) {
        HashMap<String, String> params = MeRequests.userParams();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        MeRequests.send(MeRequests.userApi().getMyBurstList(params), result -> {
            for (BurstBean burst : result.getList()) {
                if (burst.getId().equals(getIntent().getStringExtra("BURST_ID"))) {
                    show(rows(burst));
                    return;
                }
            }
            if (pageNum < result.getPages()) {
                loadPage(pageNum + 1);
            } else {
                show(null);
            }
        });
    }

    private List<String[]> rows(BurstBean burst) {
        List<String[]> rows = new ArrayList<>();
        rows.add(new String[]{"标题", burst.getTitle()});
        rows.add(new String[]{"时间", burst.getCreatetime()});
        // States 2 and 3 are handled, as the list's label shows them.
        if (burst.getState() == 2 || burst.getState() == 3) {
            rows.add(new String[]{"状态", "已处理"});
        }
        return rows;
    }

    @Override
    public String title(String[] row) {
        return row[0];
    }

    @Override
    public String detail(String[] row) {
        return row[1];
    }
}
