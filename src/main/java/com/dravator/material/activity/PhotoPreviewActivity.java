/*
 * Gives the material host screen at the picture-preview route its title, which it takes from the
 * core module's string resources.
 */
package com.dravator.material.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.R;

/**
 * The preview of a material's picture ("/material/PhotoPreviewActivity").
 */
@Route(path = "/material/PhotoPreviewActivity")
public class PhotoPreviewActivity extends MaterialHostActivity {

    @Override
    public int getTitleRes() {
        return R.string.material_photo_preview_title;
    }
}
