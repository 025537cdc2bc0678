// Stand-in for XScrollView's IXScrollViewListener under its obfuscated name i: b() asks for a refresh
// (pulled down at the top), c() for more (scrolled to the bottom).
package com.pulltorefresh.widget;

public interface i {

	void b();

	void c();
}
