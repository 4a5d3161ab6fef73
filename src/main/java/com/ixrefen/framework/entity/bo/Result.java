/*
 * Generic envelope pairing an int code and message with a typed payload; success is decided only
 * by mapping the code through ErrorCode and comparing with SUCCESS, never by whether data is
 * present.
 */
package com.ixrefen.framework.entity.bo;

import com.ixrefen.framework.component.error.ErrorCode;

/**
 * 接口统一返回结构：{"code":..,"msg":..,"data":..}
 */
public class Result<T> implements BaseEntity {

    private int code;

    private String msg;

    private T data;

    /**
     * The no-argument constructor leaves code at 0 and msg and data null until the setters fill
     * them.
     */
    public Result() {
    }

    public Result(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 请求是否成功
     */
    public boolean isSuccess() {
        return ErrorCode.codeOf(code) == ErrorCode.SUCCESS;
    }
}
