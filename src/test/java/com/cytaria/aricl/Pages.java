package com.cytaria.aricl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Scanner;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Renders Facelets pages through the JSF runtime in an embedded Jetty, with the example's web.xml,
 * and returns the HTML that a browser would get.
 */
public final class Pages {

    private static Path root;
    private static int port;
    private static int count;

    private Pages() {
    }

    private static synchronized void start() throws Exception {
        if (root != null) {
            return;
        }
        root = Files.createTempDirectory("aricl-pages");
        Files.createDirectory(root.resolve("WEB-INF"));
        Files.copy(Paths.get("src/example/webapp/WEB-INF/web.xml"), root.resolve("WEB-INF/web.xml"));
        Server server = new Server(0);
        WebAppContext webapp = new WebAppContext(root.toString(), "/");
        webapp.setParentLoaderPriority(true);
        // the library's classes are scanned as in a web app's lib folder, with the jars that hold the
        // superclasses of its renderers, which the runtime finds as subclasses of Renderer
        webapp.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern", ".*/(primefaces|javax\\.faces)-[^/]*\\.jar$|.*/target/classes/");
        // as in a servlet 3 container, the runtime's initializer is handed the annotated classes
        Configuration.ClassList.setServerDefault(server).addBefore(JettyWebXmlConfiguration.class.getName(),
                AnnotationConfiguration.class.getName());
        server.setHandler(webapp);
        server.start();
        port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** Renders the markup inside a page's body, where x: is this library's namespace. */
    public static String render(String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(write(body)).openConnection();
        if (connection.getResponseCode() != 200) {
            throw new IOException(connection.getURL() + " answered " + connection.getResponseCode());
        }
        return read(connection.getInputStream());
    }

    /** Opens the page of render(body) in headless Chromium and returns its DOM once its scripts have run. */
    public static String browse(String body) throws Exception {
        Process chromium = new ProcessBuilder("chromium", "--headless", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
                "--disable-component-update", "--disable-sync", "--no-first-run", "--user-data-dir=" + Files.createTempDirectory("chromium"),
                "--virtual-time-budget=5000", "--dump-dom", write(body))
                .redirectError(ProcessBuilder.Redirect.appendTo(new File("target/chromium.log"))).start();
        return read(chromium.getInputStream());
    }

    private static synchronized String write(String body) throws Exception {
        start();
        String name = "page" + (++count) + ".xhtml";
        String page = "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:h=\"http://xmlns.jcp.org/jsf/html\""
                + " xmlns:f=\"http://xmlns.jcp.org/jsf/core\" xmlns:x=\"http://cytaria.com/aricl\">"
                + "<h:head/><h:body>" + body + "</h:body></html>";
        Files.write(root.resolve(name), page.getBytes(StandardCharsets.UTF_8));
        return "http://localhost:" + port + "/" + name;
    }

    private static String read(InputStream in) throws IOException {
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").next();
        }
    }
}
