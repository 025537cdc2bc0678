/*
 * Static entry points that open community screens. They pack arguments into a Bundle, start
 * activities through IntentUtil and add a slide-in transition in some cases.
 */
package com.calmeto.community.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.ui.CBSCommunityDetailsActivity;
import com.calmeto.community.ui.photo.CBSPhotoViewerActivity;

import java.util.ArrayList;

public class Navigator {

    public static void openSection(Activity context, int text) {
        ToastUtils.show(context, text);
        // Shows the toast first, then asks the app context to open its page with the flag true.
        AppContextHolder.getAppContext().openPage(context, true);
    }

    public static void openCommunityDetails(Activity context, CBSCCommunity item) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("key_c_info", item);

        IntentUtil.startActivity(context, CBSCommunityDetailsActivity.class,
                bundle);

        // The slide transition applies only when the app runs standalone; otherwise the default
        // activity animation is left in place.
        if (AppContextHolder.getAppContext().isStandalone()) {
            TransitionUtil.slideFromRight(context);
        }

    }

    public static void openPhotoViewer(Context context, int selected, ArrayList<String> datas, int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_image_url", datas);
        bundle.putInt("key_photo_position", selected);
        bundle.putInt("key_photo_type", type);
        // context must be an Activity; any other Context fails the cast.
        IntentUtil.startActivity((Activity) context, CBSPhotoViewerActivity.class, bundle);
    }

    public static void openUserSpace(Context context, long id) {
        // Without a signed-in user, a toast is shown and the method returns early.
        if (ObjectUtils.isNull(UserStateUtil.getInstance().getUser())) {
            Toast.makeText(context, "登陆后才能访问用户空间", Toast.LENGTH_SHORT).show();
            return;
        }
        TransitionUtil.slideFromRight((Activity) context);
    }

    public static boolean checkFeatureEnabled(Activity context, boolean showToast) {
        // Returns false on every call; neither argument is read.
        return false;
    }
}
