// Stand-in for BubbleView's R.styleable (real: com.github.library.bubbleview.R.styleable, obfuscated to com.github.a.b;
// the library is served only as AAR): BubbleView is the attribute array HLBubbleLinearLayout reads at indices
// 0 arrow width, 1 corner radius (angle), 2 arrow height, 3 arrow position, 4 fill color, 5 arrow location. As with any
// library's R, the ids are the app's: the app's R.styleable.BubbleView when its resources declare one; else six
// framework attributes a bubble layout never sets, so every read falls back to its default.
package com.github.library.bubbleview;

import java.util.Arrays;

public final class R {

	private R() {
	}

	public static final class styleable {

		public static final int[] BubbleView = lookUp();

		private styleable() {
		}

		private static int[] lookUp() {
			try {
				Object declared = Class.forName("com.calmeto.headline.R$styleable").getField("BubbleView").get(null);
				if (declared instanceof int[] && ((int[]) declared).length >= 6) {
					return (int[]) declared;
				}
			} catch (ReflectiveOperationException | LinkageError e) {
				// no BubbleView styleable in the app's resources
			}
			int[] unused = {android.R.attr.angle, android.R.attr.centerX, android.R.attr.centerY,
					android.R.attr.gradientRadius, android.R.attr.startColor, android.R.attr.endColor};
			Arrays.sort(unused);
			return unused;
		}
	}
}
