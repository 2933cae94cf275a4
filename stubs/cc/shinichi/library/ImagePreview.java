// Stands in for BigImageViewer's (cc.shinichi.library) ImagePreview: a full-screen dialog paging through the images
// (Glide), with an optional download button that saves the shown image under the app's Pictures/<folderName>.
// Zoom levels, zoom animation and the "origin" button have no counterpart here: the images are shown full size.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class ImagePreview {
    private Context context;
    private int index;
    private List<String> images = Collections.emptyList();
    private boolean showDownButton;
    private String folderName = "Download";

    /** A fresh builder each time, so no setting leaks from one preview into the next. */
    public static ImagePreview getInstance() {
        return new ImagePreview();
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImage(String url) {
        images = Collections.singletonList(url);
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        this.images = images;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        showDownButton = show;
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    public ImagePreview setShowOriginButton(boolean show) { return this; }
    public ImagePreview setScaleLevel(int min, int medium, int max) { return this; }
    public ImagePreview setZoomTransitionDuration(int millis) { return this; }

    public void start() {
        // The stub shows the images in a full-screen Dialog on the given context, whereas the
        // library starts its own preview activity.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView iv = new ImageView(context);
                iv.setOnClickListener(v -> dialog.dismiss());
                container.addView(iv);
                Glide.with(context).load(images.get(i)).into(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(index);
        FrameLayout root = new FrameLayout(context);
        root.addView(pager);
        if (showDownButton) {
            Button down = new Button(context);
            down.setText("下载");
            down.setOnClickListener(v -> download(images.get(pager.getCurrentItem())));
            root.addView(down, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        dialog.setContentView(root);
        dialog.show();
    }

    private void download(final String url) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String msg;
            try {
                File src = Glide.with(app).downloadOnly().load(url).submit().get();
                File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName);
                dir.mkdirs();
                File out = new File(dir, System.currentTimeMillis() + ".jpg");
                try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
                msg = "已保存到 " + out.getPath();
            } catch (Exception e) {
                msg = "保存失败";
            }
            final String text = msg;
            main.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
