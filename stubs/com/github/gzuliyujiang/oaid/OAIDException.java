// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.OAIDException.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }

    public OAIDException(Throwable cause) {
        super(cause);
    }
}
