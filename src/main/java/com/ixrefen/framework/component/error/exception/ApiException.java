/*
 * Unchecked exception that carries a server result code; RxSchedulers raises it for failed
 * results.
 */
package com.ixrefen.framework.component.error.exception;

/**
 * 接口返回失败时的异常，携带返回码和消息
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
