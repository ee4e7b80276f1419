// Stand-in for the Easemob chat SDK (not served): error of a chat call.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String description) {
        super(description);
    }
}
