/*
 * Generic response envelope. The brand presenter treats status 1 with non-null data as success and
 * anything else as an error.
 */
package com.dtk.lib_base.entity;

/**
 * 接口返回：{"status":…, "msg":…, "data":…}
 */
public class BaseResult<T> {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
