// Stands in for Luban (top.zibin.luban): synchronous image compression. Each image above 100 KB is decoded at a
// power-of-two sample size so its longest side is at most 1280 px and written as JPEG (quality 60) into the cache
// dir; small files and files that are not images are returned as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public <T> Builder load(List<T> list) {
            for (T t : list) {
                // This stub turns every element into a path with String.valueOf, unlike Luban,
                // which handles String, File and Uri elements by type.
                paths.add(String.valueOf(t));
            }
            return this;
        }

        public List<File> get() throws IOException {
            List<File> result = new ArrayList<>();
            for (String path : paths) {
                result.add(compress(new File(path)));
            }
            return result;
        }

        private File compress(File file) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), o);
            if (file.length() <= 100 * 1024 || o.outWidth <= 0 || o.outHeight <= 0) {
                return file;
            }
            int longest = Math.max(o.outWidth, o.outHeight);
            o.inSampleSize = 1;
            while (longest / o.inSampleSize > 1280) {
                o.inSampleSize *= 2;
            }
            o.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), o);
            if (bitmap == null) {
                return file;
            }
            File out = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
