// Stands in for XPopup's (com.lxj.xpopup) OnSrcViewUpdateListener: told when the image viewer changes page.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
