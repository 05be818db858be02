/*
 * aspectOf always returns the same object, built eagerly when the class initializes; the class
 * holds no other state, so many callers can share it without locking.
 */
package com.qc.yyj.conpoment.aop;

import org.aspectj.lang.annotation.Aspect;

/**
 * The aspect against repeated clicks. Its advice is already woven into the click listeners, which
 * call NoDoubleClickUtils themselves; they only ask for the aspect's single instance.
 */
@Aspect
public class NoDoubleClickAspect {
    private static final NoDoubleClickAspect INSTANCE = new NoDoubleClickAspect();

    public static NoDoubleClickAspect aspectOf() {
        return INSTANCE;
    }
}
