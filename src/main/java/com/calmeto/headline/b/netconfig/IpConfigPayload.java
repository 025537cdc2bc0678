/*
 * Middle layer that only wraps the IpConfigSettings reached from IpConfigEnvelope.
 */
package com.calmeto.headline.b.netconfig;

import java.io.Serializable;

public class IpConfigPayload implements Serializable{
	public IpConfigSettings configData;
}
