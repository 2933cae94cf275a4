// Stands in for androidx.appcompat's ContextThemeWrapper (appcompat is not on the classpath; Glide's
// DrawableDecoderCompat builds one to load placeholder and error drawables): a context with a given theme.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final Resources.Theme theme;

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, 0);
        this.theme = theme;
    }

    @Override
    public Resources.Theme getTheme() {
        return theme;
    }
}
