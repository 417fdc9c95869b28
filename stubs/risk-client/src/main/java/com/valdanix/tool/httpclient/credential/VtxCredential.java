package com.valdanix.tool.httpclient.credential;

/**
 * Stand-in for the credential type of the risk platform client.
 */
public interface VtxCredential {

    String getAccessKey();
}
