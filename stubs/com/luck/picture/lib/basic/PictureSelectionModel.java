// Stand-in for PictureSelector's selection settings: forResult launches the system picker (ACTION_GET_CONTENT) and hands back LocalMedia.
package com.luck.picture.lib.basic;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PictureSelectionModel {
    private static final AtomicInteger nextRequest = new AtomicInteger();
    private final ComponentActivity activity;
    private final int selectMimeType;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;
    private boolean displayCamera = true;

    PictureSelectionModel(ComponentActivity activity, int selectMimeType) {
        this.activity = activity;
        this.selectMimeType = selectMimeType;
    }

    /** The system picker draws its own grid, so the engine is only kept. */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker offers its own camera entry or none; the setting is only kept. */
    public PictureSelectionModel isDisplayCamera(boolean displayCamera) {
        this.displayCamera = displayCamera;
        return this;
    }

    /** Picks at most maxSelectNum items; an empty answer is a cancel. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        String mimeType = selectMimeType == SelectMimeType.TYPE_IMAGE ? "image/*" : "*/*";
        String key = "PictureSelector#" + nextRequest.getAndIncrement();
        if (maxSelectNum == 1) {
            ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(key, new ActivityResultContracts.GetContent(),
                    uri -> {
                        launcher[0].unregister();
                        deliver(uri == null ? Collections.emptyList() : Collections.singletonList(uri), listener);
                    });
            launcher[0].launch(mimeType);
        } else {
            ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(key, new ActivityResultContracts.GetMultipleContents(),
                    uris -> {
                        launcher[0].unregister();
                        deliver(uris, listener);
                    });
            launcher[0].launch(mimeType);
        }
    }

    private void deliver(List<Uri> uris, OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker sets no upper limit, so picks beyond maxSelectNum are dropped here
            // without notice, while PictureSelector's own grid stops the user at the limit.
            if (result.size() >= maxSelectNum) break;
            LocalMedia media = toLocalMedia(uri);
            if (media != null) result.add(media);
        }
        if (result.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(result);
        }
    }

    /** A file uri is used as it is; a content uri is copied into the cache so that realPath is a readable file. */
    private LocalMedia toLocalMedia(Uri uri) {
        LocalMedia media = new LocalMedia();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            media.setPath(uri.getPath());
            media.setRealPath(uri.getPath());
            return media;
        }
        media.setPath(uri.toString());
        ContentResolver resolver = activity.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File dir = new File(activity.getCacheDir(), "picture_selector");
        File copy = new File(dir, System.currentTimeMillis() + "_" + nextRequest.getAndIncrement()
                + (extension == null ? "" : "." + extension));
        dir.mkdirs();
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        } catch (IOException e) {
            copy.delete();
            return null;
        }
        media.setRealPath(copy.getAbsolutePath());
        return media;
    }
}
