package com.valdanix.tool.httpclient.credential;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Stand-in for the key and secret credential of the risk platform client.
 */
@Getter
@AllArgsConstructor
public class VtxDefaultCredential implements VtxCredential {

    private final String accessKey;

    private final String accessSecret;
}
