package com.branemex.hanlinquestionlibrary;

import com.branemex.stubserver.StubServer;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire runs this before the tests: the API server stand-in on a free port, and the base-URL
 * setting that the Application reads pointed at it.
 */
public class ServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        System.setProperty("api.base.url", StubServer.start(0).baseUrl());
    }
}
