// Stands in for androidx.appcompat's ContextThemeWrapper (Glide builds one to load placeholder drawables): the
// platform's ContextThemeWrapper does the same work.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
