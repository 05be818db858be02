/*
 * Stand-in for the Geetest captcha SDK's GT3GeetestBindListener (the captcha service can't be had
 * here): the called member only, told the outcome of the captcha.
 */
package com.geetest.sdk.Bind;

public abstract class GT3GeetestBindListener {
    /** status: the captcha was passed; result: its challenge as JSON. */
    public abstract void gt3GetDialogResult(boolean status, String result);
}
