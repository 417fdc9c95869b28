package com.envcloud.risk.client;

import com.envcloud.risk.dto.DeviceConnectionDTO;
import com.valdanix.tool.httpclient.credential.VtxCredential;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the risk platform client: the platform can't be had here, so each message is
 * written as one log line and nothing is sent.
 */
public class RiskClient {

    private static final Logger log = LoggerFactory.getLogger(RiskClient.class);

    private final VtxCredential credential;

    public RiskClient(VtxCredential credential) {
        this.credential = credential;
    }

    public void sendConnectionMessage(DeviceConnectionDTO message) {
        log.info("risk-client stand-in, key={} code={} name={} type={} status={} time={} message={}",
                credential.getAccessKey(), message.getDeviceCode(), message.getDeviceName(), message.getDeviceType(),
                message.getDeviceStatus(), message.getStatusChangeDatetime(), message.getMessage());
    }
}
