// Stand-in for the download library: the error a failed download reports.
package com.androidnetworking.error;

/**
 * Holds only a message or cause, unlike the library's ANError, which also gives an error code and
 * body.
 */
public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
