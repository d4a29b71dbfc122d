/*
 * Shows picked media in a grid. An add tile follows the media while there are fewer than maxCount
 * items and an add listener was given. Each media cell picks the cropped, compressed or original
 * path, shows a duration badge, and loads a thumbnail or an audio placeholder. Its delete button
 * removes the item in place and brings the add tile back when needed. setMedias keeps the caller's
 * list by reference and does not notify, so the caller refreshes the adapter itself.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.DateUtils;
import com.dravator.luck.picture.lib.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

public class PictureGridAdapter extends RecyclerView.Adapter<PictureGridAdapter.PictureViewHolder> {
    public static final int TYPE_ADD = 0x00001;
    public static final int TYPE_IMAGE = 0x00002;
    public OnAddPicClickListener addListener;
    public LayoutInflater inflater;
    public Context context;
    public List<LocalMedia> medias = new ArrayList<>();
    public OnPictureItemClickListener itemClickListener;
    /**
     * This is the cap on media before the add tile disappears; it can be changed with setMaxCount.
     */
    public int maxCount = 9;
    /**
     * A value of 0 means the built-in add-photo icon is used.
     */
    public int addIconRes;


    public PictureGridAdapter(Context context, OnAddPicClickListener addListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 9 and a listener, 3 media give 4 cells and the last is the
        // add tile, while 9 media give 9 cells and no add tile. Without a listener there is never
        // an add tile.
        if (medias.size() < maxCount && addListener != null) {
            return medias.size() + 1;
        } else {
            return medias.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_IMAGE;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageResource(addIconRes == 0 ? R.drawable.ic_common_add_photo : addIconRes);
            holder.image.setOnClickListener(this::onAddClick);
            // INVISIBLE rather than GONE keeps the delete button's space, so the add tile lines up
            // with the media cells.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // The position is read when the click happens, so it stays correct after earlier cells
            // are removed.
            holder.deleteButton.setOnClickListener(v -> onDeleteClick(holder, v));

            LocalMedia media = medias.get(position);
            int pictureType = media.getMimeType();
            String path = "";
            // A crop without compression uses the cut path. Any compression, with or without a
            // crop, uses the compress path, since the second condition reduces to isCompressed().
            // Everything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division gives whole kilobytes, so a 2560-byte file logs "2k".
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            int mimeType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The badge shows when isPictureType returns 2. The audio branch below then forces it
            // visible whatever that result was.
            holder.duration.setVisibility(mimeType == 2 ? View.VISIBLE : View.GONE);
            if (pictureType == PictureMimeType.ofAudio()) {
                holder.duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_library_picture_audio);
                StringUtils.modifyTextViewDrawable(holder.duration, drawable, 0);
            } else {
                // Non-audio cells always get the video icon, even when the badge is hidden.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_library_video_icon);
                StringUtils.modifyTextViewDrawable(holder.duration, drawable, 0);
            }
            holder.duration.setText(DateUtils.timeParse(duration));
            if (pictureType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.picture_library_audio_placeholder);
            } else {
                // The first argument is passed through unchanged, and the same colour serves as
                // both the placeholder and the error image.
                ImageLoader.loadWithPlaceholders(1, holder.itemView.getContext(), holder.image, path, R.color.color_f6, R.color.color_f6);
            }
            // The click is wired only if a listener exists at bind time, so a listener set later
            // reaches only rows bound after it.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
            }
        }
    }

    @NonNull
    @Override
    public PictureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, and only the binding above tells them apart.
        View view = inflater.inflate(R.layout.item_grid_img, parent, false);
        return new PictureViewHolder(view);
    }

    public void setAddIconRes(int addIconRes) {
        this.addIconRes = addIconRes;
    }

    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    public void setItemClickListener(OnPictureItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    private void onItemClick(PictureViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        itemClickListener.onItemClick(position, v);
    }

    public final boolean isAddPosition(int p) {
        // The add position is medias.size(), and only when the count includes an extra cell. For
        // example, with 3 media and 4 cells, position 3 is the add tile, while at 9 of 9 there is
        // none. The conditional simply gives the size in both branches.
        return p == (medias.size() == 0 ? 0 : medias.size()) && getItemCount() != medias.size();
    }


    private void onDeleteClick(PictureViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // The model changes before the removal is notified, so the count the RecyclerView
            // reads afterwards already matches.
            medias.remove(position);
            notifyItemRemoved(position);
            // At maxCount the add tile was hidden; one fewer media brings it back as the last cell.
            if (medias.size() == maxCount - 1 && addListener != null) {
                notifyItemInserted(medias.size());
            }
            // Rebinds from the removed index to the end. For example, deleting index 1 of 4 leaves
            // 3 media, and positions 1 to 3, add tile included, are refreshed with new positions.
            notifyItemRangeChanged(position, medias.size());
        }

    }

    private void onAddClick(View v) {
        // This runs only from the add tile, which exists only when addListener is non-null.
        addListener.onAddPicClick();
    }

    public interface OnPictureItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout deleteButton;
        public TextView duration;

        public PictureViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.fiv);
            this.deleteButton = itemView.findViewById(R.id.ll_del);
            this.duration = itemView.findViewById(R.id.tv_duration);
        }
    }
}
