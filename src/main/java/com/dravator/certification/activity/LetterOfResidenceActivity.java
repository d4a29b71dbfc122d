package com.dravator.certification.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.modle_media_certification.R;

/**
 * The residence permit page ("/mc/activity/LetterOfResidenceActivity"). Nothing in the app opens it
 * or hands it data, so it shows its title only.
 */
@Route(path = "/mc/activity/LetterOfResidenceActivity")
public class LetterOfResidenceActivity extends McHostActivity {

    @Override
    public CharSequence getPageTitle() {
        return getString(R.string.mc_letter_of_residence_title);
    }
}
