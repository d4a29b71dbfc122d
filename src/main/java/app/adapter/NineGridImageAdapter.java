/*
 * Opens the photo detail screen when an image in a nine-grid is tapped. It passes every image path
 * as one comma-joined string, the tapped index, and a flag for the bottom counter. Loading and
 * editing behaviour come from BaseNineGridAdapter.
 */
package app.adapter;

import android.content.Context;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.List;

import app.update.BaseNineGridAdapter;
import app.util.DensityUtils2;

import com.alibaba.android.arouter.launcher.ARouter;
public class NineGridImageAdapter extends BaseNineGridAdapter {
    public int imageGap;

    public NineGridImageAdapter(Context context, List<ImageInfo> list, boolean mIsEdit) {
        super(context, list, mIsEdit);
        this.imageGap = DensityUtils2.getImageGap(context);
    }

    @Override
    public void onImageClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // All paths are sent, not just the tapped one, so the detail screen can page through the
        // whole set starting at index.
        String listString = joinImagePaths(imageInfo);
        ARouter.getInstance()
                .build("/news/photoDetail")
                .withString("picString", listString)
                .withInt("photo_index", index)
                .withBoolean("isBottomNumShow", true)
                .navigation();
    }

    /**
     * Appends each path and a comma, then drops the last comma. For example, paths a and b give
     * "a,b," and then "a,b". The list must be non-empty for the final substring.
     */
    public static String joinImagePaths(List<ImageInfo> list) {
        String joined = "";
        for (ImageInfo imageInfo : list) {
            joined += imageInfo.getPath() + ",";
        }
        return joined.substring(0, joined.length() - 1);
    }
}
