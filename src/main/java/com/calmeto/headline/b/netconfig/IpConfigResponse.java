/*
 * BaseResponse subclass whose data leads to IpDataEntity and then IpConfigEntity; toString prints
 * it under the IPConfigResponse label.
 */
package com.calmeto.headline.b.netconfig;

import com.calmeto.headline.business.BaseResponse;

/**
 * 获取IP配置表
 * 
 */
public class IpConfigResponse extends BaseResponse {

	public IpDataEntity data;

    @Override
    public String toString() {
        return "IPConfigResponse{" + "data=" + data + '}';
    }
}
