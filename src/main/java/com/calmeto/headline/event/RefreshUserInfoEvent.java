package com.calmeto.headline.event;

import java.io.Serializable;

/**
 * A push told of a new message: the main screen loads the user's profile again.
 */
public class RefreshUserInfoEvent implements Serializable {
}
