package com.calmeto.headline.event;

import java.io.Serializable;

/**
 * The session was refused (the community asks the host to log in again): the main screen logs the
 * account out everywhere.
 */
public class ExitAccountEvent implements Serializable {
}
