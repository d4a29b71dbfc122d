package com.dravator.basic.main.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * The "wish" channel's tab ("/main/SmallWishFragment", source type "wish"): the channel's link,
 * the small-wish web page, in the app's web view (see UrlFragment).
 */
@Route(path = "/main/SmallWishFragment")
public class SmallWishFragment extends UrlFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.getParcelable("web_bean") == null) {
            ChannelBean channel = arguments.getParcelable("channel");
            String url = channel != null ? channel.getLinkUrl() : "";
            arguments.putParcelable("web_bean", new WebBean(3, channel != null ? channel.getName() : "", url));
        }
        super.onCreate(savedInstanceState);
    }
}
