/*
 * An empty package-private class with no members.
 */
package com.calmeto.androidbasecore.download;

class DownloadPlaceholder {
}
