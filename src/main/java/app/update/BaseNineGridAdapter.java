package app.update;

import android.content.Context;

import com.dravator.basic.core.widget.NineGridView;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link NineGridView} shows: the pictures of one post and what a tap on one of them does.
 * In edit mode the grid belongs to the user's own post (a reader of it can still open the
 * pictures).
 */
public abstract class BaseNineGridAdapter {

    public final Context context;
    public final List<ImageInfo> imageInfo;
    public final boolean isEdit;

    public BaseNineGridAdapter(Context context, List<ImageInfo> list, boolean isEdit) {
        this.context = context;
        this.imageInfo = list == null ? new ArrayList<>() : list;
        this.isEdit = isEdit;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /** A tap on the picture at index. */
    public abstract void onImageClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo);
}
