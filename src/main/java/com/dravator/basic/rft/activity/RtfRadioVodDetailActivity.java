package com.dravator.basic.rft.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.rft.R;

import app.rft.ondemand.RtfOnDemandDetailFragment;

/**
 * 电台点播详情: a radio programme ("KEY_DATA") in the on-demand detail page, which plays its
 * episodes and lists them in a sheet.
 */
@Route(path = "/rft/RftRadioVodDetailActivity")
public class RtfRadioVodDetailActivity extends RftContainerActivity {

    @Override
    public CharSequence getPageTitle() {
        ProgramBean programBean = extras.getParcelable("KEY_DATA");
        return programBean == null ? getString(R.string.rft_vod_title) : programBean.getProgramName();
    }

    @Override
    public Fragment createPage() {
        ProgramBean programBean = extras.getParcelable("KEY_DATA");
        return RtfOnDemandDetailFragment.create(programBean);
    }
}
