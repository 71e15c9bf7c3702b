// Stand-in for Fast Android Networking's request error, ANError.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
