/*
 * Stand-in for the Moxie SDK's MoxieException (see MoxieSDK): a task that could not be run.
 */
package com.moxie.client.exception;

public class MoxieException extends Exception {
    public MoxieException(String message) {
        super(message);
    }
}
