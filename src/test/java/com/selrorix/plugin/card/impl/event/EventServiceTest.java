/*
 * Binds EventService through Robolectric and calls it through PluginEvent, checking that the
 * IEvent set on EventService gets the request and that its answer comes back through the callback
 * passed in. A missing event and a missing callback both end quietly rather than with an
 * exception.
 */
package com.selrorix.plugin.card.impl.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selrorix.plugin.card.impl.IEvent;
import com.selrorix.plugin.card.impl.IEventCallback;
import com.selrorix.plugin.card.impl.action.ActionCreator;
import com.selrorix.plugin.card.impl.action.IAction;
import com.selrorix.plugin.card.impl.action.IActionMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventServiceTest {

    /**
     * Extends the callback stub so it can be passed where PluginEvent expects its callback type;
     * every answer that arrives is kept in received.
     */
    static class Answers extends PluginEventCallback.Stub {
        final List<IAction> received = new ArrayList<IAction>();

        @Override
        public void pluginCall(IAction action) {
            received.add(action);
        }
    }

    /** Answers "hello " and the request's name. */
    static class Greeting implements IEvent {
        int calls;

        @Override
        public void callPlugin(IAction action, IEventCallback callback) {
            calls++;
            // Reads "name" with "" as the default, so a request without a name would give "hello
            // ".
            callback.pluginCall(ActionCreator.createStringAction(
                    "hello " + ((IActionMap) action).getString("name", "")));
        }
    }

    /**
     * Each call creates a fresh service; setEvent is static, so an event set before binding
     * reaches the newly created instance.
     */
    private static PluginEvent bind() {
        return PluginEvent.Stub.asInterface(
                Robolectric.buildService(EventService.class).create().get().onBind(new Intent()));
    }

    private static IActionMap request() {
        IActionMap request = ActionCreator.createActionMap();
        request.put("name", ActionCreator.createStringAction("card"));
        return request;
    }

    @Test
    public void eventsAnswerComesBackThroughTheCallback() throws Exception {
        EventService.setEvent(new Greeting());
        Answers answers = new Answers();
        bind().callPlugin(request(), answers);
        assertEquals(1, answers.received.size());
        // The answer's string value is the greeting built from the request's name, "card".
        assertEquals("hello card", answers.received.get(0).getStringValue());
    }

    @Test
    public void callBeforeSetEventAndAnswerToNoCallbackAreDropped() throws Exception {
        // With no event set, the call returns without throwing and the callback receives nothing.
        EventService.setEvent(null);
        Answers answers = new Answers();
        bind().callPlugin(request(), answers);
        assertTrue(answers.received.isEmpty());

        Greeting greeting = new Greeting();
        EventService.setEvent(greeting);
        // With a null callback the event still runs exactly once, and its reply raises nothing in
        // the caller.
        bind().callPlugin(request(), null);
        assertEquals(1, greeting.calls);
    }
}
