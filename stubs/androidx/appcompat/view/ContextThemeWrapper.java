// Stands in for appcompat's ContextThemeWrapper (androidx.appcompat, not in the build), which Glide uses to load
// placeholder and error drawables under a theme.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, 0);
        getTheme().setTo(theme);
    }
}
