/*
 * Builds the uniform reply of a service: success sets code 200, a fixed message and the given
 * data, while fail sets code 500 and the caller's message.
 */
package com.valdanix.fy.common.api;

import lombok.Data;

/**
 * Response wrapper of every service: a code, a message and the data.
 */
@Data
public class Result<T> {

    public static final int SUCCESS = 200;
    public static final int FAIL = 500;

    private int code;
    private String msg;
    private T data;

    public static <T> Result<T> success(T data) {
        Result<T> result = new Result<>();
        result.setCode(SUCCESS);
        result.setMsg("成功");
        result.setData(data);
        return result;
    }

    public static <T> Result<T> fail(String msg) {
        Result<T> result = new Result<>();
        // Data is never set here, so a failed result always carries null data.
        result.setCode(FAIL);
        result.setMsg(msg);
        return result;
    }
}
