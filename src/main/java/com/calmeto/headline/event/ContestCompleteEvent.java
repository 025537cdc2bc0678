package com.calmeto.headline.event;

import java.io.Serializable;

/**
 * Tells the main screen to show the contest tab.
 */
public class ContestCompleteEvent implements Serializable {
}
