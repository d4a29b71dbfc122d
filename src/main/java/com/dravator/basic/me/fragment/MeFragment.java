package com.dravator.basic.me.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The Me tab in the default site style: the user card, the account entries and the menu of the
 * Me page. The main tabs open it unless the site asks for the second cover style or the HZ style;
 * MeActivity hosts it on its own page (route extra FROM_ACTIVITY).
 */
@Route(path = "/me/meFragment")
public class MeFragment extends MeStyleHZFragment {
}
