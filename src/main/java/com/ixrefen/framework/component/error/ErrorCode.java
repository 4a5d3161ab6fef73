/*
 * Maps numeric result codes to named constants, with UNKNOWN for any code it does not know.
 */
package com.ixrefen.framework.component.error;

/**
 * 接口返回码
 */
public enum ErrorCode {
    SUCCESS(200),
    NOT_AUTHORIZED_ACCESS(401),
    UNKNOWN(-1);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * 未知的返回码得到 UNKNOWN
     */
    public static ErrorCode codeOf(int code) {
        // Linear search over all constants; for example, codeOf(401) gives NOT_AUTHORIZED_ACCESS
        // and codeOf(404) falls through to UNKNOWN.
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return UNKNOWN;
    }
}
