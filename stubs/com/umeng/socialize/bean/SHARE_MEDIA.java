// Stand-in for the Umeng social SDK (not served on Maven Central): the platforms the app signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
