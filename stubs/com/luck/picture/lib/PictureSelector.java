// Stands in for PictureSelector (com.luck.picture.lib, v2 API): picks through the system picker (ACTION_GET_CONTENT).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PictureSelector {
    private static Context appContext;
    private static String galleryType;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        galleryType = mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*";
        return new PictureSelectionModel(activity, galleryType);
    }

    /** The files handed back in the result's data / clipData; content: ones are copied into the cache dir. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        MimeTypeMap map = MimeTypeMap.getSingleton();
        for (Uri uri : uris) {
            String path = uri.getPath();
            String type;
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                ContentResolver cr = appContext.getContentResolver();
                type = cr.getType(uri);
                String ext = type == null ? null : map.getExtensionFromMimeType(type);
                File out = new File(appContext.getCacheDir(), "pick_" + System.nanoTime() + (ext == null ? "" : "." + ext));
                try (InputStream in = cr.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A pick that fails to copy is left out, so the list can be shorter than what
                    // was chosen; PictureSelector returns every chosen item.
                    continue;
                }
                path = out.getPath();
            } else {
                type = map.getMimeTypeFromExtension(path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
            }
            result.add(new LocalMedia(path, type == null ? galleryType : type));
        }
        return result;
    }
}
