// Stands in for BGABanner (cn.bingoogolapple.bgabanner): only used as a layout type, so a plain container.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BGABanner extends RelativeLayout {

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
