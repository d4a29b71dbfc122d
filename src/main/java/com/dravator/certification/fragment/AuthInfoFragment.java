/*
 * Lists the account owner's certification details as labelled lines: media name, real name, phone,
 * groups and area, each read from the MediaDetailBean in the arguments. Every line goes through
 * McRowsFragment.addRow, so a null or empty value leaves its line out instead of showing an empty
 * label.
 */
package com.dravator.certification.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.modle_media_certification.R;

/**
 * The account owner's certification ("/mc/activity/AuthInfoFragment"): the media account's
 * details handed under "authenticate_response", the key the application forms read them by.
 */
@Route(path = "/mc/activity/AuthInfoFragment")
public class AuthInfoFragment extends McRowsFragment {

    public MediaDetailBean mediaDetail;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mediaDetail = getArguments() == null ? null : getArguments().getParcelable("authenticate_response");
        // With no arguments, or no parcel under the key, the page adds no lines at all and stays
        // empty.
        if (mediaDetail == null) {
            return;
        }
        addRow(R.string.mc_row_media_name, mediaDetail.getName());
        addRow(R.string.mc_row_real_name, mediaDetail.getRealName());
        addRow(R.string.mc_row_phone, mediaDetail.getPhone());
        StringBuilder groups = new StringBuilder();
        if (mediaDetail.getGroups() != null) {
            for (MediaInfoGroupsBean group : mediaDetail.getGroups()) {
                // Names are joined with '、' between them and none in front: groups A and B give
                // "A、B". With a null or empty group list the text stays empty, and addRow then
                // skips the groups line.
                groups.append(groups.length() > 0 ? "、" : "").append(group.getName());
            }
        }
        addRow(R.string.mc_row_groups, groups.toString());
        // Empty parts are skipped and the rest joined with spaces. For example, a province and
        // county with no city give "province county".
        addRow(R.string.mc_row_area, join(mediaDetail.getProvince(), mediaDetail.getCity(), mediaDetail.getCounty()));
    }
}
