/*
 * Declares a package-private class that has no fields or methods.
 */
package com.calmeto.headline.adapter;

class UpcomingEventHelper {
}
