package com.dravator.basic.me.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The Me tab for sites whose personal footer template is "personalCover2". It shows the same
 * user card, account entries and menu as the default Me tab.
 */
@Route(path = "/me/meStyle2Fragment")
public class MeStyle2Fragment extends MeFragment {
}
