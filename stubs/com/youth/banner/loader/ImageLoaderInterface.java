// Stands in for youth banner 1.4 ImageLoaderInterface (com.youth.banner.loader): makes and fills a banner page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderInterface {
    void displayImage(Context context, Object path, ImageView imageView);

    ImageView createImageView(Context context);
}
