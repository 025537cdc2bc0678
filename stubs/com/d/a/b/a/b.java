// Stand-in for the obfuscated FailReason of the Universal Image Loader fork
// (real: com.nostra13.universalimageloader.core.assist.FailReason); is the real reason.
package com.d.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b extends FailReason {

    public b(FailReason reason) {
        super(reason.getType(), reason.getCause());
    }
}
