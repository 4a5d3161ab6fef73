// Stand-in for PictureSelector 2: PictureSelectionModel (the options chain).
package com.luck.picture.lib;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Options of one pick. The ones that only shape the library's own picker screen (theme, preview,
 * zoom, camera tile, gif, crop frame and its controls) are accepted and have no effect with the
 * system picker used here.
 */
public class PictureSelectionModel {
    /**
     * Unlike the library, which opens its own picker screen and limits, crops and compresses
     * there, forResult only builds a system intent and leaves the crop and compress flags in
     * PictureSelector's static fields for obtainMultipleResult to read.
     */
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private boolean enableCrop;
    private boolean compress;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    /** The earlier pick, which the library's screen would show as already selected. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    /** Opens the system camera or picker; the result comes back to onActivityResult. */
    public void forResult(int requestCode) {
        PictureSelector.sAppContext = selector.getActivity().getApplicationContext();
        PictureSelector.sMimeType = mimeType;
        PictureSelector.sEnableCrop = enableCrop;
        PictureSelector.sCompress = compress;
        Intent intent;
        if (camera) {
            intent = new Intent(mimeType == PictureConfig.TYPE_VIDEO ? MediaStore.ACTION_VIDEO_CAPTURE
                    : mimeType == PictureConfig.TYPE_AUDIO ? MediaStore.Audio.Media.RECORD_SOUND_ACTION
                    : MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(PictureMimeType.intentType(mimeType));
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The system picker gets no count limit, so unlike the library, which stops a
            // selection at maxSelectNum, more items than maxSelectNum can come back; maxSelectNum
            // here only decides whether several items are allowed.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        }
        selector.getActivity().startActivityForResult(intent, requestCode);
    }

    /** Shows the media at this position in the system viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        String path = medias.get(position).getPath();
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, PictureMimeType.intentType(mimeType));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        selector.getActivity().startActivity(intent);
    }
}
