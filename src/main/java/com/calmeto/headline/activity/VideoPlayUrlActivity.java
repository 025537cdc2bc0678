/*
 * Lets the user type video addresses into several input boxes and open VideoPlayActivity_ with the
 * chosen one. Each play method passes its own EditText id to playFromInput, which rejects empty
 * text with a toast.
 */
package com.calmeto.headline.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.calmeto.headline.R;
import com.calmeto.androidbasecore.util.ToastUtils;

public class VideoPlayUrlActivity extends BaseActivity
{

    /**
     * resId must name an EditText in the current layout, because the result is cast and used
     * without a null check.
     */
    private void playFromInput(int resId) {
        EditText urlEditor = (EditText) findViewById(resId);
        String videoUrl = urlEditor.getText().toString();
        // Empty text shows a toast and starts nothing; text made only of spaces is not empty and
        // is passed on.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show(this, "empty video url.");
            return;
        }
        // Only the address extra is set, so VideoPlayActivity_ receives no detailData from this
        // screen.
        VideoPlayActivity_.intent(this).extra(VideoPlayActivity_.VIDEO_URL_EXTRA, videoUrl).start();
       
    }

    void playSina0() {
        playFromInput(R.id.edt_url_sina_0);
    }

    void playSina1() {
        playFromInput(R.id.edt_url_sina_1);
    }

    void playLetv0() {
        playFromInput(R.id.edt_url_letv_0);
    }

    void playLetv1() {
        playFromInput(R.id.edt_url_letv_1);
    }

    void playLetv2() {
        playFromInput(R.id.edt_url_letv_2);
    }

    void playTencent0() {
        playFromInput(R.id.edt_url_tencent_0);
    }

    void playTencent1() {
        playFromInput(R.id.edt_url_tencent_1);
    }

    void playPptv0() {
        playFromInput(R.id.edt_url_pptv_0);
    }
    
    void playPptv1() {
        playFromInput(R.id.edt_url_pptv_1);
    }

    void initTopbar() {
        // Sizing the top bar is the only setup done here.
        setTopbarHeightDynamic();
    }
}
