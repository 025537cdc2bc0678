// Stand-in for the obfuscated EventBus 2.x (real: de.greenrobot.event.EventBus); the real EventBus with the obfuscated names.
package de.greenrobot.event;

public class c extends EventBus {
	private static volatile c shared;

	/** getDefault */
	public static c a() {
		if (shared == null) {
			synchronized (c.class) {
				if (shared == null) {
					shared = new c();
				}
			}
		}
		return shared;
	}

	/** register */
	public void a(Object subscriber) {
		register(subscriber);
	}

	/** unregister */
	public void b(Object subscriber) {
		unregister(subscriber);
	}

	/** post */
	public void c(Object event) {
		post(event);
	}
}
