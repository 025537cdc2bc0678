/*
 * Top of the second config shape: a numeric code plus an IpConfigPayload.
 */
package com.calmeto.headline.b.netconfig;

import java.io.Serializable;

public class IpConfigEnvelope implements Serializable{
	public int code;
	public IpConfigPayload data;
}
