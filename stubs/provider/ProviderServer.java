// Stand-in for the game's provider server, which is not rebuilt here: it listens on 127.0.0.1
// port 80 (stubs/hosts points provider.example here), answers each POST to
// /Provider/Client/SNSService with 200, prints the form it received and keeps it for the caller.
package provider;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ProviderServer {

    private final HttpServer mServer;
    private final BlockingQueue<Map<String, String>> mForms = new LinkedBlockingQueue<>();

    public ProviderServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        mServer.createContext("/Provider/Client/SNSService", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Map<String, String> form = new LinkedHashMap<>();
                for (String pair : body.split("&")) {
                    String[] field = pair.split("=", 2);
                    if (field.length == 2) {
                        form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
                                URLDecoder.decode(field[1], StandardCharsets.UTF_8));
                    }
                }
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                System.out.println("Provider received: " + form);
                mForms.add(form);
            } else {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
            }
        });
        mServer.start();
    }

    /** The next form received, waiting up to the given seconds; null if none came. */
    public Map<String, String> nextForm(long seconds) throws InterruptedException {
        return mForms.poll(seconds, TimeUnit.SECONDS);
    }

    public void stop() {
        mServer.stop(0);
    }
}
