/*
 * Background task that sends one media message. The final fields carry the caller's arguments over
 * to execute(), which runs later on the executor's thread with exactly these values.
 */
package com.calmeto.headline.fragment;

import android.graphics.Bitmap;

/**
 * Passes path, mediaType and bitmap to callSuperSendMediaMessage. Any Throwable goes to the default
 * uncaught-exception handler instead of leaving execute().
 */
class ChatImageSendTask
    extends org.androidannotations.api.BackgroundExecutor.Task
{

    final Bitmap bitmap;
    final ChatFragment_ fragment;
    final int mediaType;
    final String path;

    /**
     * The three values after serial are stored here and passed to callSuperSendMediaMessage in the
     * order path, mediaType, bitmap. The caller must keep that order, since nothing else checks
     * it.
     */
    ChatImageSendTask(final ChatFragment_ fragment, final String id, final int timeout, final String serial, final String path, final int mediaType, final Bitmap bitmap) {
        super(id, timeout, serial);
        this.fragment = fragment;
        this.path = path;
        this.mediaType = mediaType;
        this.bitmap = bitmap;
    }

    @Override
    public void execute() {
        try {
            ChatFragment_.callSuperSendMediaMessage(fragment, path, mediaType, bitmap);
            return;
        } catch (final Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
