/*
 * Background task for leaving the chat room. The executor calls execute(), which hands the stored
 * ChatFragment_ to ChatFragment_.callSuperExitRoom, so the parent-class exit logic runs on the
 * executor's thread.
 */
package com.calmeto.headline.fragment;

/**
 * Calls callSuperExitRoom. Any Throwable goes to the default uncaught-exception handler instead of
 * leaving execute().
 */
class ChatExitRoomTask
    extends org.androidannotations.api.BackgroundExecutor.Task
{

    final ChatFragment_ fragment;

    /**
     * id, timeout and serial go unchanged to BackgroundExecutor.Task, where tasks sharing a serial
     * run one after another.
     */
    ChatExitRoomTask(final ChatFragment_ fragment, final String id, final int timeout, final String serial) {
        super(id, timeout, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            ChatFragment_.callSuperExitRoom(fragment);
            return;
        } catch (final Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
