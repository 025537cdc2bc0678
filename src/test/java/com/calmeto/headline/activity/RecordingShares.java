/*
 * Robolectric shadows record each Qzone share bundle and each WeChat request into static lists.
 * They then pass the call on to the real SDK code, so tests can inspect what the app sent while
 * the SDK still replies as it normally does. The lists are static and are shared by every test
 * that installs these shadows, so clear() should run between tests.
 */
package com.calmeto.headline.activity;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/** Test shadows that note what the app hands to the QQ and WeChat SDK stand-ins, which then answer as usual. */
public final class RecordingShares {
    /**
     * Only qzone is added to under a lock; weChat is appended without one.
     */
    static final List<Bundle> qzone = new ArrayList<>();
    static final List<BaseReq> weChat = new ArrayList<>();

    private RecordingShares() {
    }

    static void clear() {
        qzone.clear();
        weChat.clear();
    }

    /**
     * isInAndroidSdk is false because Tencent is not a framework class, so a test must list this
     * shadow in its configuration for it to apply.
     */
    @Implements(value = Tencent.class, isInAndroidSdk = false)
    public static class TencentShares {
        /**
         * Robolectric injects the shadowed instance here, so the call can be forwarded to it.
         */
        @RealObject
        private Tencent real;

        @Implementation
        protected void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
            synchronized (qzone) {
                qzone.add(params);
            }
            // The @Direct reflector runs the original method body instead of this shadow, which
            // avoids calling back into shareToQzone forever.
            reflector(TencentReflector.class, real).shareToQzone(activity, params, listener);
        }
    }

    @ForType(Tencent.class)
    interface TencentReflector {
        @Direct
        void shareToQzone(Activity activity, Bundle params, IUiListener listener);
    }

    @Implements(value = WXAPIFactory.class, isInAndroidSdk = false)
    public static class WeChatShares {
        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            // @Static with @Direct reaches the original static factory method and not this shadow.
            IWXAPI api = reflector(FactoryReflector.class).createWXAPI(context, appId, checkSignature);
            return new IWXAPI() {
                @Override
                public boolean registerApp(String id) {
                    return api.registerApp(id);
                }

                @Override
                public boolean sendReq(BaseReq req) {
                    weChat.add(req);
                    return api.sendReq(req);
                }

                @Override
                public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                    return api.handleIntent(intent, handler);
                }
            };
        }
    }

    @ForType(WXAPIFactory.class)
    interface FactoryReflector {
        @Static
        @Direct
        IWXAPI createWXAPI(Context context, String appId, boolean checkSignature);
    }
}
