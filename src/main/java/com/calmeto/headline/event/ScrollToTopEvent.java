/*
 * Serializable type with an empty body, carrying no data at all.
 */
package com.calmeto.headline.event;

import java.io.Serializable;

public class ScrollToTopEvent implements Serializable {

}
