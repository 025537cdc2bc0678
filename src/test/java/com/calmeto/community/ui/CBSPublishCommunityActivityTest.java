/*
 * Publishes posts with photos from a community's page and checks what reaches the server. The
 * tests cover a draft kept on leaving and restored on return, a publish cancelled while its photo
 * uploads, and the format and size of the uploaded photo. openPublish and withAPhoto lead to the
 * publish screen the same way, clearing the click throttle before a tap that follows another.
 * Photos are chosen through the picker from files put in the gallery beforehand. Server checks
 * read the newest stored post and its image upload key.
 */
package com.calmeto.community.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calmeto.community.ViewIds;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 59: publishing a post with photos from a community's page; the draft kept on leaving and restored. */
@RunWith(RobolectricTestRunner.class)
public class CBSPublishCommunityActivityTest extends CommunityScreens {

    CBSPublishCommunityActivity openPublish(CBSCommunityDetailsActivity page) throws Exception {
        aSecondLater();
        page.postButton.performClick();
        return follow(page, CBSPublishCommunityActivity.class);
    }

    /** The publish screen of 篮球场边 with some text written and the gallery's first photo picked. */
    CBSPublishCommunityActivity withAPhoto() throws Exception {
        CBSCommunityDetailsActivity page = open(CBSCommunityDetailsActivity.class,
                CBSCommunityDetailsActivityTest.tapOn("m3", "篮球场边"));
        waitFor("posts", () -> CBSCommunityDetailsActivityTest.titles(page.listView.getAdapter()).size() == 2);
        CBSPublishCommunityActivity publish = openPublish(page);
        publish.contentEdit.setText("今晚谁来");
        publish.findViewById(ViewIds.select_photo_rl).performClick();
        // Position 0 of the photo grid is the add-photo tile; it opens a dialog whose 相册 button
        // starts the picker that pickPhotos drives.
        publish.photoList.performItemClick(null, 0, 0);
        pressInDialog("相册");
        pickPhotos(publish, 1);
        aSecondLater();
        return publish;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // photos decode as in the start
    public void draftIsKeptThenPostWithAPhotoAppearsInTheCommunity() throws Exception {
        putPhotosInGallery(1);
        CBSCommunityDetailsActivity page = open(CBSCommunityDetailsActivity.class,
                CBSCommunityDetailsActivityTest.tapOn("m3", "篮球场边"));
        waitFor("posts", () -> CBSCommunityDetailsActivityTest.titles(page.listView.getAdapter()).size() == 2);

        CBSPublishCommunityActivity publish = openPublish(page);
        // With no title, no content and no photo, publishing must be refused with the
        // empty-content toast.
        publish.findViewById(ViewIds.rl_top_option).performClick(); // 发布 with nothing written
        assertEquals("正文或图片不能为空", ShadowToast.getTextOfLatestToast());
        publish.titleEdit.setText("周末约球");
        publish.contentEdit.setText("城西球场，有人一起吗");
        publish.onBackPressed();
        // Confirming the back dialog keeps the draft, so the next openPublish must show the same
        // title and content.
        pressInDialog("确定"); // keep the draft
        assertTrue(publish.isFinishing());

        CBSPublishCommunityActivity again = openPublish(page);
        assertEquals("周末约球", again.titleEdit.getText().toString());
        assertEquals("城西球场，有人一起吗", again.contentEdit.getText().toString());
        again.findViewById(ViewIds.select_photo_rl).performClick();
        again.photoList.performItemClick(null, 0, 0); // the "add photo" tile
        pressInDialog("相册");
        pickPhotos(again, 1);
        assertEquals("1", again.photoNumText.getText().toString());

        aSecondLater();
        again.findViewById(ViewIds.rl_top_option).performClick(); // 发布
        waitFor("published", again::isFinishing);
        JsonObject post = newest("posts");
        assertEquals("m3", post.get("community").getAsString());
        assertEquals(10001, post.get("author").getAsLong());
        assertEquals("周末约球", post.get("title").getAsString());
        assertEquals("城西球场，有人一起吗", post.get("content").getAsString());
        String key = post.getAsJsonArray("images").get(0).getAsString();
        // The stored image key must start with co/ and match an upload the server holds.
        assertTrue(key, key.startsWith("co/") && server.store().hasUpload(key));

        returnResult(again, page);
        waitFor("the new post first in the community",
                () -> "周末约球".equals(CBSCommunityDetailsActivityTest.titles(page.listView.getAdapter()).get(0)));
        CBSPublishCommunityActivity third = openPublish(page);
        // A successful publish clears the draft, so a fresh publish screen opens with an empty
        // title.
        assertEquals("draft gone once published", "", third.titleEdit.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cancellingTheSendingDialogWhileThePhotoUploadsPublishesNothing() throws Exception {
        putPhotosInGallery(1);
        CBSPublishCommunityActivity publish = withAPhoto();
        // The post count before publishing; the test ends by requiring the same count.
        int posts = state().getAsJsonArray("posts").size();
        // Qiniu's upload goes through a gate that passes it on to the stand-in server once the dialog is cancelled.
        CountDownLatch arrived = new CountDownLatch(1), cancelled = new CountDownLatch(1);
        // A local HTTP server on a free loopback port holds the upload. It counts down arrived
        // when the request comes in and waits on cancelled. It then forwards the body and content
        // type to the upload host and relays that host's status and body back.
        HttpServer gate = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gate.createContext("/", ex -> {
            arrived.countDown();
            try {
                cancelled.await();
            } catch (InterruptedException e) {
                // The handler may only throw IOException, so the interruption is wrapped in one.
                throw new IOException(e);
            }
            HttpURLConnection up = (HttpURLConnection) new URL("http://upload.qiniu.com/").openConnection();
            up.setDoOutput(true);
            up.setRequestProperty("Content-Type", ex.getRequestHeaders().getFirst("Content-Type"));
            up.getOutputStream().write(ex.getRequestBody().readAllBytes());
            byte[] answer = up.getInputStream().readAllBytes();
            ex.sendResponseHeaders(up.getResponseCode(), answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        gate.start();
        // Points the upload at the gate through a system property; the finally block clears the
        // property and stops the gate, even when a wait fails.
        System.setProperty("qiniu.upload.url", "http://127.0.0.1:" + gate.getAddress().getPort() + "/");
        try {
            publish.findViewById(ViewIds.rl_top_option).performClick(); // 发布
            waitFor("the upload under way", () -> arrived.getCount() == 0);
            // Cancels the sending dialog while the upload is held, then runs the main looper so
            // the cancel is handled before the upload is released.
            ShadowDialog.getLatestDialog().cancel(); // 发布中 cancelled
            shadowOf(Looper.getMainLooper()).idle();
            cancelled.countDown();
            // The wait on selectedCount and settle let every remaining request land before the
            // server's post count is compared.
            waitFor("the upload done", () -> publish.selectedCount == 1);
            settle();
        } finally {
            System.clearProperty("qiniu.upload.url");
            gate.stop(0);
        }
        assertEquals("posts on the server", posts, state().getAsJsonArray("posts").size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoGoesUpAsAJpegOfAtMost200KbAndTheUsersFileStaysAsItWas() throws Exception {
        putPhotosInGallery(1);
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM/photo0.png");
        BufferedImage noise = new BufferedImage(480, 800, BufferedImage.TYPE_INT_RGB); // ~240 KB as a quality-80 JPEG
        // Random(7) gives the same noise on every run, so the uploaded size is reproducible.
        noise.setRGB(0, 0, 480, 800, new Random(7).ints(480 * 800).toArray(), 0, 480);
        ImageIO.write(noise, "png", photo);
        // The file's bytes before publishing; they are compared at the end to prove that
        // publishing left the user's photo unchanged.
        byte[] original = Files.readAllBytes(photo.toPath());

        CBSPublishCommunityActivity publish = withAPhoto();
        publish.findViewById(ViewIds.rl_top_option).performClick(); // 发布
        waitFor("published", publish::isFinishing);
        String key = newest("posts").getAsJsonArray("images").get(0).getAsString();
        byte[] uploaded = new URL("http://files.socialsite.example/" + key).openStream().readAllBytes();
        // A JPEG starts with the bytes 0xFF 0xD8; masking with 0xff turns Java's signed bytes into
        // 0 to 255 before the comparison.
        assertTrue("a JPEG", (uploaded[0] & 0xff) == 0xff && (uploaded[1] & 0xff) == 0xd8);
        // Integer division by 1024 rounds down, so up to 205,823 bytes still count as 200.
        assertTrue(uploaded.length + " bytes uploaded", uploaded.length / 1024 <= 200);
        assertArrayEquals("the user's photo", original, Files.readAllBytes(photo.toPath()));
    }
}
