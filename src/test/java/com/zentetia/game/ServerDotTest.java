/*
 * Checks analytics delivery against a local log server. A launch posts events wrapped in the
 * device record and sealed with ServerDot's own key and IV; an event that cannot be delivered is
 * tried three times; DotData keeps its counts in dotData.txt; and the AES and HMAC helpers
 * round-trip and refuse bad input. newProcess clears the ServerDot and DotData singletons so that
 * they are built again from the files, as in a fresh process, and events filters out events older
 * than the current test.
 */
package com.zentetia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import host.Host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logserver.LogServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ServerDotTest {
    /**
     * The key and IV are read by reflection so that the server and the test seal and open with
     * exactly ServerDot's values; the port comes from the dot.server property.
     */
    private static final String KEY = ReflectionHelpers.getStaticField(ServerDot.class, "SECRET");
    private static final String IV = ReflectionHelpers.getStaticField(ServerDot.class, "IV");
    private static final int PORT = URI.create(System.getProperty("dot.server")).getPort();

    /**
     * A new process: the analytics singletons are built again from the files on the device.
     */
    private static void newProcess() {
        ReflectionHelpers.setStaticField(ServerDot.class, "serverDot", null);
        ReflectionHelpers.setStaticField(DotData.class, "dotData", null);
    }

    private static void launch() {
        // An ACTION_MAIN intent starts the splash as a launcher would.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).create();
    }

    /**
     * The events that the log server printed from since on, waiting until count have come; an
     * earlier test's late retry is left out.
     */
    private static List<JSONObject> events(ByteArrayOutputStream printed, long since, int count) throws Exception {
        List<JSONObject> events = new ArrayList<>();
        // Polls up to 500 times, 10 ms apart, which is about five seconds, and parses the whole
        // output again on each pass.
        for (int i = 0; i < 500; i++) {
            events.clear();
            for (String line : printed.toString("UTF-8").split("\n")) {
                if (line.startsWith("logId=")) {
                    // The log id printed before the first space must be 32 characters long.
                    assertEquals(32, line.indexOf(' ') - "logId=".length());
                    JSONObject event = new JSONObject(line.substring(line.indexOf(' ') + 1));
                    // The event time sits in the fourth element of the fragment; events older than
                    // since belong to earlier tests.
                    if (fragment(event).getJSONObject(3).getLong("time") >= since) {
                        events.add(event);
                    }
                }
            }
            if (events.size() >= count) {
                break;
            }
            Thread.sleep(10);
        }
        return events;
    }

    /**
     * The event fragment ["log/write","dot",id,{…}], which stands under its time beside the
     * device fields.
     */
    private static JSONArray fragment(JSONObject event) throws Exception {
        // Returns the first value that is a JSON array, since the four device fields are strings.
        for (Iterator<String> keys = event.keys(); keys.hasNext(); ) {
            Object value = event.get(keys.next());
            if (value instanceof JSONArray) {
                return (JSONArray) value;
            }
        }
        throw new AssertionError("no event in " + event);
    }

    @Test
    public void launchesPostTheirEventsInsideTheDeviceRecord() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        HttpServer server = LogServer.start(PORT, KEY, IV, new PrintStream(printed, true, "UTF-8"));
        try {
            Host.device();
            // since is taken before the launch, so only this launch's events count.
            long since = ShadowSystem.currentTimeMillis();
            newProcess();
            launch();
            Robolectric.buildActivity(GameActivity.class).create();
            // Six events are expected, and their ids are sorted because they arrive in no fixed
            // order.
            List<JSONObject> events = events(printed, since, 6);
            List<Integer> ids = new ArrayList<>();
            for (JSONObject event : events) {
                ids.add(fragment(event).getInt(2));
                assertEquals("1.0.0.1", event.getString("appVersion"));
                assertEquals(GameVersion.getInstance().getDeviceModel(), event.getString("deviceModel"));
                assertEquals(GameVersion.getInstance().getDeviceId(), event.getString("deviceId"));
                assertEquals(GameVersion.getInstance().getDeviceVersion(), event.getString("osVersion"));
            }
            ids.sort(null);
            assertEquals("[100001, 100002, 100003, 100005, 100010, 100012]", ids.toString());
            for (JSONObject event : events) {
                if (fragment(event).getInt(2) == 100002) {
                    // After the first launch, lcount is 1 and the saved file holds load 1.
                    assertEquals(1, fragment(event).getJSONObject(3).getInt("lcount"));
                }
            }
            File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "dotData.txt");
            assertEquals(1, new JSONObject(new String(Files.readAllBytes(saved.toPath()), "UTF-8")).getInt("load"));

            printed.reset();
            newProcess();
            launch();
            // The first call waits for two events; the second, made 200 ms later, counts again, so
            // a late third event fails the size check.
            events(printed, since, 2);
            Thread.sleep(200);
            events = events(printed, since, 2);
            assertEquals(2, events.size());
            for (JSONObject event : events) {
                // On the second launch 100001 is not sent again, and lcount has grown to 2.
                assertFalse(fragment(event).getInt(2) == 100001);
                if (fragment(event).getInt(2) == 100002) {
                    assertEquals(2, fragment(event).getJSONObject(3).getInt("lcount"));
                }
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anEventThatCannotBeDeliveredIsTriedThreeTimes() throws Exception {
        Host.startGame();
        // The sleep gives the start-up events time to settle before the one under test.
        Thread.sleep(500);
        ServerDot.getInstance().dotGameLoadNative(77);
        List<String> sent = new ArrayList<>();
        for (int i = 0; i < 500 && sent.size() < 4; i++) {
            Thread.sleep(10);
            sent.clear();
            for (String line : Host.log("FlowersTag ServerDot2")) {
                // A sent body is logged as 64 hex digits of tag followed by the cipher text, which
                // is decrypted to find the event carrying loadNative 77.
                if (line.length() > 64 && line.matches("[0-9A-F]{64}.*")) {
                    String event = GameVersion.AES128Decrypt(line.substring(64), KEY, IV);
                    if (event.contains("\"loadNative\":77")) {
                        sent.add(line);
                    }
                }
            }
        }
        Thread.sleep(300);
        // Each of the three tries logs the body, and so does the call that then drops it.
        assertEquals(4, sent.size());
        // All four logged lines carry the same body, so every retry sent the same sealed text.
        assertEquals(4, Host.log("FlowersTag ServerDot2").stream().filter(sent.get(0)::equals).count());
    }

    @Test
    public void savedCountsSurviveAFileWithOnlyTheInitFlag() throws Exception {
        Host.startGame();
        File saved = new File(GameVersion.getCachePath(), "dotData.txt");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // A file that holds only init reads with load 0 and empty actions.
            out.write("{\"init\":1}".getBytes("UTF-8"));
        }
        newProcess();
        assertEquals(1, DotData.getInstance().getInit());
        assertEquals(0, DotData.getInstance().getLoad());
        assertEquals("", DotData.getInstance().getActions());
        // One setter writes back all three keys, including the defaults that were filled in.
        DotData.getInstance().setLoad(4);
        JSONObject written = new JSONObject(new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        assertEquals(1, written.getInt("init"));
        assertEquals(4, written.getInt("load"));
        assertEquals("", written.getString("actions"));

        DotData.getInstance().setActions("{\"关卡\":\"第一章\",\"step\":12}");
        // The last setActions wins, and the file is compact JSON: reparsing and printing it gives
        // the same text, including the non-ASCII keys.
        DotData.getInstance().setActions("{\"关卡\":\"二\"}");
        String text = new String(Files.readAllBytes(saved.toPath()), "UTF-8");
        assertEquals(new JSONObject(text).toString(), text);
        newProcess();
        assertEquals(4, DotData.getInstance().getLoad());
        assertEquals("{\"关卡\":\"二\"}", DotData.getInstance().getActions());
    }

    @Test
    public void aesRoundTripTagAndRefusals() {
        String text = "{\"lcount\":5,\"名\":\"值\"}";
        String sealed = GameVersion.AES128Encrpt(text, KEY, IV);
        // A sealed value is a 64-digit upper-case hex HMAC of the cipher text followed by the
        // Base64 cipher text, whose decoded length is a whole number of 16-byte blocks.
        String cipher = sealed.substring(64);
        assertEquals(GameVersion.crypto_hmac(cipher, KEY), sealed.substring(0, 64));
        assertTrue(sealed.substring(0, 64).matches("[0-9A-F]{64}"));
        assertEquals(0, android.util.Base64.decode(cipher, android.util.Base64.NO_WRAP).length % 16);
        assertEquals(text, GameVersion.AES128Decrypt(cipher, KEY, IV));
        // "hello" pads to one 16-byte block, which is 24 Base64 characters, and with the 64-digit
        // tag that makes 88.
        assertEquals(88, GameVersion.AES128Encrpt("hello", KEY, IV).length());

        // A fixed message and key pin crypto_hmac to a known upper-case 64-digit digest.
        assertEquals("F7BC83F430538424B13298E6AA6FB143EF4D59A14946175997479DBC2D1A3CD8",
                GameVersion.crypto_hmac("The quick brown fox jumps over the lazy dog", "key"));
        // Input that is not Base64 gives null, and so does valid Base64 that is too short to fill
        // a cipher block.
        assertNull(GameVersion.AES128Decrypt("not base64!", KEY, IV));
        assertNull(GameVersion.AES128Decrypt("aGk=", KEY, IV));
    }
}
