// Stand-in for PictureSelector 2: PictureSelector.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: create(activity).openGallery/openCamera(type) gives the options chain whose
 * forResult hands the pick to the system's picker or camera; obtainMultipleResult turns the
 * returned Intent into LocalMedia.
 */
public final class PictureSelector {
    private final Activity activity;

    // Options of the last forResult; obtainMultipleResult fills its result by them.
    static Context sAppContext;
    static int sMimeType = PictureConfig.TYPE_IMAGE;
    static boolean sEnableCrop;
    static boolean sCompress;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** For openExternalPreview. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, PictureMimeType.ofImage(), false).theme(themeStyleId);
    }

    Activity getActivity() {
        return activity;
    }

    /**
     * The picked media: the LocalMedia list under PictureConfig.EXTRA_RESULT_SELECTION when the
     * Intent carries one, else one item per returned Uri (content is copied to a cache file) or the
     * camera's returned bitmap saved to a cache file. With crop or compress asked for, the picked
     * file itself stands as the cut or compressed copy (no crop or compress tool runs here).
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ArrayList<LocalMedia> given = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (given != null) {
            return given;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            paths.add(toFilePath(uri));
        }
        Bundle extras = data.getExtras();
        if (paths.isEmpty() && extras != null && extras.get("data") instanceof Bitmap && sAppContext != null) {
            paths.add(saveBitmap((Bitmap) extras.get("data")));
        }
        for (String path : paths) {
            String pictureType = URLConnection.guessContentTypeFromName(path);
            LocalMedia media = new LocalMedia(path, 0, sMimeType, pictureType != null ? pictureType : "image/jpeg");
            if (sEnableCrop) {
                media.setCut(true);
                media.setCutPath(path);
            }
            if (sCompress) {
                media.setCompressed(true);
                media.setCompressPath(path);
            }
            result.add(media);
        }
        return result;
    }

    private static String toFilePath(Uri uri) {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sAppContext == null) {
            return uri.toString();
        }
        String name = uri.getLastPathSegment() == null ? "picked" : uri.getLastPathSegment().replace('/', '_');
        File file = new File(PictureFileUtils.getCacheDir(sAppContext), System.currentTimeMillis() + "_" + name);
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            return uri.toString();
        }
        return file.getAbsolutePath();
    }

    private static String saveBitmap(Bitmap bitmap) {
        File file = new File(PictureFileUtils.getCacheDir(sAppContext), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
