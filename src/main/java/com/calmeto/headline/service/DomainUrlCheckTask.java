/*
 * Probes one url from a candidate list and, on success, installs it as the image domain or the
 * avatar domain depending on isDomainUrl. On failure it asks the service to probe the next url in
 * the same list, so a list is walked in order until one url answers or the list runs out. The
 * service's ipCheckDone and avatarCheckDone flags are shared by both chains, and completion is
 * started from whichever success finds both set.
 */
package com.calmeto.headline.service;

import com.calmeto.androidbasecore.util.NetworkProbe;
import com.calmeto.androidbasecore.util.ProbeCallback;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.business.AvatarUrls;
import com.calmeto.headline.business.ImageUrlHelper;

import java.util.List;

class DomainUrlCheckTask
    implements Runnable
{

    final DomainUpdateService service;
    final List urls;
    final int index;
    final boolean isDomainUrl;

    DomainUrlCheckTask(DomainUpdateService service, List urls,
                       int index, boolean isDomainUrl) {
        this.service = service;
        this.urls = urls;
        this.index = index;
        this.isDomainUrl = isDomainUrl;
    }

    @Override
    public void run() {
        // index must lie within urls. The failure path advances only while index + 1 < size, so a
        // chain never reads past the end.
        final String url = (String) urls.get(index);
        Logger.debug("check url:%s", url);
        NetworkProbe.checkHostAsync(
                service.getBaseContext(), url, new ProbeCallback() {

                    @Override
                    public void onSuccess(String url) {
                        if (isDomainUrl) {
                            Logger.debug("suceess change:%s", url.toString());
                            // The image domain is stored trimmed and with a trailing slash.
                            ImageUrlHelper.setImageDomain(url.trim() + "/");
                            ImageUrlHelper.refreshImageDomain();
                            service.ipCheckDone = true;

                        } else {
                            Logger.debug("suceess2 change:%s", url.toString());
                            // The avatar domain is saved without a trailing slash in
                            // business.AvatarUrls and with one in feed.AvatarUrls.
                            AvatarUrls.saveDomain(url.trim() + "");
                            AvatarUrls.refreshDomain();
                            com.calmeto.headline.feed.AvatarUrls
                                    .saveAvatarDomain(url.trim() + "/");
                            com.calmeto.headline.feed.AvatarUrls
                                    .refreshAvatarDomain();
                            service.avatarCheckDone = true;

                        }
                        // 探测完成
                        if (service.ipCheckDone && service.avatarCheckDone) {
                            // Because both flags are checked on every success, the chain that
                            // finishes second triggers completion. If one chain runs out of urls
                            // without a success, completion is not started here.
                            DomainUpdateService.startWithAction(HeadLineApp.initComponents(),
                                    "com.calmeto.headline.dus_complete", null);
                        }
                    }

                    @Override
                    public void onFailure(String url) {
                        Logger.debug("fail change:" + url.toString());
                        // The last url ends the chain, so unreachable servers are not probed
                        // again and again.
                        if (index + 1 < urls.size()) {
                            // With three urls, a failure at index 1 probes index 2, and a failure
                            // at index 2 stops the chain.
                            service.startDomainCheck(
                                    urls, index + 1, isDomainUrl);
                        }

                    }
                });

    }

}
