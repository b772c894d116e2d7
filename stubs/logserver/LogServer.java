/*
 * Stand-in for the analytics log server that ServerDot posts to, which can't be had here. It
 * listens on 127.0.0.1 with the port, AES key and IV given on its command line. Each POST body is
 * a 64-character HMAC-SHA256 tag followed by Base64 text: a body whose tag matches is
 * AES-128-CBC-decrypted, its zero padding stripped, printed with its logId and answered 200; any
 * other body is printed as refused and answered 400.
 *
 * Usage: java -cp target/classes logserver.LogServer PORT KEY IV
 */
package logserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class LogServer implements HttpHandler {
    private static final int TAG_LENGTH = 64;
    private final byte[] key;
    private final byte[] iv;
    private final PrintStream out;

    LogServer(String key, String iv, PrintStream out) {
        this.key = key.getBytes(StandardCharsets.UTF_8);
        this.iv = iv.getBytes(StandardCharsets.UTF_8);
        this.out = out;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1], args[2], System.out);
        System.out.println("log server listening on 127.0.0.1:" + args[0]);
    }

    public static HttpServer start(int port, String key, String iv, PrintStream out) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new LogServer(key, iv, out));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String logId = query != null && query.startsWith("logId=") ? query.substring("logId=".length()) : "";
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String event = null;
        try {
            event = open(body);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Not a body that ServerDot's key and IV produced.
        }
        int status;
        synchronized (out) {
            if (event != null) {
                out.println("logId=" + logId + " " + event);
                status = 200;
            } else {
                out.println("refused logId=" + logId);
                status = 400;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    /**
     * Returns the decrypted text, or null when the body is too short or its tag does not match.
     */
    private String open(String body) throws GeneralSecurityException {
        if (body.length() < TAG_LENGTH) {
            return null;
        }
        String tag = body.substring(0, TAG_LENGTH);
        String text = body.substring(TAG_LENGTH);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        StringBuilder expected = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            expected.append(String.format("%02X", b));
        }
        if (!expected.toString().equals(tag)) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"), new IvParameterSpec(iv));
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(text));
        int length = plain.length;
        while (length > 0 && plain[length - 1] == 0) {
            length--;
        }
        return new String(plain, 0, length, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
