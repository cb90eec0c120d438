/*
 * Holds one decoded response; the private fields have no setters, so JSON parsing fills them, and
 * a missing code reads as 0, which isSuccess treats as failure.
 */
package com.hftn.base.data.bean;

/**
 * The backend's response envelope: {"code": 200, "message": "...", "data": ...}. Code 200 is
 * success.
 */
public class BaseBean<T> implements IBaseBean {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 200;
    }
}
