// Stands in for appcompat's AppCompatResources (androidx.appcompat, not in the build), which Glide uses to load
// placeholder and error drawables: the platform's own loading.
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
