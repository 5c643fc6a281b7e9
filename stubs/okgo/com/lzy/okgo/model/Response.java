// Stand-in for OkGo 3 (com.lzy.okgo): the outcome of a request as handed to a callback.
package com.lzy.okgo.model;

/** A converted body on success; on failure the HTTP status or the exception that ended the request. */
public class Response<T> {

    private T body;
    private int code;
    private String message;
    private Throwable exception;

    public static <T> Response<T> success(T body, int code, String message) {
        Response<T> response = new Response<>();
        response.body = body;
        response.code = code;
        response.message = message;
        return response;
    }

    public static <T> Response<T> error(int code, String message, Throwable exception) {
        Response<T> response = new Response<>();
        response.code = code;
        response.message = message;
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    /** The HTTP status code, or -1 when no response arrived. */
    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", message=" + message + ", body=" + body
                + (exception == null ? "" : ", exception=" + exception) + "}";
    }
}
