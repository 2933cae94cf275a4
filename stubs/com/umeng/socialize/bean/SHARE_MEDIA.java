// Stands in for UMeng share's (com.umeng.socialize) SHARE_MEDIA platform names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
