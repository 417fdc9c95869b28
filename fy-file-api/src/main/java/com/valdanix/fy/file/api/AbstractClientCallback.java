/*
 * One shared failed Result that fallback clients return instead of a remote answer.
 */
package com.valdanix.fy.file.api;

import com.valdanix.fy.common.api.Result;

public abstract class AbstractClientCallback {
    public static final Result callbackResult = Result.fail(String.format("接口调用失败 %s","触发熔断"));
}
