/*
 * Background task for entering the chat room. The executor calls execute(), which hands the stored
 * ChatFragment_ to ChatFragment_.callSuperEnterRoom, so the parent-class room logic runs on the
 * executor's thread.
 */
package com.calmeto.headline.fragment;

/**
 * Calls callSuperEnterRoom. Any Throwable goes to the default uncaught-exception handler instead
 * of leaving execute().
 */
class ChatEnterRoomTask
    extends org.androidannotations.api.BackgroundExecutor.Task
{

    final ChatFragment_ fragment;

    /**
     * id, timeout and serial go unchanged to BackgroundExecutor.Task, where tasks sharing a serial
     * run one after another.
     */
    ChatEnterRoomTask(final ChatFragment_ fragment, final String id, final int timeout, final String serial) {
        super(id, timeout, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            ChatFragment_.callSuperEnterRoom(fragment);
            return;
        } catch (final Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
