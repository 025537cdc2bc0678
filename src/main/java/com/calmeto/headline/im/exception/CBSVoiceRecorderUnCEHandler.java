/*
 * Uncaught-exception handler for the voice recording thread that only logs the throwable's string
 * form and does not rethrow.
 */
package com.calmeto.headline.im.exception;

import com.calmeto.androidbasecore.util.log.Logger;

/**
 * description:语音录制线程异常捕捉处理
 */

public class CBSVoiceRecorderUnCEHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Logger.error("record voice error:%s", ex.toString());
    }

}
