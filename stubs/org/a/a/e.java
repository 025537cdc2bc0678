// Stand-in for the obfuscated AndroidAnnotations SdkVersionHelper (real: org.androidannotations.api.SdkVersionHelper).
package org.a.a;

import org.androidannotations.api.SdkVersionHelper;

public class e extends SdkVersionHelper {

    public static int a() {
        return getSdkInt();
    }
}
