// Stands in for androidx.appcompat's AppCompatResources (appcompat is not on the classpath; Glide's
// DrawableDecoderCompat calls it for placeholder and error drawables): loads a drawable resource.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class AppCompatResources {
    private AppCompatResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
