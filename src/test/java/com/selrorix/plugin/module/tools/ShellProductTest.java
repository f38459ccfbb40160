/*
 * Checks that ShellProduct accepts only its first init and that FenrovelException's message falls
 * back to its key.
 */
package com.selrorix.plugin.module.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShellProductTest {

    @Test
    public void initSucceedsOnceAndIsEnableMatchesOnlyItsProduct() {
        // Must be the first init call of the run, or this assertion fails.
        assertTrue(ShellProduct.init("product", "com.example.shell", "shell-host"));
        // A later init returns false and changes nothing: the product and the host name stay those
        // of the first call.
        assertFalse(ShellProduct.init("other", "com.example.other", "other-host"));
        assertTrue(ShellProduct.isEnable("product"));
        assertFalse(ShellProduct.isEnable("other"));
        assertEquals("shell-host", ShellProduct.getCurrentProductHostName());
    }

    @Test
    public void exceptionMessageFallsBackToItsKey() {
        // With no further argument, the expected message is the key itself.
        assertEquals(FenrovelException.BAD_TIMEOUT,
                new FenrovelException(FenrovelException.EXCEPTION_TYPE.error, FenrovelException.BAD_TIMEOUT).getMessage());
        // With the argument 42, the expected message is "42" rather than the key.
        assertEquals("42", new FenrovelException(FenrovelException.EXCEPTION_TYPE.info, FenrovelException.BAD_CONFIG, 42).getMessage());
    }
}
