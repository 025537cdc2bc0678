/*
 * Passes the result of the remote IP configuration request to DomainUpdateService.pickupDomain,
 * either as the response itself or as null.
 */
package com.calmeto.headline.service;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.b.netconfig.IpConfigResponse;

class DomainIpConfigListener
    implements a_2<IpConfigResponse>
{

    final DomainUpdateService service;

    DomainIpConfigListener(DomainUpdateService service) {
        this.service = service;
    }

    @Override
    public void a(VolleyError error) {
        Logger.debug("fetchIPConfigRemote.onFail：%s", error);
        // A network error and an unsuccessful response both end in pickupDomain(null), so
        // pickupDomain cannot tell the two apart.
        service.pickupDomain(null);
    }

    @Override
    public void a(IpConfigResponse response) {
        Logger.debug("fetchIPConfigRemote.onSuccess");
        if (response.isSuccess()) {
            service.pickupDomain(response);
        } else {
            service.pickupDomain(null);
        }
    }

}
