package com.calmeto.headline.fragment;

/**
 * Passes path to callSuperSendTextMessage. Any Throwable goes to the default uncaught-exception
 * handler instead of leaving execute().
 */
class ChatTextSendTask
    extends org.androidannotations.api.BackgroundExecutor.Task
{

    final ChatFragment_ fragment;
    final String path;

    ChatTextSendTask(final ChatFragment_ fragment, final String id, final int timeout, final String serial, final String path) {
        super(id, timeout, serial);
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void execute() {
        try {
            ChatFragment_.callSuperSendTextMessage(fragment, path);
            return;
        } catch (final Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
