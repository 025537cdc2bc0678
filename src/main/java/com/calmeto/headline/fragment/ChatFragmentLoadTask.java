/*
 * Background task that loads older chat messages. The executor calls execute(), which passes the
 * stored ChatFragment_ to ChatFragment_.callSuperLoadOlderMsgs, so the parent-class loading runs
 * on the executor's thread.
 */
package com.calmeto.headline.fragment;

/**
 * Calls callSuperLoadOlderMsgs. Any Throwable goes to the default uncaught-exception handler
 * instead of leaving execute().
 */
class ChatFragmentLoadTask
    extends org.androidannotations.api.BackgroundExecutor.Task
{

    final ChatFragment_ fragment;

    /**
     * id, timeout and serial go unchanged to BackgroundExecutor.Task, where tasks sharing a serial
     * run one after another.
     */
    ChatFragmentLoadTask(final ChatFragment_ fragment, final String id, final int timeout, final String serial) {
        super(id, timeout, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            ChatFragment_.callSuperLoadOlderMsgs(fragment);
            return;
        } catch (final Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
