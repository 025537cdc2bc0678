/*
 * Empty package-private class with no members or behavior.
 */
package com.calmeto.headline.utils;

class UtilsMarker {
}
