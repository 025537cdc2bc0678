/*
 * Builds the app's dialogs. One is a photo chooser sheet inflated from a layout, with one listener
 * for its three rows. The others are MaterialDialog instances for progress messages and for
 * two-button confirmations. Each method only builds and returns the dialog, and the caller must
 * call show() and handle dismissal.
 */
package com.calmeto.community.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmeto.community.ViewIds;
import com.calmeto.community.CommunityLayoutIds;

public class DialogHelper {

    /**
     * Creates constructed photo choose dialog.
     */
    public static Dialog createPhotoChooseDialog(final Activity activity,
        View.OnClickListener listener) {

        // Inflated with a null parent, so the layout's own root size params are dropped;
        // setContentView below supplies width and height instead.
        View contentView = activity.getLayoutInflater()
            .inflate(CommunityLayoutIds.dialog_photo_choose_c, null);
        // One listener serves the gallery, camera and cancel rows, so it has to tell them apart by
        // view id; nothing here dismisses the dialog on cancel.
        contentView.findViewById(ViewIds.txt_open_gallery).setOnClickListener(listener);
        contentView.findViewById(ViewIds.txt_open_camera).setOnClickListener(listener);
        contentView.findViewById(ViewIds.txt_cancel).setOnClickListener(listener);
        Dialog dialog = new Dialog(activity, com.calmeto.community.StyleRes.choose_photo_dialog);
        dialog.setContentView(contentView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(com.calmeto.community.StyleRes.main_menu_animstyle);
        // lp is the window's own attribute object. x is 0 and y is offset by the full display
        // height. The width spans the screen and the height only fits the content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Hands the edited attributes back to the dialog so they apply to its window.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Creates a dialog showing the given message.
     */
    public static MaterialDialog createTitledDialog(Context context, int message) {
        // progress(true, 0) shows an indeterminate spinner beside the message; no buttons are set,
        // so closing it is up to the caller.
        return new MaterialDialog.Builder(context)
                .content(message).progress(true, 0).build();
    }

    /**
     * Creates a confirm dialog with a title, message and two buttons.
     */
    public static MaterialDialog createConfirmDialog(Context context, int title, String message,
            int blueText, int redText, MaterialDialog.SingleButtonCallback callback) {

        // A title of 0 means no title, so the title call is skipped. A button label of 0 falls
        // back to the ok or abort string. The callback is the positive button's.
        if (title == 0) {
            // The negative button gets no callback, so with the builder's default auto-dismiss it
            // only closes the dialog; callback runs on the positive press alone.
            return new MaterialDialog.Builder(context)
                    .content(message)
                    .titleGravity(com.afollestad.materialdialogs.GravityEnum.CENTER)
                    .contentGravity(com.afollestad.materialdialogs.GravityEnum.CENTER)
                    .positiveText(blueText == 0 ? com.calmeto.community.StringResourceIds.ok : blueText)
                    .negativeText(redText == 0 ? com.calmeto.community.StringResourceIds.abort : redText)
                    .onPositive(callback)
                    .build();
        } else {
            return new MaterialDialog.Builder(context)
                    .title(title)
                    .content(message)
                    .titleGravity(com.afollestad.materialdialogs.GravityEnum.CENTER)
                    .contentGravity(com.afollestad.materialdialogs.GravityEnum.CENTER)
                    .positiveText(blueText == 0 ? com.calmeto.community.StringResourceIds.ok : blueText)
                    .negativeText(redText == 0 ? com.calmeto.community.StringResourceIds.abort : redText)
                    .onPositive(callback)
                    .build();
        }
    }

    /**
     * Creates a confirm dialog with a title, message and two buttons.
     */
    public static MaterialDialog createConfirmDialogWithCallbacks(Context context,
            int title, String message,
            int blueText, int redText,
            MaterialDialog.SingleButtonCallback blueCallback,
            MaterialDialog.SingleButtonCallback redCallback) {

        // Same title and label fallbacks as createConfirmDialog, but each button gets its own
        // handler: blueCallback on the positive press, redCallback on the negative one.
        if (title == 0) {
            return new MaterialDialog.Builder(context)
                    .content(message)
                    .titleGravity(com.afollestad.materialdialogs.GravityEnum.CENTER)
                    .contentGravity(com.afollestad.materialdialogs.GravityEnum.CENTER)
                    .positiveText(blueText == 0 ? com.calmeto.community.StringResourceIds.ok : blueText)
                    .negativeText(redText == 0 ? com.calmeto.community.StringResourceIds.abort : redText)
                    .onPositive(blueCallback)
                    .onNegative(redCallback)
                    .build();
        } else {
            return new MaterialDialog.Builder(context)
                    .title(title)
                    .content(message)
                    .titleGravity(com.afollestad.materialdialogs.GravityEnum.CENTER)
                    .contentGravity(com.afollestad.materialdialogs.GravityEnum.CENTER)
                    .positiveText(blueText == 0 ? com.calmeto.community.StringResourceIds.ok : blueText)
                    .negativeText(redText == 0 ? com.calmeto.community.StringResourceIds.abort : redText)
                    .onPositive(blueCallback)
                    .onNegative(redCallback)
                    .build();
        }
    }

    /**
     * Creates a dialog showing the given message.
     */
    public static MaterialDialog createMessageDialog(Context context, String message) {
        // Same indeterminate progress dialog as createTitledDialog, but the message is a literal
        // string instead of a string resource id.
        return new MaterialDialog.Builder(context)
                .content(message).progress(true, 0).build();
    }
}
