package com.fenmero.SMusic3DProPremium;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import themeserver.ThemeServer;

/**
 * Points the app at a free port, where a test may start the theme server stand-in.
 */
public class ThemeServerRule extends ExternalResource {

    private int port;
    private HttpServer server;

    @Override
    protected void before() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("themeServer", "http://localhost:" + port + "/");
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("themeServer");
    }

    /**
     * Serves stubs/themes.tsv.
     */
    public void start() throws IOException {
        server = ThemeServer.start(port, Paths.get("stubs/themes.tsv"));
    }

    /**
     * Serves the given data file's text.
     */
    public void start(String themes) throws IOException {
        Path file = Files.createTempFile("themes", ".tsv");
        Files.write(file, themes.getBytes(StandardCharsets.UTF_8));
        server = ThemeServer.start(port, file);
    }

    /**
     * Listens on the port but answers nothing, so requests stay pending until the socket closes.
     */
    public ServerSocket startSilent() throws IOException {
        return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }
}
