/*
 * Backs a RecyclerView grid of picked media with an add tile at the end. getItemCount and
 * isAddPosition decide whether that tile exists and where it goes: it sits at index medias.size()
 * while fewer than maxSelectNum items are held. bindItem fills each holder. It wires the add tile
 * to OnAddClickListener and each media tile to the delete and OnItemClickListener callbacks.
 * Deleting removes the item from the shared medias list in place and sends precise notifications,
 * so the add tile comes back when the grid drops below its limit. Setters should run before
 * binding, because bindItem reads the list, the limit and the item listener at bind time.
 */
package com.talvirio.liebang.feature.enterprise.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;
import com.talvirio.liebang.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType. Both use the same layout in
     * createItemViewHolder, and only bindItem treats them differently.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;

    private LayoutInflater inflater;
    private Context context;
    /**
     * Media shown in order: each position below the list size binds medias.get(position).
     * setMedias replaces the whole list, and the delete button shrinks it in place.
     */
    private List<LocalMedia> medias = new ArrayList<>();
    /**
     * Limit on media tiles, 9 by default. Once medias.size() reaches it, the add tile is no longer
     * counted.
     */
    private int maxSelectNum = 9;
    private OnAddClickListener addListener;

    public MediaGridAdapter(Context context, OnAddClickListener onAddClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = onAddClickListener;
    }

    /**
     * Only stores the limit and sends no notification, so the item count changes only on the next
     * layout pass or notify.
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    /**
     * Keeps the caller's list object itself, so deletions in the grid also remove items from that
     * list. No change notification is sent here.
     */
    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    /**
     * With a limit of 9, three media give 4 items: positions 0 to 2 are media and 3 is the add
     * tile. Nine media give exactly 9 items and no add tile.
     */
    @Override
    public int getItemCount() {
        //最后添加一个添加占位
        return medias.size() < maxSelectNum ? medias.size() + 1 : medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Inflates the one layout for every view type without attaching it, so the RecyclerView can
     * add it itself.
     */
    public ImageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    /**
     * The add tile is the slot just past the last media, for example position 3 when there are 3
     * media. When the list is full, getItemCount never reaches that position.
     */
    private boolean isAddPosition(int position) {
        int size = medias.size() == 0 ? 0 : medias.size();
        return position == size;
    }

    public void bindItem(final ImageViewHolder holder, final int position) {
        // Add tile: shows the placeholder icon and passes taps to addListener. That listener is
        // called without a null check, so it must be given in the constructor.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.placeholderView.setImageResource(R.drawable.ic_mine_feed_back);
            holder.placeholderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete area's space, so the add tile has the
            // same layout as a media tile.
            holder.deleteView.setVisibility(View.INVISIBLE);

        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at tap time rather than taken from the bound position,
                    // because earlier deletions shift later tiles without binding their listeners
                    // again.
                    int index = holder.getAdapterPosition();
                    // 这里有时会出现删除position=-1
                    if (index != RecyclerView.NO_POSITION) {
                        medias.remove(index);
                        notifyItemRemoved(index);
                        // A full grid had no add tile; one fewer media brings it back at the end.
                        if (medias.size() == maxSelectNum - 1) {
                            notifyItemInserted(medias.size());
                        }
                        // Binds the tiles again from the removed index onward, so views that
                        // depend on position, such as the label shown only at position 0, stay
                        // correct.
                        notifyItemRangeChanged(index, medias.size());
                    }
                }
            });

            // Only reached for positions below medias.size(), because the position equal to the
            // size is the add tile.
            LocalMedia media = medias.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // A cropped but uncompressed media uses the crop path, any compressed media uses the
            // compressed path, and everything else uses the original path. For example, isCut true
            // with isCompressed true falls to the second branch.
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
                // Size in KB by integer division: a 2560-byte file logs 2k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            // The duration label below is shown only when this returns 2. Audio media override
            // that and always show it.
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            holder.durationView.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            // Audio gets the audio icon next to the duration, and every other type gets the video
            // icon, even while the label is hidden.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
            }
            holder.durationView.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.pictureView.setImageResource(R.drawable.audio_placeholder);
            } else {
                // Visible only on the first tile, and only when it is not audio.
                holder.mainView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // Center-cropped load with a white placeholder. DiskCacheStrategy.ALL keeps both
                // the source and the transformed image on disk.
                RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.color.white).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext()).load(path).apply(requestOptions)
                        .into(holder.pictureView);
            }

            // The tap listener is attached only if one was set before this tile was bound. Tiles
            // bound earlier get none until they are bound again.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        onItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ImageViewHolder instances.
        bindItem((ImageViewHolder) holder, position);
    }

    protected OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Holds one grid cell's views, looked up once when the holder is created so binding never
     * searches the view tree.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView pictureView;
        ImageView placeholderView;
        LinearLayout deleteView;
        TextView durationView;
        TextView mainView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.fiv);
            placeholderView = itemView.findViewById(R.id.img_default);
            deleteView = itemView.findViewById(R.id.ll_del);
            durationView = itemView.findViewById(R.id.tv_duration);
            mainView = itemView.findViewById(R.id.tv_show_main);
        }
    }
}
