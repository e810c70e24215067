/*
 * Immutable envelope around a typed payload. isSuccess and msg satisfy IBaseBean, so the same
 * checks work for every T.
 */
package com.garvevia.base.data.bean;

/**
 * The app server's answer {code, message, data}; code 200 is success.
 */
public class BaseBean<T> implements IBaseBean {
    private int code;
    private String message;
    private T data;

    public BaseBean(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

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

    @Override
    public String msg() {
        // Returns the same field as getMessage().
        return message;
    }
}
