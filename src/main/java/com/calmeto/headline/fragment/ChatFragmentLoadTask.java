package com.calmeto.headline.fragment;

/**
 * Calls callSuperLoadOlderMsgs. Any Throwable goes to the default uncaught-exception handler
 * instead of leaving a().
 */
class ChatFragmentLoadTask
    extends org.a.a.c
{

    final ChatFragment_ fragment;

    ChatFragmentLoadTask(final ChatFragment_ fragment, final String id, final int timeout, final String serial) {
        super(id, timeout, serial);
        this.fragment = fragment;
    }

    @Override
    public void a() {
        try {
            ChatFragment_.callSuperLoadOlderMsgs(fragment);
            return;
        } catch (final Throwable throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
