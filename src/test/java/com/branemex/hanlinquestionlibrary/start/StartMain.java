package com.branemex.hanlinquestionlibrary.start;

import com.branemex.stubserver.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * ./start: the API server stand-in on a free port of 127.0.0.1, the base-URL setting pointed at
 * it, then the app under Robolectric (StartDriver), fed one command a line from standard input.
 */
public final class StartMain {
    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        Result result = new JUnitCore().run(StartDriver.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
