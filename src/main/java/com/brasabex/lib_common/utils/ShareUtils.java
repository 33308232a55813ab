/*
 * Shares a web page through the Umeng social SDK. The link, title, description and a thumbnail are
 * wrapped as a UMWeb, sent to one platform with ShareAction, and the SDK's callbacks end in a
 * toast for success, failure or cancel.
 */
package com.brasabex.lib_common.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public class ShareUtils {

    private ShareUtils() {
    }

    /**
     * 分享网页链接到第三方平台；缩略图用 imageUrl，为空时用 imageId 的图片。结果以 toast 提示。
     */
    public static void shareWeb(final Activity activity, String webUrl, String title, String description,
                                String imageUrl, int imageId, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setDescription(description);
        // TextUtils.isEmpty treats null and "" alike, so either one uses the imageId resource as
        // the thumbnail.
        if (TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, imageId));
        } else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        // The activity is passed both to the thumbnail and to the action, which opens the share
        // flow from that screen.
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    // onStart shows nothing; only the three outcomes produce a toast.
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        ToastUtil.show("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        ToastUtil.show("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        ToastUtil.show("分享取消");
                    }
                })
                .share();
    }
}
