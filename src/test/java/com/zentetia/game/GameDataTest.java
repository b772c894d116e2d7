/*
 * Checks GameData's list of unconsumed purchases, the pay, consume and SKU callbacks, and file
 * storage under the writable path. Results are queued for the GL thread and appear in
 * Host.received only after Host.idle, each carrying the registered index, a code and a result
 * string. The GameData singleton outlives a single test, so the purchase tests clear its list
 * first.
 */
package com.zentetia.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Host;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
    /**
     * Requires exactly one delivered callback and returns it.
     */
    private static Host only() {
        assertEquals(1, Host.received.size());
        return Host.received.get(0);
    }

    @Test
    public void heldPurchasesReachTheRegisteredCallbackOnTheGlThread() throws Exception {
        GameActivity game = Host.startGame();
        GameData.getInstance().clearPurchaseList();
        // Registers 9 as the index that the purchase-list callback is delivered to.
        game.getUnconsumePurchase(9);
        GameData.getInstance().addPurchaseString("{\"orderId\":\"A\",\"productId\":\"p1\"}");
        GameData.getInstance().addPurchaseString("{\"orderId\":\"B\",\"productId\":\"p2\"}");
        // Purchases are removed by orderId, which leaves only B.
        GameData.getInstance().removePurchaseByID("A");
        game.checkUnconsumePurchase();
        // Nothing arrives before the idle, because the result is posted to the GL thread.
        assertTrue(Host.received.isEmpty());

        Host.idle();
        Host call = only();
        assertEquals(9, call.index);
        // The list result is delivered with code 100.
        assertEquals(100, call.code);
        JSONArray purchases = new JSONArray(call.result);
        assertEquals(1, purchases.length());
        assertEquals("B", purchases.getJSONObject(0).getString("orderId"));
    }

    @Test
    public void removingAnUnknownOrderKeepsTheList() {
        GameActivity game = Host.startGame();
        GameData.getInstance().clearPurchaseList();
        game.getUnconsumePurchase(9);
        // A string that is not JSON is kept as it is, and removing an unknown order leaves both
        // entries. The result is the list's text form, entries joined by ", " inside brackets.
        GameData.getInstance().addPurchaseString("not json");
        GameData.getInstance().addPurchaseString("{\"orderId\":\"B\"}");
        GameData.getInstance().removePurchaseByID("C");
        game.checkUnconsumePurchase();
        Host.idle();
        assertEquals("[not json, {\"orderId\":\"B\"}]", only().result);
    }

    @Test
    public void payAndConsumeResultsGoToTheirIndices() {
        GameActivity game = Host.startGame();
        game.payProduct("1", "cb", 11);
        game.consumePurchase("token", 12);
        // Each callback passes its own code and string to the index given by its request: pay 1
        // with "sku" goes to 11, and consume 0 with "token" goes to 12.
        GameData.getInstance().payProductCB(1, "sku");
        GameData.getInstance().consumeCB(0, "token");
        Host.idle();
        assertEquals("GameData.callbackResult(11, 1, sku)", Host.received.get(0).toString());
        assertEquals("GameData.callbackResult(12, 0, token)", Host.received.get(1).toString());
    }

    @Test
    public void skuDetailsGoOutOnceBothIndexAndDetailsAreSet() {
        GameActivity game = Host.startGame();
        // With null details, the request only stores index 13 and sends nothing. Once details are
        // set, getSkuDetailsCB sends them with code 100.
        GameData.getInstance().setSkuDetails(null);
        game.getSkuDetails(13);
        Host.idle();
        assertTrue(Host.received.isEmpty());

        GameData.getInstance().setSkuDetails("[{\"sku\":\"p1\"}]");
        GameData.getInstance().getSkuDetailsCB();
        Host.idle();
        assertEquals("GameData.callbackResult(13, 100, [{\"sku\":\"p1\"}])", only().toString());
    }

    @Test
    public void filesAreWrittenAndReadUnderTheWritablePath() {
        Host.startGame();
        byte[] data = {1, 2, 3, 0, 127};
        GameData.getInstance().writeFile("save.dat", data);
        assertArrayEquals(data, GameData.getInstance().readFile("save.dat"));
        // A second write replaces the whole file: one byte written gives one byte back, with
        // nothing left of the first five, including the zero.
        GameData.getInstance().writeFile("save.dat", new byte[]{9});
        assertArrayEquals(new byte[]{9}, GameData.getInstance().readFile("save.dat"));

        assertFalse(GameData.getInstance().isFileExist("never.dat"));
        // A missing file reads as an empty array rather than null.
        assertEquals(0, GameData.getInstance().readFile("never.dat").length);
    }
}
