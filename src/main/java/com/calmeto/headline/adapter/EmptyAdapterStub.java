/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.calmeto.headline.adapter;

class EmptyAdapterStub {

}
