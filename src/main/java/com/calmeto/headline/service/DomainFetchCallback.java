/*
 * Turns a probe result into a message for DomainUpdateService. Both outcomes call postMessage with
 * the stored url type and index and the probed url, plus a flag that is true only on success.
 */
package com.calmeto.headline.service;

import com.calmeto.androidbasecore.util.ProbeCallback;

class DomainFetchCallback
    implements ProbeCallback
{
    final DomainUpdateService service;
    final int urlIndex;
    final int urlType;

    DomainFetchCallback(DomainUpdateService service, int type, int index) {
        this.urlIndex = index;
        this.urlType = type;
        this.service = service;
    }

    @Override
    public void onSuccess(String url) {
        service.postMessage(urlType, urlIndex, url, true);

    }

    @Override
    public void onFailure(String url) {
        service.postMessage(urlType, urlIndex, url, false);

    }

}
