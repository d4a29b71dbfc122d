package com.dravator.certification.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.modle_media_certification.R;

import java.util.Map;

/**
 * The group permissions of a media-account application ("/mc/activity/AuthPermissionListFragment"):
 * the forms hand the filled-in application under "ApplyMediaParams", and this page lists what it
 * asks for: the account's name and kind, its groups, area and service permissions.
 */
@Route(path = "/mc/activity/AuthPermissionListFragment")
public class AuthPermissionListFragment extends McRowsFragment {

    public ApplyMediaParams params;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        params = getArguments() == null ? null : getArguments().getParcelable("ApplyMediaParams");
        if (params == null) {
            return;
        }
        Map<String, String> values = params.getMap();
        addRow(R.string.mc_row_media_name, values.get("mediaName"));
        addRow(R.string.mc_row_kind, kindName(values.get("mediaType")));
        addRow(R.string.mc_row_groups, values.get("groupId"));
        addRow(R.string.mc_row_area, join(values.get("province"), values.get("city"), values.get("country")));
        addRow(R.string.mc_row_services, values.get("serviceAuthority"));
    }

    /** The kind by the media type code the forms set: 1 company, 2 personal, 3 government. */
    public String kindName(String mediaType) {
        if ("1".equals(mediaType)) {
            return getString(R.string.mc_kind_company);
        } else if ("2".equals(mediaType)) {
            return getString(R.string.mc_kind_personal);
        } else if ("3".equals(mediaType)) {
            return getString(R.string.mc_kind_government);
        }
        return null;
    }
}
