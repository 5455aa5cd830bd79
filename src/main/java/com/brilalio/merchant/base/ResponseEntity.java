/*
 * A generic, typed envelope whose content is whatever T the caller names. toString prints code,
 * message and content on one line, using the content's own toString.
 */
package com.brilalio.merchant.base;

/**
 * 服务器统一响应：{"code":100,"message":"...","content":{...}}，code 100 为成功（见 ResponseCodeConstant）
 */
public class ResponseEntity<T> {
    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ResponseEntity{code=" + code + ", message='" + message + "', content=" + content + "}";
    }
}
