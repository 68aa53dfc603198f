package com.pelribex.logfeedback;

/**
 * A feedback upload that cannot go on; the message says why.
 */
public class FeedbackException extends Exception {
    public FeedbackException(String msg) {
        super(msg);
    }
}
