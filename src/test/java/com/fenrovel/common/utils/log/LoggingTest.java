/*
 * Robolectric tests of the logging package: LoggerFactory caches loggers per tag, DefaultLogger
 * formats console lines and fills placeholders, AndroidLogger writes to logcat only while the
 * status module enables "log", and errors that carry a throwable are reported through ua up to a
 * cap. The tests on AndroidLogger depend on the status module that the booted application puts
 * into ModuleFactory.
 */
package com.fenrovel.common.utils.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.selrorix.plugin.module.IApplication;
import com.selrorix.plugin.module.ModuleFactory;
import com.selrorix.plugin.module.stub.StubModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    @Test
    public void factoryCachesOneLoggerPerTagAndGivesTheEmptyLoggerForNull() {
        // The same tag gives the same instance, and a class maps to its simple name, so
        // LoggingTest.class and "LoggingTest" share one logger.
        assertSame(LoggerFactory.getLogger("Tag"), LoggerFactory.getLogger("Tag"));
        assertSame(LoggerFactory.getLogger(LoggingTest.class), LoggerFactory.getLogger("LoggingTest"));
        // The casts pick the overload; a null class or a null tag yields an EmptyLogger instead of
        // an exception.
        assertTrue(LoggerFactory.getLogger((Class<?>) null) instanceof EmptyLogger);
        assertTrue(LoggerFactory.getLogger((String) null) instanceof EmptyLogger);
    }

    @Test
    public void defaultLoggerPrintsLevelTagAndTheSubstitutedMessage() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each printed line land in the buffer at once, and the finally block
        // restores System.out even if logging throws.
        System.setOut(new PrintStream(printed, true));
        try {
            DefaultLogger logger = new DefaultLogger("Tag");
            // Two placeholders but one argument: the first {} becomes 1 and the second stays
            // literal, which gives "a1b{}".
            logger.info("a{}b{}", 1);
            // One placeholder but two arguments: the extra 2 is ignored, which gives "x1".
            logger.warn("x{}", 1, 2);
        } finally {
            System.setOut(out);
        }
        String[] lines = printed.toString().split("\n");
        assertTrue(lines[0].contains("[INFO] [Tag] ") && lines[0].endsWith("a1b{}"));
        assertTrue(lines[1].contains("[WARN] [Tag] ") && lines[1].endsWith("x1"));
    }

    @Test
    public void androidLoggerWritesToLogcatOnlyWhileLogIsEnabled() {
        AndroidLogger logger = new AndroidLogger("LogTag");
        // While "log" is not enabled, info writes nothing to logcat.
        logger.info("quiet");
        assertTrue(ShadowLog.getLogsForTag("LogTag").isEmpty());

        // Registers a StubModule whose host enables "log"; afterwards the same logger instance
        // writes, so the switch is checked on each call and not at construction.
        ModuleFactory.registerModule(new StubModule(RuntimeEnvironment.getApplication(), new IApplication() {
            @Override
            public void buildApplication(android.content.Context context, IApplication application) {
            }

            @Override
            public String[] disable() {
                return new String[0];
            }

            @Override
            public String[] enable() {
                return new String[] { "log" };
            }
        }));
        logger.info("loud {}", 1);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogTag");
        assertEquals(1, logs.size());
        // Logcat lines carry the tag and a thread-id marker first, then the substituted message.
        assertTrue(logs.get(0).msg.startsWith("[LogTag][tid_") && logs.get(0).msg.endsWith("loud 1"));
    }

    @Test
    public void errorsWithAThrowableReachUaWhileLogIsOffAtMostAHundredTimes() {
        // The cast holds because the status module in this process is a StubModule that records
        // every ua report.
        StubModule status = (StubModule) ModuleFactory.getStatusModule();
        AndroidLogger logger = new AndroidLogger("ErrTag");
        // An error without a throwable sends no report.
        logger.error("no throwable");
        assertTrue(status.reports.isEmpty());
        // 101 errors with a throwable give 100 reports, because the cap drops the 101st.
        for (int i = 0; i < 101; i++) {
            logger.error("failed", new IllegalStateException("broken"));
        }
        assertEquals(100, status.reports.size());
        assertEquals("dev_thread_throwable", status.reports.get(0)[0]);
        // The reports reach ua even though nothing for this tag reached logcat.
        assertTrue(ShadowLog.getLogsForTag("ErrTag").isEmpty());
    }
}
