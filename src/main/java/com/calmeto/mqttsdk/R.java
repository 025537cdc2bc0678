package com.calmeto.mqttsdk;

public final class R {

    public static final class string {
        /**
         * Resource id assigned by the Android build. It must match the packaged resource table, so
         * don't hand-edit it.
         */
        public static final int app_name = 2131099702;

    }
}
