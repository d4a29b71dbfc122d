/*
 * Binds job postings (CloudRctBean) to recruitment cards: a wage range with a pay-period unit, the
 * post and business names, a logo, two badges and a nested tag list. The industry string is split
 * into tags for a RequireAdapter. A tap on any tag is forwarded to this adapter's own item click
 * listener, so tapping a tag acts like tapping the card.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.CloudRctBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import image.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CloudRecruitmentAdapter extends BaseQuickAdapter<CloudRctBean, XYBaseViewHolder> {

    public CloudRecruitmentAdapter() {
        super(R.layout.item_cloud_rct);
    }

    /**
     * Ignores the tag that was hit and reports the card instead, with the card's root view and the
     * card item's position in this adapter.
     */
    private void onChildClick(XYBaseViewHolder holder, CloudRctBean item, BaseQuickAdapter adapter, View view
            , int position) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(this, holder.rootView, getItemPosition(item));
        }
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder helper, CloudRctBean item) {
        String minimumWage = formatWage(item.getMinimumWage());
        String maximumWage = formatWage(item.getMaximumWage());

        String unit;
        // Salary type 1 gives the month unit, 2 the day unit, and any other value the hour unit.
        switch (item.getSalaryType()) {
            case 1:
                unit = "月";
                break;
            case 2:
                unit = "天";
                break;
            default:
                unit = "小时";
                break;
        }

        // Fills the wage_format string with both wages and the unit; for example, 1500 and 3000
        // with salary type 1 pass "1.5k", "3.0k" and the month unit.
        String treatment = getContext().getString(R.string.wage_format, minimumWage, maximumWage, unit);

        RecyclerView rvTags = helper.getView(R.id.rv_tags);
        List<String> tags = splitIndustries(item.getIndustryInfo());
        // A new tag adapter is created on every bind, so a recycled card never shows the tags or
        // the listener of its previous item.
        RequireAdapter adapter = new RequireAdapter();
        rvTags.setAdapter(adapter);
        adapter.setNewData(tags);
        adapter.setOnItemClickListener((adapter1, view, position) -> onChildClick(helper, item, adapter1, view, position));
        helper.setTextOrHide(R.id.tv_treatment, treatment);
        helper.setTextOrHide(R.id.tv_position, item.getPostName());
        helper.setTextOrHide(R.id.tv_enterprise_name, item.getBusinessName());
        ImageView ivEnterpriseLogo = helper.getImageView(R.id.iv_enterprise_logo);
        ImageLoader.with(this.getContext()).placeholder(R.drawable.ic_circle_replace).load(item.getLogo())
                .into(ivEnterpriseLogo);
        helper.setVisible(R.id.iv_recommend, item.getRecommend() == 1);
        helper.setVisible(R.id.iv_famous_business, item.getFamousBusiness() == 1);

    }

    public final List<String> splitIndustries(String data) {
        if (TextUtils.isEmpty(data)) {
            return new ArrayList<>();
        }
        // String.split drops trailing empty strings, so an input such as ",," yields an empty
        // array, which the length check turns into an empty list; "a,b" yields the fixed-size list
        // [a, b].
        String[] split = data.split(",");
        if (split == null || split.length == 0) {
            return new ArrayList<>();
        }
        return Arrays.asList(split);
    }

    /**
     * Values above 1000 are shown in thousands with one decimal: 1500 becomes "1.5k" and 2000
     * becomes "2.0k". Values of 1000 and below stay as plain digits, so 1000 stays "1000".
     */
    public final String formatWage(int min) {
        String minimumWage = String.valueOf(min);
        if (min > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            float f = min / 1000f;
            minimumWage = decimalFormat.format(f) + "k";
        }
        return minimumWage;
    }

}
